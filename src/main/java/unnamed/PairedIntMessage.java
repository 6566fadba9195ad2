/*
 * A protobuf-style message with two optional int fields, first (field 1) and second (field 2),
 * each tracked by a presence bit in bitField0. The stream constructor fills these fields from wire
 * tags and keeps every other field in unknownFields. c() sizes and f() writes only the fields
 * whose bit is set, followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;

public final class PairedIntMessage extends u02 {
    public static final MessageParser PARSER = new MessageParser(0);
    public static final PairedIntMessage DEFAULT_INSTANCE = new PairedIntMessage();
    public final ez unknownFields;
    public int bitField0;
    public int first;
    public int second;
    /**
     * -1 means not yet checked; a() stores 1 on its first call, since no field is required.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until c() first runs; after that the cached size is returned without recomputation.
     */
    public int memoizedSize = -1;

    static {
        DEFAULT_INSTANCE.first = 0;
        DEFAULT_INSTANCE.second = 0;
    }

    public PairedIntMessage(tf0 input) {
        try {
            this.first = 0;
            this.second = 0;
            dz unknownOutput = new dz();
            sl codedOutput = sl.s(unknownOutput, 1);

            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tag 8 is field 1 and tag 16 is field 2, both varint; 0 ends the input,
                        // and any other tag goes to input.p, which ends the loop when it returns
                        // false.
                        int tag = input.m();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (tag != 16) {
                                if (!input.p(tag, codedOutput)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0 |= 2;
                                this.second = input.j();
                            }
                        } else {
                            this.bitField0 |= 1;
                            this.first = input.j();
                        }
                    } catch (df2 exception) {
                        // Attaching this gives the caller the fields parsed before the failure; an
                        // IOException is wrapped into df2 the same way.
                        exception.G = this;
                        throw exception;
                    } catch (IOException exception) {
                        df2 exception2 = new df2(exception.getMessage());
                        exception2.G = this;
                        throw exception2;
                    }
                } catch (Throwable throwable) {
                    // On failure, unknownFields is still set from the bytes collected so far
                    // before the throwable is rethrown; an IOException from x() is ignored.
                    try {
                        codedOutput.x();
                    } catch (IOException exception) {
                        // fall through
                    } finally {
                        this.unknownFields = unknownOutput.p();
                    }
                    throw throwable;
                }
            }

            try {
                codedOutput.x();
            } catch (IOException exception) {
                // fall through
            } finally {
                this.unknownFields = unknownOutput.p();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public PairedIntMessage() {
        this.unknownFields = ez.G;
    }

    public PairedIntMessage(MessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final n02 d() {
        return new MessageBuilder(0);
    }

    @Override
    public final n02 e() {
        MessageBuilder builder = new MessageBuilder(0);
        builder.mergeFirst(this);
        return builder;
    }

    @Override
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int c() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        int total = 0;
        // E.g. with only first parsed, only field 1 and the unknown bytes are counted; a field
        // whose bit is clear adds nothing, whatever its value.
        if ((this.bitField0 & 1) == 1) {
            total += sl.d(1, this.first);
        }
        if ((this.bitField0 & 2) == 2) {
            total += sl.d(2, this.second);
        }
        total += this.unknownFields.size();
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final void f(sl codedOutput) {
        c();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.A(1, this.first);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.A(2, this.second);
        }
        codedOutput.F(this.unknownFields);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is unchecked under erasure, the original Throwable propagates
        // unchanged, and the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
