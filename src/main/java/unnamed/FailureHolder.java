/*
 * Wraps a Throwable and rejects null with NullPointerException through Objects.requireNonNull.
 */
package unnamed;

import java.util.Objects;

public final class FailureHolder {
    public final Throwable cause;

    static {
        new FailureHolder(new i1("Failure occurred while trying to finish a future.", 0));
    }

    public FailureHolder(Throwable th) {
        boolean z = o1.Z;
        Objects.requireNonNull(th);
        this.cause = th;
    }

}
