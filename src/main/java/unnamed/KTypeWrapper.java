/*
 * Wraps an nm2, forwards its queries and hashCode to it, and labels it in toString. equals is
 * stricter than delegate equality alone, because it also compares the classifiers of both sides.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper implements nm2 {
    public final nm2 delegate;

    public KTypeWrapper(nm2 delegate) {
        // getClass() rejects a null delegate at construction with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An argument that is not a KTypeWrapper yields null here and is compared as such.
        KTypeWrapper kTypeWrapper = obj instanceof KTypeWrapper ? (KTypeWrapper) obj : null;
        if (!ve2.g(this.delegate, kTypeWrapper != null ? kTypeWrapper.delegate : null)) {
            return false;
        }
        // Beyond equal delegates, both sides' r() must be ak2 and give equal be1.K results; any
        // other classifier returns false.
        mk2 classifier = this.delegate.r();
        ak2 classType = classifier instanceof ak2 ? (ak2) classifier : null;
        if (classType != null) {
            nm2 otherType = obj instanceof nm2 ? (nm2) obj : null;
            mk2 otherClassifier = otherType != null ? otherType.r() : null;
            ak2 otherClassType = otherClassifier instanceof ak2 ? (ak2) otherClassifier : null;
            if (otherClassType != null) {
                return be1.K(classType).equals(be1.K(otherClassType));
            }
            return false;
        }
        return false;
    }

    @Override // unnamed.nm2
    public final boolean f() {
        return this.delegate.f();
    }

    @Override // unnamed.nm2
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final int hashCode() {
        // Hashing uses only the delegate, so two wrappers whose delegates hash alike hash alike.
        return this.delegate.hashCode();
    }

    @Override // unnamed.nm2
    public final List q() {
        return this.delegate.q();
    }

    @Override // unnamed.nm2
    public final mk2 r() {
        return this.delegate.r();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.delegate;
    }
}
