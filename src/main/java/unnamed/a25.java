/*
 * Wraps a base type X together with an enhancement type Y and keeps Y attached across every
 * transformation. Nullability changes and refinement rebuild the pair through uq5.f. Attribute
 * changes apply to X alone, and v0 swaps in a new base while keeping the same Y. t0 exposes X, and
 * toString prints Y inside an EnhancedForWarnings tag ahead of X.
 */
package unnamed;

import java.util.Objects;

public final class a25 extends e01 implements tq5 {

    public final w15 X;
    public final io2 Y;

    public a25(w15 type, io2 enhancement) {
        super();
        // Only the enhancement is null-checked; type is stored without a check.
        enhancement.getClass();
        this.X = type;
        this.Y = enhancement;
    }

    @Override
    public final io2 y() {
        return this.Y;
    }

    @Override
    public final tt5 f0() {
        return t0();
    }

    @Override
    public final tt5 p0(oo2 attributes) {
        return m0(attributes);
    }

    @Override
    public final w15 r0_2(boolean nullable) {
        // Nullability is applied to both sides: X directly and Y through n0().o0. The cast to w15
        // throws ClassCastException if uq5.f returns another kind of tt5.
        tt5 type = uq5.f(this.X.r0_2(nullable), this.Y.n0().o0(nullable));
        type.getClass();
        return (w15) type;
    }

    @Override
    public final w15 s0_2(ip5 kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        tt5 type = uq5.f(this.X.s0_2(kotlinTypeRefiner), y());
        type.getClass();
        return (w15) type;
    }

    @Override
    public final w15 t0() {
        return this.X;
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + y() + ")] " + t0();
    }

    @Override
    public final w15 u0_3(oo2 attributes) {
        return m0(attributes);
    }

    @Override
    public final e01 v0(w15 type) {
        return new a25(type, y());
    }

    /**
     * attributes are applied to the base X. The result is a new instance with that X and the same enhancement.
     */
    @Override
    public final a25 m0(oo2 attributes) {
        io2 enhancement = y();
        Objects.requireNonNull(enhancement);
        return new a25(this.X.u0_3(attributes), enhancement);
    }
}
