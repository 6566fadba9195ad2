/*
 * Supplies a value from a c21 owner through a, with kind fixed at construction. Kind 0 asks
 * owner.i for h11.m with rr2.g0; any other kind returns the collection given by b() on owner.j's
 * o() result.
 */
package unnamed;

import java.util.Collection;

public final class a21 extends ro2 implements cy1 {

    public final int X;

    public a21(c21 owner, int kind) {
        super(0);
        this.X = kind;
        this.Y = owner;
    }

    @Override
    public final Object a() {
        c21 owner = this.Y;
        int i = this.X;
        switch (i) {
            case 0:
                h11 mode = h11.m;
                k83.a.getClass();
                return owner.i(mode, rr2.g0);
            default:
                oo2 context = owner.g;
                f21 source = owner.j;
                context.getClass();
                source.getClass();
                // The cast throws ClassCastException if o() returns something other than an lp5.
                Collection items = ((lp5) (x1) source.o()).b();
                items.getClass();
                return items;
        }
    }

    public final c21 Y;
}
