/*
 * Wraps one pd0 value; equality, hash code and text form all come from that value alone.
 */
package unnamed;

public final class NormalClass extends kk2 {
    public final pd0 value;

    public NormalClass(pd0 value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NormalClass)) return false;
        
        NormalClass that = (NormalClass) other;
        // A null value makes equals and hashCode throw NullPointerException.
        return this.value.equals(that.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NormalClass(value=" + value + ')';
    }
}
