/*
 * Value pair of a group index and an optional data offset, equal only when both fields match; a
 * null offset equals only another null.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;


    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ObjectLocation)) {
            return false;
        }

        ObjectLocation other = (ObjectLocation) object;
        if (this.group != other.group) {
            return false;
        }
        if (!ObjectUtils.equals(this.dataOffset, other.dataOffset)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Example: group 2 with a null offset hashes to 62, and with offset 3 to 65.
        int result = Integer.hashCode(this.group) * 31;
        Integer offset = this.dataOffset;
        return result + (offset == null ? 0 : offset.hashCode());
    }


    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
