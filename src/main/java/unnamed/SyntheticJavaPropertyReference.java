/*
 * Implements a property reference that passes receiver, owner, name, signature and the flags & 1
 * test to m00, and keeps flags & 2 as isSyntheticJavaProperty. When that flag is set, compute
 * returns this and getReflected calls pl4.g instead of reflecting. equals matches another
 * reference of this class by owner, name, signature and bound receiver, and for other em2 objects
 * it compares against compute().
 */
package unnamed;

public abstract class SyntheticJavaPropertyReference extends m00 implements em2 {
    // Set from bit 2 of the constructor flags.
    public final boolean isSyntheticJavaProperty;

    public SyntheticJavaPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(
            receiver,
            owner,
            name,
            signature,
            (flags & 1) == 1
        );

        // With flags 3, m00 receives true and this field is true; with flags 2, m00 receives false
        // and this field is true.
        isSyntheticJavaProperty = (flags & 2) == 2;
    }

    @Override
    public final vj2 compute() {
        return isSyntheticJavaProperty ? this : super.compute();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SyntheticJavaPropertyReference) {
            SyntheticJavaPropertyReference other = (SyntheticJavaPropertyReference) o;
            return getOwner().equals(other.getOwner())
                && getName().equals(other.getName())
                && getSignature().equals(other.getSignature())
                && ve2.g(getBoundReceiver(), other.getBoundReceiver());
        }
        if (o instanceof em2) {
            return o.equals(compute());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The bound receiver is left out of the hash, which still agrees with equals because equal
        // objects share owner, name and signature.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31)
                + getSignature().hashCode();
    }

    @Override
    public final String toString() {
        vj2 reflected = compute();
        // When compute returns another object, its text is used; only a result equal to this gives
        // the fallback text.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }

    @Override
    public final em2 getReflected() {
        if (!isSyntheticJavaProperty) {
            vj2 reflected = compute();
            if (reflected != this) {
                return (em2) reflected;
            } else {
                // In the non-synthetic case, a compute result that is this itself throws kq0.
                throw new kq0();
            }
        } else {
            pl4.g("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
            return null;
        }
    }
}
