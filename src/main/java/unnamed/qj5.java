/*
 * Wraps a packed long that holds a float in the low 32 bits and a unit tag in bits 32..39, and
 * formats it as Unspecified, sp or em. Equality and hashing use the raw long, so two NaN values
 * with identical bits compare equal, unlike float ==.
 */
package unnamed;

public final class qj5 {
    /**
     * A tag of 3 or more reads past these three entries and throws ArrayIndexOutOfBoundsException.
     */
    public static final rj5[] b = {new rj5(0L), new rj5(4294967296L), new rj5(8589934592L)};
    public static final long c = ye1.P(Float.NaN, 0L);
    public final long a;

    public qj5(long a) {
        this.a = a;
    }

    public static final boolean a(long l, long l1) {
        return l == l1;
    }

    // The unit type sits in bits 32..39 of the packed value.
    public static final long b(long l) {
        return b[(int) ((l & 0xff00000000L) >>> 32)].a;
    }

    // The float value sits in the low 32 bits of the packed value.
    public static final float c(long l) {
        return Float.intBitsToFloat((int) (l & 0xffffffffL));
    }

    /**
     * For tag 1, b returns b[1].a, which d tests against 4294967296L, the value that entry was
     * built with.
     */
    public static String d(long l) {
        long b = b(l);
        if (rj5.a(b, 0L)) {
            return "Unspecified";
        }
        if (rj5.a(b, 4294967296L)) {
            return c(l) + ".sp";
        }
        if (rj5.a(b, 8589934592L)) {
            return c(l) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof qj5) {
            long a = ((qj5) o).a;
            if (this.a == a) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public final String toString() {
        return d(a);
    }
}
