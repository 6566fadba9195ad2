/*
 * Serializes a map type through a single MapTypeDescriptor built from the key and value
 * serializers' descriptors. The constructor's int picks the descriptor name: 1 gives
 * "kotlin.collections.LinkedHashMap" and any other value "kotlin.collections.HashMap", and
 * getDescriptor returns that stored descriptor for every variant.
 */
package unnamed;

public final class MapDescriptorSerializer extends KeyValueSerializerBase {
    public final int variant;
    public final MapTypeDescriptor mapDescriptor;

    /**
     * Both serializers and both of their descriptors must be non-null, because the getClass calls
     * throw NullPointerException before the descriptor is built.
     */
    public MapDescriptorSerializer(ValueSerializer keySerializer, ValueSerializer valueSerializer, int i) {
        this.variant = i;
        switch (i) {
            case 1:
                keySerializer.getClass();
                valueSerializer.getClass();
                ShapeDescriptor descriptor = keySerializer.getDescriptor();
                ShapeDescriptor descriptor2 = valueSerializer.getDescriptor();
                descriptor.getClass();
                descriptor2.getClass();
                this.mapDescriptor = new MapTypeDescriptor("kotlin.collections.LinkedHashMap", descriptor, descriptor2);
                return;
            default:
                keySerializer.getClass();
                valueSerializer.getClass();
                ShapeDescriptor descriptor3 = keySerializer.getDescriptor();
                ShapeDescriptor descriptor4 = valueSerializer.getDescriptor();
                descriptor3.getClass();
                descriptor4.getClass();
                this.mapDescriptor = new MapTypeDescriptor("kotlin.collections.HashMap", descriptor3, descriptor4);
                return;
        }
    }

    @Override
    public final ShapeDescriptor getDescriptor() {
        switch (this.variant) {
            case 0:
                return this.mapDescriptor;
            default:
                return this.mapDescriptor;
        }
    }
}
