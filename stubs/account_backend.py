#!/usr/bin/env python3
"""Stands in for FitBuddy's account backend (a Supabase-style service: auth tokens, PostgREST tables and
rpc functions), in the wire format that unnamed/AccountManager.kt, unnamed/AccountSync.kt and
unnamed/BackupCloudClient.kt speak. Python 3 standard library only; data lives in memory while it runs.

  python3 stubs/account_backend.py --port 8787 [--session-seconds 3600]
  (port 0 = any free port; the port is printed on stdout's first line)

Auth (/auth/v1/...) is a plain stand-in: "otp" sends a 6-digit code to an email, that is, keeps it and prints
it (GET /dev/last-code?email=... hands it out, as the mailbox would), "verify" signs that email in with that code
(the same email is always the same user), "token?grant_type=refresh_token" trades a refresh token for a new
session, "user" returns the signed-in user. Sessions last --session-seconds. Tokens carry their user id, so they
stay valid when the stub restarts. What the REST calls store is kept per user and returned on fetch:
  GET  /rest/v1/fitbuddy_account_data           the account sync document (one row per namespace)
  POST /rest/v1/rpc/fitbuddy_save_account_data  saves it when p_expected_revision is the current revision
  GET  /rest/v1/fitbuddy_user_backup_versions   the cloud backup versions (metadata, payload_json, ...)
  POST /rest/v1/rpc/fitbuddy_save_user_backup   adds a backup version
GET filters are PostgREST's col=eq.value, with select=, order=col.desc,col2.asc and limit=.
Realtime: GET /realtime/v1/websocket is a WebSocket of Phoenix-style JSON messages (topic, event, payload, ref).
A "phx_join" on topic "realtime:account-<user id>-<namespace>" with payload {"access_token": ...} subscribes
that user's socket; every save of the account data then sends each socket subscribed to that user and namespace
a "postgres_changes" message. POST /dev/realtime/close closes every realtime socket, as a dropped connection.
"""
import argparse
import base64
import hashlib
import json
import re
import secrets
import struct
import sys
import threading
import time
import uuid
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

session_seconds = 3600
USER_ID = re.compile(r'^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$')

lock = threading.Lock()
emails = {}          # user id -> email
account_data = {}    # (user id, namespace) -> {"revision", "document", "updated_at"}
backup_versions = []  # rows of fitbuddy_user_backup_versions, each with its user id
codes = {}           # email -> the last sign-in code sent to it
sockets = []         # joined realtime sockets: {"send": function, "user": user id, "topic": topic}


