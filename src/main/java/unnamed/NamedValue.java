/*
 * Wraps one string as a value object. Equality, hashing and toString all delegate to that string,
 * so two instances holding equal strings act as the same map key.
 */
package unnamed;

public final class NamedValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        return this.value.equals(((NamedValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
