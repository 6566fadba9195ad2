/*
 * Immutable value type pairing an int group key with an optional Integer offset. Equality, hashing
 * and the text form all cover both fields plus a source-info position that is always null.
 */
package unnamed;

public final class ComposeStackTraceFrame {

    public final int groupKey;
    public final Integer groupOffset;

    /**
     * The be1 argument is accepted but not stored; only the key and offset survive construction.
     */
    public ComposeStackTraceFrame(int i, be1 sourceInformation, Integer num) {
        this.groupKey = i;
        this.groupOffset = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        return this.groupKey == composeStackTraceFrame.groupKey && ve2.g(null, null) && ve2.g(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    @Override
    public final int hashCode() {
        // The literal 0 stands in the hash for the fixed null source info, and a null offset also
        // adds 0, so key 5 with a null offset hashes to (5*31+0)*31 = 4805.
        int iHashCode = ((Integer.hashCode(this.groupKey) * 31) + 0) * 31;
        Integer num = this.groupOffset;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
