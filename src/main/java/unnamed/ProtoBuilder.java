/*
 * Holds five optional message fields and a presence bitmask, then turns them into a ProtoMessage.
 * create() starts every field at its shared default instance, mergeFields folds in another message
 * field by field, and mergeFromStream parses a message from a CodedInput and merges it. On a parse
 * error it still merges what was read before the error. buildPartial copies the fields and
 * presence bits out, createBuilder also rejects uninitialized results, and clone uses buildPartial
 * and mergeFields to produce a separate builder.
 */
package unnamed;

public final class ProtoBuilder extends AbstractMessageBuilder implements Buildable {
    public PairedIntMessage typeInfo;
    public PairMessage label;
    public PairMessage notes;
    public PairMessage extras;
    public PairMessage options;
    /**
     * Presence bits: 1 typeInfo, 2 label, 4 notes, 8 extras, 16 options; buildPartial copies all
     * five fields whatever the bits say, but marks only those with a set bit as present.
     */
    public int bitField;

    /**
     * create() fills all five fields with default instances; a builder made with new would hold
     * nulls there instead.
     */
    public static ProtoBuilder create() {
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.typeInfo = PairedIntMessage.DEFAULT_INSTANCE;
        PairMessage pairMessage = PairMessage.defaultInstance;
        protoBuilder.label = pairMessage;
        protoBuilder.notes = pairMessage;
        protoBuilder.extras = pairMessage;
        protoBuilder.options = pairMessage;
        return protoBuilder;
    }

    @Override
    public final SessionData createBuilder() {
        ProtoMessage protoMessageBuildPartial = buildPartial();
        if (protoMessageBuildPartial.isInitialized()) {
            return protoMessageBuildPartial;
        }
        // Thrown when the built message reports it is not initialized, so this path never returns
        // an incomplete message.
        throw new DefaultMessage();
    }

    @Override
    public final Object clone() {
        ProtoBuilder protoBuilderCreate = create();
        // The fresh builder has no presence bits set, so mergeFields assigns each present field
        // directly instead of merging it.
        protoBuilderCreate.mergeFields(buildPartial());
        return protoBuilderCreate;
    }

