/*
 * Edit command that deletes a given number of code points before the cursor and after it. The
 * constructor reports negative lengths through nb2.a. applyTo turns each count into a count of
 * UTF-16 chars, deletes the range after the cursor, and then deletes the range before it.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements vc1 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are already assigned when negative lengths are reported.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            nb2.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    // Counts UTF-16 chars to delete, treating surrogate pairs as one code point.
    @Override
    public final void applyTo(bd1 buffer) {
        int charsAfter = 0;
        int charsBefore = 0;
        // Walks back from the selection start b, adding 2 when the chars around the step form a
        // surrogate pair; e.g. with an emoji at indexes 1 and 2 and b = 3, chars 1 and 2 are high
        // and low surrogates, so one step counts 2. At the text start it clamps: with b = 1 and a
        // length of 3, charsBefore becomes 1.
        for (int step = 0; step < this.lengthBeforeCursor; step++) {
            int next = charsBefore + 1;
            if (buffer.b <= next) {
                charsBefore = buffer.b;
                break;
            }
            int selectionStart = buffer.b;
            char charA = buffer.b((selectionStart - next) - 1);
            int selectionStartAgain = buffer.b;
            char charB = buffer.b(selectionStartAgain - next);
            charsBefore = (Character.isHighSurrogate(charA) && Character.isLowSurrogate(charB)) ? charsBefore + 2 : next;
        }
        // Mirrors the first loop forward from the selection end c and clamps at the text length
        // l(); e.g. c = 5, length 6, request 3: 5 + 1 >= 6, so charsAfter becomes 1.
        for (int step = 0; step < this.lengthAfterCursor; step++) {
            int next = charsAfter + 1;
            int selectionEnd = buffer.c;
            sl text = buffer.a;
            if (selectionEnd + next >= text.l()) {
                charsAfter = text.l() - buffer.c;
                break;
            }
            char charB2 = buffer.b((buffer.c + next) - 1);
            char charB3 = buffer.b(buffer.c + next);
            charsAfter = (Character.isHighSurrogate(charB2) && Character.isLowSurrogate(charB3)) ? charsAfter + 2 : next;
        }
        // Removing the range after the cursor first does not move the indices before it; the start
        // b is read afresh only after that first deletion.
        int end = buffer.c;
        buffer.a(end, charsAfter + end);
        int start = buffer.b;
        buffer.a(start - charsBefore, start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Mixes both lengths, e.g. (2, 3) hashes to 2 * 31 + 3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
