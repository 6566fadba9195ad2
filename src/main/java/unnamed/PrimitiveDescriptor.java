/*
 * Descriptor for a leaf type that has a name and a kind but no elements. Its element count is 0,
 * and both element lookups throw IllegalStateException naming the descriptor. Equality and hash
 * use both name and kind, while toString shows only the name.
 */
package unnamed;

public final class PrimitiveDescriptor implements Descriptor {

    public final String descriptorName;
    public final Kind serialKind;

    public PrimitiveDescriptor(String descriptorName, Kind serialKind) {

        this.descriptorName = descriptorName;
        this.serialKind = serialKind;
    }

    @Override
    public final String getSerialName() {
        return this.descriptorName;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        // Throws for every index, 0 included, because this descriptor has no elements.
        throw new IllegalStateException(Helpers.finishWithString(new StringBuilder("Primitive descriptor "), this.descriptorName, " does not have elements"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
                String name = primitiveDescriptor.descriptorName;
                // Both name and kind must match; two descriptors with the same name but different
                // kinds are not equal.
                if (this.descriptorName.equals(name) && this.serialKind.equals(primitiveDescriptor.serialKind)) {
                    return true;
                }
                return false;

            }
            return false;
        }
        return true;
    }

    @Override
    public final Descriptor getElementDescriptor(int i) {
        throw new IllegalStateException(Helpers.finishWithString(new StringBuilder("Primitive descriptor "), this.descriptorName, " does not have elements"));
    }

    @Override
    public final int hashCode() {
        String str = this.descriptorName;
        // Multiplies the kind's hash by 31 and adds the name's hash, using the same two fields
        // that equals compares.
        return (this.serialKind.hashCode() * 31) + str.hashCode();
    }

    @Override
    public final PlanScreenHelper getKind() {
        // Returns the Kind field through the PlanScreenHelper return type, so Kind must be a
        // PlanScreenHelper.
        return this.serialKind;
    }

    @Override
    public final String toString() {
        // Only the name is printed; the kind is left out.
        return Helpers.finishWithChar(new StringBuilder("PrimitiveDescriptor("), this.descriptorName, ')');
    }

}
