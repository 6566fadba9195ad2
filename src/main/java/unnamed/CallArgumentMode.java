/*
 * Three modes for whether call arguments get parentheses, each holding a use flag and a force
 * flag.
 */
package unnamed;

public enum CallArgumentMode {
    NO_ARGUMENTS(3),
    UNLESS_EMPTY(2),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean useParentheses;
    public final boolean forceParentheses;

    CallArgumentMode(int options) {
        // Only bit 0 counts: 3 has it set, so NO_ARGUMENTS gets useParentheses false, while 2
        // clears it, so UNLESS_EMPTY gets true. Force stays false for both.
        this((options & 1) == 0, false);
    }

    CallArgumentMode(boolean useParentheses, boolean forceParentheses) {
        this.useParentheses = useParentheses;
        this.forceParentheses = forceParentheses;
    }
}
