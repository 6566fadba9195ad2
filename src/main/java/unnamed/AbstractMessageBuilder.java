/*
 * Abstract base for message builders that create builders and merge from another message or a
 * coded stream.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable, MessageBuilder {

    public abstract ProtoMessage createBuilder();

    public abstract AbstractMessageBuilder mergeFromMessage(ProtoObject message);

    public abstract AbstractMessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException;

    /**
     * Starts as ByteData.EMPTY instead of null.
     */
    public ByteData unknownFields = ByteData.EMPTY;
}
