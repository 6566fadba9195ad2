/*
 * An immutable wrapper around one long value with value equality. The static format builds the
 * same text as toString from a bare long, without creating an instance.
 */
package unnamed;

public final class TimestampNs {
	public final long value;

	public TimestampNs(long value) {
		this.value = value;
	}

	public static String format(long j) {
		return "TimestampNs(value=" + j + ")";
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof TimestampNs) && this.value == ((TimestampNs) obj).value;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.value);
	}

	@Override
	public final String toString() {
		return format(this.value);
	}
}
