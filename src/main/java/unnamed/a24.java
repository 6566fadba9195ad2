/*
 * Holds an optional uh listener that e() returns; a must be set first, or e() calls ve2.V with
 * "onTouchEvent" and ends by throwing.
 */
package unnamed;

public final class a24 implements ta3 {

    public uh a;

    public final ey1 e() {
        uh listener = this.a;
        if (listener != null) {
            return listener;
        }
        ve2.V("onTouchEvent");
        throw null;
    }

    public t b;
    public boolean c;
    public final p d = new p(this);
}
