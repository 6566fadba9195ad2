/*
 * Shared serializer whose getDescriptor always returns one static primitive descriptor named
 * kotlin.time.Instant with the INSTANT kind.
 */
package unnamed;

public final class InstantSerializer implements Serializer {

    public static final InstantSerializer INSTANCE = new InstantSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Instant", SerialKinds.INSTANT);

    @Override
    public final Subclass getDescriptor() {
        return descriptor;
    }
}
