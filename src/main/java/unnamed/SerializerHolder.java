/*
 * Wraps a ValueSerializer. DEFAULT uses the kotlinx.serialization built-in serializer obtained for
 * ElementCompanion.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerHolder extends SerializerWrapper {
    public static final SerializerHolder DEFAULT = new SerializerHolder(BuiltinSerializersKt.serializer(ElementCompanion.INSTANCE));

    public SerializerHolder(ValueSerializer serializer) {
        super(serializer);
    }
}
