/*
 * Serializer for a kotlin.Triple built from three element serializers; it only exposes a class
 * descriptor, which is built once in the constructor.
 */
package unnamed;

public final class TripleSerializer implements Serializer {
    public final ClassSerialDescriptor descriptor;
    public final Serializer firstSerializer;
    public final Serializer secondSerializer;
    public final Serializer thirdSerializer;

    public TripleSerializer(Serializer firstSerializer, Serializer secondSerializer, Serializer thirdSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
        // The three serializers are assigned before this line, so the descriptor builder receives
        // this with them already set.
        this.descriptor = ExerciseComposables.buildClassDescriptor("kotlin.Triple", new ElementDescriptor[0], new TripleDescriptorBuilder(0, this));
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
