/*
 * Receives values for a d20 owner through g, with kind fixed at construction. Kind 0 forwards a
 * p70 or r70 status to owner.d only when the status's a matches the a of the owner's current d
 * field, and it ignores statuses of other types. Any other kind ignores the value and passes q70.a
 * to the owner.
 */
package unnamed;

public final class a20 implements mr1 {

    public final int G;

    public a20(d20 owner, int kind) {
        this.G = kind;
        this.X = owner;
    }

    @Override
    public final Object g(Object value, qo0 continuation) {
        d20 owner = this.X;
        int i = this.G;
        xs5 unit = xs5.a;
        switch (i) {
            case 0:
                t70 status = (t70) value;
                x40 current = owner.d;
                if (status instanceof p70) {
                    if (((p70) status).a.equals(current.a)) {
                        owner.d(status);
                        return unit;
                    }
                    // On a mismatch, g.n is called with "Check failed." and null is returned
                    // instead of the unit value.
                    g.n("Check failed.");
                    return null;
                }
                if (!(status instanceof r70)) {
                    return unit;
                }
                // r70 keys are compared through ve2.g, whereas p70 keys use equals.
                if (ve2.g(((r70) status).a, current.a)) {
                    owner.d(status);
                    return unit;
                }
                g.n("Check failed.");
                return null;
            default:
                owner.d(q70.a);
                return unit;
        }
    }

    public final d20 X;
}
