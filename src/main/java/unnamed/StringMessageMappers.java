/*
 * Holds one shared descriptor for map entries with string keys and message-typed values.
 */
package unnamed;

public abstract class StringMessageMappers {
    public static final MapEntryMetadata stringMessageConverter = new MapEntryMetadata(WireFieldType.STRING, WireFieldType.MESSAGE, MapValueMessage.defaultInstance());
}