    @Override
    public final AbstractMessageBuilder mergeFromStream(CodedInput codedInput, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        ProtoMessage protoMessage = null;
        ProtoMessage parsed;
        try {
            try {
                // getClass() on PARSER throws NullPointerException if it is null; the actual
                // parsing happens in the ProtoMessage constructor on the next line.
                ProtoMessage.PARSER.getClass();
                parsed = new ProtoMessage(codedInput, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly built message is taken from the exception before rethrowing, so the
                // outer handler can merge the fields read so far.
                protoMessage = (ProtoMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // keep whatever was parsed before the failure
            if (protoMessage != null) {
                mergeFields(protoMessage);
            }
            // The original exception is rethrown after any partial merge; failures other than
            // InvalidProtocolBufferException leave protoMessage null and merge nothing.
            throw th;
        }
        mergeFields(parsed);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFromMessage(Message message) {
        mergeFields((ProtoMessage) message);
        return this;
    }

    public final ProtoMessage buildPartial() {
        ProtoMessage protoMessage = new ProtoMessage(this);
        int i = this.bitField;
        // Each source bit is copied to the same position: bitField 0b10101 (21) yields 21, while
        // bits above 16 are dropped, so 0x25 yields 5.
        int i2 = (i & 1) == 1 ? 1 : 0;
        protoMessage.typeInfo = this.typeInfo;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        protoMessage.label = this.label;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        protoMessage.notes = this.notes;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        protoMessage.extras = this.extras;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        protoMessage.options = this.options;
        protoMessage.bitField = i2;
        return protoMessage;
    }

    public final void mergeFields(ProtoMessage protoMessage) {
        PairMessage pairMessage4;
        PairMessage pairMessage5;
        PairedIntMessage pairedIntMessage2;
        PairMessage pairMessage6;
        PairMessage pairMessage7;

        // An identity check against the default instance skips all the work, the unknown-fields
        // merge included.
        if (protoMessage == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((protoMessage.bitField & 1) == 1) {
            PairedIntMessage pairedIntMessage3 = protoMessage.typeInfo;
            // If this builder lacks the typeInfo bit or still holds the default, the incoming
            // value replaces it; otherwise a MessageBuilder merges the current value first and the
            // incoming one second.
            if ((this.bitField & 1) != 1 || (pairedIntMessage2 = this.typeInfo) == PairedIntMessage.DEFAULT_INSTANCE) {
                this.typeInfo = pairedIntMessage3;
            } else {
                MessageBuilder messageBuilder = new MessageBuilder(0);
                messageBuilder.mergeFirst(pairedIntMessage2);
                messageBuilder.mergeFirst(pairedIntMessage3);
                this.typeInfo = messageBuilder.buildFirst();
            }
            this.bitField |= 1;
        }
        if ((protoMessage.bitField & 2) == 2) {
            PairMessage pairMessage8 = protoMessage.label;
            // Same replace-or-merge rule for label, built with newBuilderFrom on the current value
            // and then mergeSecond with the incoming one; notes, extras and options follow it too.
            if ((this.bitField & 2) != 2 || (pairMessage7 = this.label) == PairMessage.defaultInstance) {
                this.label = pairMessage8;
            } else {
                MessageBuilder messageBuilderNewBuilderFrom = PairMessage.newBuilderFrom(pairMessage7);
                messageBuilderNewBuilderFrom.mergeSecond(pairMessage8);
                this.label = messageBuilderNewBuilderFrom.buildSecond();
            }
            // The bit is set whether the value was replaced or merged, so a later buildPartial
            // marks label as present.
            this.bitField |= 2;
        }
        if ((protoMessage.bitField & 4) == 4) {
            PairMessage pairMessage9 = protoMessage.notes;
            if ((this.bitField & 4) != 4 || (pairMessage6 = this.notes) == PairMessage.defaultInstance) {
                this.notes = pairMessage9;
            } else {
                MessageBuilder messageBuilderNewBuilderFrom2 = PairMessage.newBuilderFrom(pairMessage6);
                messageBuilderNewBuilderFrom2.mergeSecond(pairMessage9);
                this.notes = messageBuilderNewBuilderFrom2.buildSecond();
            }
            this.bitField |= 4;
        }
        if ((protoMessage.bitField & 8) == 8) {
            PairMessage pairMessage10 = protoMessage.extras;
            if ((this.bitField & 8) != 8 || (pairMessage5 = this.extras) == PairMessage.defaultInstance) {
                this.extras = pairMessage10;
            } else {
                MessageBuilder messageBuilderNewBuilderFrom3 = PairMessage.newBuilderFrom(pairMessage5);
                messageBuilderNewBuilderFrom3.mergeSecond(pairMessage10);
                this.extras = messageBuilderNewBuilderFrom3.buildSecond();
            }
            this.bitField |= 8;
        }
        if ((protoMessage.bitField & 16) == 16) {
            PairMessage pairMessage11 = protoMessage.options;
            if ((this.bitField & 16) != 16 || (pairMessage4 = this.options) == PairMessage.defaultInstance) {
                this.options = pairMessage11;
            } else {
                MessageBuilder messageBuilderNewBuilderFrom4 = PairMessage.newBuilderFrom(pairMessage4);
                messageBuilderNewBuilderFrom4.mergeSecond(pairMessage11);
                this.options = messageBuilderNewBuilderFrom4.buildSecond();
            }
            this.bitField |= 16;
        }
        // Unknown fields are combined after the five known fields and only when the incoming
        // message is not the default instance.
        this.unknownFields = this.unknownFields.merge(protoMessage.unknownFields);
    }
}
