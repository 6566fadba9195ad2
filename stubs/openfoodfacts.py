#!/usr/bin/env python3
"""Stands in for Open Food Facts (product search and product lookup), in the wire format that the DTOs in
src/main/java/com/telritec/fitbuddy/data/remote/dto read and on the paths data/remote/OpenFoodFactsApi.kt
declares. Python 3 standard library only; the products come from a JSON file (default: openfoodfacts-data.json
beside this script), a list of products in Open Food Facts' own product form.

  python3 stubs/openfoodfacts.py --port 8788 [--data FILE]   (0 = any free port; the port is printed on stdout's first line)

  GET /search?q=TEXT&page_size=N&page=P&fields=a,b   as the search service (search.openfoodfacts.org) answers:
      {"hits": [...], "count", "page", "page_size", "page_count"}; a product matches when every word of q occurs
      in its name, brands or categories (case-insensitive); name matches come first. Hits carry "brands" as a list.
  GET /api/v2/product/CODE.json?fields=a,b          as world.openfoodfacts.org answers: {"code", "status": 1,
      "status_verbose": "product found", "product": {...}}, or 404 with status 0 for an unknown barcode.
The app is pointed at it with -Dfitbuddy.foodfacts.url=http://127.0.0.1:PORT/
"""
import argparse
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

PRODUCT = re.compile(r'^/api/v[0-9]+/product/([^/]+?)(?:\.json)?$')
products = []


def words(text):
    return re.findall(r'\w+', (text or '').lower())


def brand_list(product):
    return [b.strip() for b in (product.get('brands') or '').split(',') if b.strip()]


def pick(record, fields):
    """Only the requested fields, as both services do for ?fields=; all of them when none are asked for."""
    return {k: v for k, v in record.items() if k in fields} if fields else record


def search(query, page_size, page, fields):
    terms = words(query)
    ranked = []
    for index, p in enumerate(products):
        name = words(p.get('product_name'))
        text = set(name + words(p.get('brands')) + words(p.get('categories')))
        if terms and all(any(w.startswith(t) for w in text) for t in terms):
            in_name = all(any(w.startswith(t) for w in name) for t in terms)
            ranked.append((0 if in_name else 1, index, p))
    ranked.sort(key=lambda r: (r[0], r[1]))
    start = (page - 1) * page_size
    hits = [pick(dict(p, brands=brand_list(p)), fields) for _, _, p in ranked[start:start + page_size]]
    return {'hits': hits, 'count': len(ranked), 'page': page, 'page_size': page_size,
            'page_count': (len(ranked) + page_size - 1) // page_size}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        params = parse_qs(url.query)
        fields = [f for f in params.get('fields', [''])[0].split(',') if f]
        try:
            if url.path == '/search':
                page_size = max(1, min(100, int(params.get('page_size', ['10'])[0])))
                page = max(1, int(params.get('page', ['1'])[0]))
                return self.answer(200, search(params.get('q', [''])[0], page_size, page, fields))
            match = PRODUCT.match(url.path)
            if match:
                code = unquote(match.group(1))
                product = next((p for p in products if p.get('code') == code), None)
                if product is None:
                    return self.answer(404, {'code': code, 'status': 0, 'status_verbose': 'product not found'})
                return self.answer(200, {'code': code, 'status': 1, 'status_verbose': 'product found',
                                         'product': pick(product, fields)})
        except ValueError:
            return self.answer(400, {'error': 'bad number in query'})
        self.answer(404, {'error': 'no such path'})

    def answer(self, status, body):
        data = json.dumps(body).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write('openfoodfacts stub: ' + (fmt % args) + '\n')


def main():
    parser = argparse.ArgumentParser(description='Open Food Facts stand-in')
    parser.add_argument('--port', type=int, default=8788)
    parser.add_argument('--data', default=os.path.join(os.path.dirname(os.path.abspath(__file__)), 'openfoodfacts-data.json'))
    args = parser.parse_args()
    with open(args.data, encoding='utf-8') as f:
        products.extend(json.load(f))
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
