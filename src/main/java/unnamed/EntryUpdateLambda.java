/*
 * Implements a one-argument callback whose branch is chosen by id, and every branch works on the
 * shared node. Id 0 builds a layout result from the node's current layout cache with the color
 * replaced, and appends it to the given list when it can. Id 1 stores new text in the node's
 * substitution record: the first time it creates the record and its own layout cache, and later
 * calls rewrite that cache. Other ids set a Boolean flag on that record. Id 1 and the flag branch
 * then call three notify helpers on the node.
 */
package unnamed;

import java.util.List;

public final class EntryUpdateLambda implements ey1 {
    public final int id;
    public final lj5 node;

    public EntryUpdateLambda(lj5 node, int id) {
        this.id = id;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any id other than 0 or 1 falls to the default branch, which casts the argument to
        // Boolean.
        switch (this.id) {
            case 0: {
                List list = (List) obj;
                nw3 layoutCache = node.V0();
                mj5 style = node.n0;
                mg0 overrideColor = node.t0;
                // Only the color differs from the node style: it is the override's a() when t0 is
                // set, and ig0.g otherwise.
                mj5 drawStyle = mj5.e(style, overrideColor != null ? overrideColor.a() : ig0.g, 0L, null, null, 0L, 0, 0L, 16777214);
                yo2 layoutDirection = layoutCache.o;
                xi5 layoutResult = null;
                // A result is built only when the cache's o, i, j and n are all non-null;
                // otherwise nothing is added and the branch returns false.
                if (layoutDirection != null) {
                    o01 density = layoutCache.i;
                    if (density != null) {
                        ck text = new ck(layoutCache.a);
                        if (layoutCache.j != null && layoutCache.n != null) {
                            long constraints = layoutCache.p & ~0x1fffffffcL;
                            int maxLines = layoutCache.f;
                            boolean softWrap = layoutCache.e;
                            int overflow = layoutCache.d;
                            gu1 resolver = layoutCache.c;
                            oe1 placeholders = oe1.G;
                            wi5 input = new wi5(text, drawStyle, placeholders, maxLines, softWrap, overflow, density, layoutDirection, resolver, constraints);
                            yp intrinsics = new yp(text, drawStyle, placeholders, density, resolver);
                            rc3 paragraph = new rc3(intrinsics, constraints, layoutCache.f, layoutCache.d);
                            layoutResult = new xi5(input, paragraph, layoutCache.l);
                        }
                    }
                }
                if (layoutResult != null) {
                    list.add(layoutResult);
                }
                return layoutResult != null;
            }
            case 1: {
                String text = ((ck) obj).X;
                kj5 substitution = node.x0;
                if (substitution != null) {
                    // When the text is unchanged the cache rewrite is skipped, but the notify
                    // calls below still run and TRUE is returned.
                    if (!ve2.g(text, substitution.b)) {
                        substitution.b = text;
                        nw3 layoutCache = substitution.d;
                        if (layoutCache != null) {
                            mj5 style = node.n0;
                            gu1 resolver = node.o0;
                            int overflow = node.p0;
                            boolean softWrap = node.q0;
                            int maxLines = node.r0;
                            int minLines = node.s0;
                            layoutCache.a = text;
                            layoutCache.b = style;
                            layoutCache.c = resolver;
                            layoutCache.d = overflow;
                            layoutCache.e = softWrap;
                            layoutCache.f = maxLines;
                            layoutCache.g = minLines;
                            layoutCache.s = layoutCache.s << 2 | 2L;
                            // Runs only after all seven parameters and s have been written to the
                            // cache.
                            layoutCache.c();
                        }
                    }
                } else {
                    // On first text, the record and a fresh cache built from the node's current
                    // parameters are created together; the cache takes density i from the node's
                    // main cache, which may still be null.
                    kj5 created = new kj5(node.m0, text);
                    nw3 layoutCache = new nw3(text, node.n0, node.o0, node.p0, node.q0, node.r0, node.s0);
                    layoutCache.d(node.V0().i);
                    created.d = layoutCache;
                    node.x0 = created;
                }
                // Reached on both the create path and the update path, and also when the text was
                // unchanged.
                qg1.I(node);
                oj1.I(node);
                cx0.O(node);
                return Boolean.TRUE;
            }
            default: {
                boolean value = (Boolean) obj;
                kj5 substitution = node.x0;
                // Without a substitution record the flag is dropped and no notify call is made.
                if (substitution == null) {
                    return false;
                }
                substitution.c = value;
                qg1.I(node);
                oj1.I(node);
                cx0.O(node);
                return true;
            }
        }
    }
}
