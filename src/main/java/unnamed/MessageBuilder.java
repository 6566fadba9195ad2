/*
 * Builder for one of two small messages, chosen by kind: 0 builds PairedIntMessage, and any other
 * value builds PairMessage. Both carry two ints, with presence bit 1 marking firstValue and bit 2
 * marking secondValue as set. Merging copies only flagged fields and combines unknown fields.
 * Building copies the values and flags into a new message.
 */
package unnamed;

public final class MessageBuilder
        extends AbstractMessageBuilder
        implements b93 {

    public final int kind;
    public int firstValue;
    /**
     * Only bits 1 and 2 are ever set or read here.
     */
    public int presence;
    public int secondValue;

    public MessageBuilder(int i) {
        this.kind = i;
    }

    @Override
    public final SessionData createBuilder() {
        // Builds the current message and throws DefaultMessage when isInitialized reports false,
        // instead of returning an incomplete message.
        switch (kind) {
            case 0:
                PairedIntMessage buildFirst = buildFirst();
                if (buildFirst.isInitialized()) {
                    return buildFirst;
                }
                throw new DefaultMessage();
            default:
                PairMessage buildSecond = buildSecond();
                if (buildSecond.isInitialized()) {
                    return buildSecond;
                }
                throw new DefaultMessage();
        }
    }

    @Override
    public final Object clone() {
        switch (kind) {
            case 0:
                // The copy is a fresh builder of the same kind merged from a built snapshot, so
                // only flagged fields and unknown fields carry over; an unflagged value stays at
                // the new builder's own.
                MessageBuilder messageBuilder =
                        new MessageBuilder(0);
                messageBuilder.mergeFirst(buildFirst());
                return messageBuilder;
            default:
                MessageBuilder messageBuilder2 =
                        new MessageBuilder(1);
                messageBuilder2.mergeSecond(buildSecond());
                return messageBuilder2;
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFromStream(CodedInput codedInput, lk1 extensionRegistry) throws df2 {
        switch (kind) {
            case 0:
                PairedIntMessage pairedIntMessage = null;
                try {
                    try {
                        // The constructor parses the whole message from the stream, and it is
                        // merged here only when parsing succeeds.
                        PairedIntMessage.PARSER.getClass();
                        PairedIntMessage pairedIntMessage2 = new PairedIntMessage(codedInput);
                        mergeFirst(pairedIntMessage2);
                        return this;
                    } catch (df2 e) {
                        // keep whatever was parsed before the failure
                        pairedIntMessage = (PairedIntMessage) e.G;
                        throw e;
                    }
                } finally {
                    // On success the local stays null, so this block merges nothing and the parsed
                    // message is never merged twice. On a parse error it merges the partial
                    // message before the exception propagates.
                    if (pairedIntMessage != null) {
                        mergeFirst(pairedIntMessage);
                    }
                }
            default:
                PairMessage pairMessage = null;
                try {
                    try {
                        PairMessage.parser.getClass();
                        PairMessage pairMessage2 = new PairMessage(codedInput);
                        mergeSecond(pairMessage2);
                        return this;
                    } catch (df2 e2) {
                        pairMessage = (PairMessage) e2.G;
                        throw e2;
                    }
                } finally {
                    if (pairMessage != null) {
                        mergeSecond(pairMessage);
                    }
                }
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFromMessage(u02 messageLite) {
        switch (kind) {
            case 0:
                mergeFirst((PairedIntMessage) messageLite);
                return this;
            default:
                mergeSecond((PairMessage) messageLite);
                return this;
        }
    }

    public PairedIntMessage buildFirst() {
        int i;
        PairedIntMessage localPairedIntMessage = new PairedIntMessage(this);
        int i2 = this.presence;
        // Presence is copied bit by bit: presence 3 gives bitField0 3, and presence 2 gives 2.
        // Both int values are copied whether they are flagged or not.
        if ((i2 & 1) == 1) {
            i = 1;
        } else {
            i = 0;
        }
        localPairedIntMessage.first = this.firstValue;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        localPairedIntMessage.second = this.secondValue;
        localPairedIntMessage.bitField0 = i;
        return localPairedIntMessage;
    }

    public PairMessage buildSecond() {
        int i;
        PairMessage localPairMessage = new PairMessage(this);
        int i2 = this.presence;
        if ((i2 & 1) == 1) {
            i = 1;
        } else {
            i = 0;
        }
        localPairMessage.firstValue = this.firstValue;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        localPairMessage.secondValue = this.secondValue;
        localPairMessage.bitField = i;
        return localPairMessage;
    }

    public void mergeFirst(PairedIntMessage pairedIntMessage) {
        // The shared default instance is recognized by identity and skipped entirely, including
        // its unknown fields.
        if (pairedIntMessage == PairedIntMessage.DEFAULT_INSTANCE) {
            return;
        }
        int i3 = pairedIntMessage.bitField0;
        // Only flagged fields overwrite. Merging a message with flags 2 and second 7 into a
        // builder holding first 5 with presence 1 yields first 5, second 7 and presence 3.
        if ((i3 & 1) == 1) {
            int i4 = pairedIntMessage.first;
            this.presence |= 1;
            this.firstValue = i4;
        }
        if ((i3 & 2) == 2) {
            int i4 = pairedIntMessage.second;
            this.presence |= 2;
            this.secondValue = i4;
        }
        // Unknown fields are combined through merge, and the result replaces the builder's own.
        this.unknownFields = this.unknownFields.merge(pairedIntMessage.unknownFields);
    }

    public void mergeSecond(PairMessage pairMessage) {
        if (pairMessage == PairMessage.defaultInstance) {
            return;
        }
        // Same rules as mergeFirst, applied to PairMessage fields.
        int i3 = pairMessage.bitField;
        if ((i3 & 1) == 1) {
            int i4 = pairMessage.firstValue;
            this.presence |= 1;
            this.firstValue = i4;
        }
        if ((i3 & 2) == 2) {
            int i4 = pairMessage.secondValue;
            this.presence |= 2;
            this.secondValue = i4;
        }
        this.unknownFields = this.unknownFields.merge(pairMessage.unknownFields);
    }
}