class Refused(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status = status


def now_iso():
    return datetime.now(timezone.utc).isoformat()


def user_json(user_id):
    return {"id": user_id, "email": emails.get(user_id, ""), "email_confirmed_at": "2024-01-01T00:00:00+00:00",
            "app_metadata": {"provider": "email", "providers": ["email"]}, "user_metadata": {}}


def session(user_id):
    return {"access_token": f"{user_id}.{secrets.token_hex(16)}", "refresh_token": f"{user_id}.{secrets.token_hex(16)}",
            "token_type": "bearer", "expires_in": session_seconds, "expires_at": int(time.time()) + session_seconds,
            "user": user_json(user_id)}


def token_user(token):
    user_id = (token or "").split(".")[0]
    if not USER_ID.match(user_id):
        raise Refused(401, "Invalid or expired session. Please sign in again.")
    return user_id


def select_rows(rows, query):
    """PostgREST-style reading: eq filters, order, limit and select over a list of dict rows."""
    for key, values in query.items():
        if key not in ("select", "order", "limit"):
            op, _, wanted = values[0].partition(".")
            if op != "eq":
                raise Refused(400, f"Only eq filters are supported ({key}={values[0]}).")
            rows = [r for r in rows if str(r.get(key)) == wanted]
    for part in reversed(query.get("order", [""])[0].split(",")):
        if part:
            column, _, direction = part.partition(".")
            rows = sorted(rows, key=lambda r: r.get(column) or 0, reverse=direction == "desc")
    if "limit" in query:
        rows = rows[:int(query["limit"][0])]
    columns = [c for c in query.get("select", ["*"])[0].split(",") if c and c != "*"]
    return [{c: r.get(c) for c in columns} if columns else r for r in rows]


def auth(path, query, body):
    if path == "otp":
        email = body.get("email", "").strip().lower()
        if "@" not in email:
            raise Refused(400, "Enter a valid email address.")
        codes[email] = f"{secrets.randbelow(10 ** 6):06d}"
        print(f"sign-in code for {email}: {codes[email]}", flush=True)
        return {}
    if path == "verify":
        email = body.get("email", "").strip().lower()
        if "@" not in email or codes.get(email) is None or body.get("token") != codes[email]:
            raise Refused(403, "Token has expired or is invalid")
        del codes[email]
        user_id = str(uuid.uuid5(uuid.NAMESPACE_URL, "fitbuddy-stub:" + email))
        emails[user_id] = email
        return session(user_id)
    if path == "token" and query.get("grant_type") == ["refresh_token"]:
        return session(token_user(body.get("refresh_token")))
    raise Refused(404, f"No auth endpoint {path}")


def rest(method, path, user_id, query, body):
    if method == "GET" and path == "fitbuddy_account_data":
        rows = [dict(row, namespace=ns) for (uid, ns), row in account_data.items() if uid == user_id]
        return select_rows(rows, query)
    if method == "POST" and path == "rpc/fitbuddy_save_account_data":
        key = (user_id, body["p_namespace"])
        current = account_data.get(key)
        if body.get("p_expected_revision") != (current or {}).get("revision"):
            raise Refused(409, "This account changed in another session. Sync again to load it first.")
        revision = str(int((current or {}).get("revision", "0")) + 1)
        account_data[key] = {"revision": revision, "document": body["p_document"], "updated_at": now_iso()}
        print(f"account data saved: user {user_id} namespace {key[1]} revision {revision}", flush=True)
        for sock in [s for s in sockets if s["user"] == user_id and s["topic"].endswith("-" + key[1])]:
            sock["send"](1, {"topic": sock["topic"], "event": "postgres_changes", "ref": None, "payload": {
                "table": "fitbuddy_account_data", "namespace": key[1], "revision": revision}})
        return revision
    if method == "GET" and path == "fitbuddy_user_backup_versions":
        return select_rows([r for r in backup_versions if r["user_id"] == user_id], query)
    if method == "POST" and path == "rpc/fitbuddy_save_user_backup":
        metadata = body["p_metadata"]
        backup_versions.append({"user_id": user_id, "namespace": body["p_namespace"], "support_id": body["p_support_id"],
                                "chunk_id": body["p_chunk_id"], "metadata": metadata, "payload_json": body["p_payload"],
                                "head_tip": body.get("p_head_tip"), "exported_at": metadata.get("exportedAt"),
                                "received_at": time.time()})
        print(f"backup received: user {user_id} support id {body['p_support_id']} chunk {body['p_chunk_id']}"
              f" ({len(body['p_payload'])} bytes)", flush=True)
        return None
    raise Refused(404, f"No {method} /rest/v1/{path}")


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_request(self, method):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        if url.path == "/realtime/v1/websocket" and self.headers.get("Upgrade", "").lower() == "websocket":
            return self.realtime()
        length = int(self.headers.get("Content-Length") or 0)
        try:
            body = json.loads(self.rfile.read(length) or b"{}") if length else {}
            with lock:
                if url.path == "/dev/last-code" and query.get("email", [""])[0].lower() in codes:
                    reply = {"code": codes[query["email"][0].lower()]}
                elif url.path == "/dev/realtime/close":
                    for sock in list(sockets):
                        sock["send"](8, struct.pack(">H", 1000))
                    sockets.clear()
                    reply = {}
                elif url.path.startswith("/auth/v1/user"):
                    reply = user_json(token_user(self.bearer()))
                elif url.path.startswith("/auth/v1/"):
                    reply = auth(url.path[len("/auth/v1/"):], query, body)
                elif url.path.startswith("/rest/v1/"):
                    reply = rest(method, url.path[len("/rest/v1/"):], token_user(self.bearer()), query, body)
                else:
                    raise Refused(404, f"No route {url.path}")
            self.send(200, reply)
        except Refused as refused:
            self.send(refused.status, {"message": str(refused)})
        except (ValueError, KeyError) as error:
            self.send(400, {"message": f"Bad request: {error}"})

    def realtime(self):
        """The WebSocket: handshake, then frames (client frames are masked) until either side closes."""
        accept = base64.b64encode(hashlib.sha1(self.headers["Sec-WebSocket-Key"].encode()
                                               + b"258EAFA5-E914-47DA-95CA-C5AB0DC85B11").digest()).decode()
        self.send_response(101)
        self.send_header("Upgrade", "websocket")
        self.send_header("Connection", "Upgrade")
        self.send_header("Sec-WebSocket-Accept", accept)
        self.end_headers()
        self.close_connection = True
        write_lock = threading.Lock()

        def send(opcode, message):
            data = message if isinstance(message, bytes) else json.dumps(message).encode()
            length = bytes([len(data)]) if len(data) < 126 else bytes([126]) + struct.pack(">H", len(data))
            with write_lock:
                try:
                    self.wfile.write(bytes([0x80 | opcode]) + length + data)
                    self.wfile.flush()
                except OSError:
                    pass
        me = {"send": send, "user": None, "topic": None}
        try:
            while True:
                head = self.rfile.read(2)
                if len(head) < 2:
                    break
                length = head[1] & 0x7F
                if length == 126:
                    length = struct.unpack(">H", self.rfile.read(2))[0]
                elif length == 127:
                    length = struct.unpack(">Q", self.rfile.read(8))[0]
                mask = self.rfile.read(4) if head[1] & 0x80 else bytes(4)
                data = bytes(b ^ mask[i % 4] for i, b in enumerate(self.rfile.read(length)))
                opcode = head[0] & 0x0F
                if opcode == 8:
                    send(8, data[:2])
                    break
                if opcode == 9:
                    send(10, data)
                elif opcode == 1:
                    message = json.loads(data)
                    if message.get("event") == "phx_join":
                        with lock:
                            try:
                                user_id = token_user(message.get("payload", {}).get("access_token"))
                                if not message["topic"].startswith(f"realtime:account-{user_id}-"):
                                    raise Refused(403, "This topic belongs to another account.")
                                me.update(user=user_id, topic=message["topic"])
                                if me not in sockets:
                                    sockets.append(me)
                                status, response = "ok", {}
                                print(f"realtime: user {user_id} joined {message['topic']}", flush=True)
                            except Refused as refused:
                                status, response = "error", {"reason": str(refused)}
                        send(1, {"topic": message["topic"], "event": "phx_reply", "ref": message.get("ref"),
                                 "payload": {"status": status, "response": response}})
        finally:
            with lock:
                if me in sockets:
                    sockets.remove(me)

    def bearer(self):
        header = self.headers.get("Authorization", "")
        return header[len("Bearer "):] if header.startswith("Bearer ") else None

    def send(self, status, reply):
        data = json.dumps(reply).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.handle_request("GET")

    def do_POST(self):
        self.handle_request("POST")

    def log_message(self, *args):
        pass


def main():
    parser = argparse.ArgumentParser(description="FitBuddy account backend stand-in")
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--session-seconds", type=int, default=3600)
    args = parser.parse_args()
    global session_seconds
    session_seconds = args.session_seconds
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    sys.exit(main())
