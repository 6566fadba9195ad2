/*
 * An immutable error result carrying a required message and an optional failoverNote; equals,
 * hashCode and toString all use both fields.
 */
package unnamed;

import java.util.Objects;

public final class ErrorResult2 implements ResultState {

    public final String message;

    public final String failoverNote;

    public ErrorResult2(final String message, final String failoverNote) {
        // A null message throws NullPointerException here, while failoverNote may be null.
        message.getClass();
        this.message = message;
        this.failoverNote = failoverNote;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 errorVar = (ErrorResult2) other;
        if (!Objects.equals(this.message, errorVar.message)) {
            return false;
        }
        if (!Objects.equals(this.failoverNote, errorVar.failoverNote)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.message.hashCode() * 31;
        String str = this.failoverNote;
        // A null note adds 0, so the hash is then just message.hashCode() * 31.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", failoverNote=" + this.failoverNote + ")";
    }
}
