/*
 * Serializable holder for a non-null exception. Two instances are equal when Objects2.areEqual
 * matches their exceptions, and the hash is the exception's own hash.
 */
package unnamed;

import java.io.Serializable;

public final class Failure
implements Serializable {
    public final Throwable exception;

    public Failure(Throwable throwable) {
        throwable.getClass();
        this.exception = throwable;
    }

    public final boolean equals(Object object) {
        return object instanceof Failure && Objects2.areEqual(this.exception, ((Failure)object).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
