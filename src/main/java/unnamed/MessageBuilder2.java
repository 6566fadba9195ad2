/*
 * Collects the fields of an lj2 message: four scalars with presence bits and two lists. They are
 * filled by merging other lj2 instances or parsed input, then copied into a new lj2 by
 * buildPartial. A list is shared with the merged and built messages until a merge has to append to
 * it; only then is a private ArrayList copy made.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends n02 implements b93 {
    /**
     * Bits 0x1 to 0x8 mark that version, flags, label and kind were set; 0x10 and 0x20 mark that
     * primaryList and secondaryList are private mutable copies.
     */
    public int bitField;
    public int version;
    public int flags;
    public Object label;
    public kj2 kind;
    public List primaryList;
    public List secondaryList;

    /**
     * No presence bits are set, and both lists start as the same shared immutable empty list.
     */
    public static MessageBuilder2 create() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.version = 1;
        builder.label = "";
        builder.kind = kj2.NONE;
        builder.secondaryList = builder.primaryList = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final y0 c() {
        lj2 result = buildPartial();
        // Unlike buildPartial, this rejects a result whose a() is false by throwing ei0.
        if (!result.a()) {
            throw new ei0();
        }
        return result;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 result = create();
        result.mergeFromMessage(buildPartial());
        return result;
    }

    @Override
    public final n02 d(tf0 input, lk1 extensionRegistry) throws df2 {
        lj2 parsedMessage = null;
        try {
            parsedMessage = new lj2(input);
        } catch (df2 e) {
            // On a parse error, the partly parsed message carried by the exception is still merged
            // in the finally block before the exception propagates.
            parsedMessage = (lj2) e.G;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final n02 e(u02 other) {
        mergeFromMessage((lj2) other);
        return this;
    }

    public final lj2 buildPartial() {
        lj2 result = new lj2(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        // Presence bits are carried over, but values are copied whether or not their bit is set,
        // so an unset version still arrives as 1 after create.
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        result.Y = version;
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField |= 0x00000002;
        }
        result.Z = flags;
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField |= 0x00000004;
        }
        result.c0 = label;
        if (((from_bitField & 0x00000008) == 0x00000008)) {
            to_bitField |= 0x00000008;
        }
        result.d0 = kind;
        if (((bitField & 0x00000010) == 0x00000010)) {
            // Freezes the list and drops ownership, so the builder and the built message share it
            // and the next merge copies it before appending.
            primaryList = Collections.unmodifiableList(primaryList);
            bitField = (bitField & ~0x00000010);
        }
        result.e0 = primaryList;
        if (((bitField & 0x00000020) == 0x00000020)) {
            secondaryList = Collections.unmodifiableList(secondaryList);
            bitField = (bitField & ~0x00000020);
        }
        result.g0 = secondaryList;
        result.X = to_bitField;
        return result;
    }

    public final void mergeFromMessage(lj2 other) {
        // Merging lj2.k0 changes nothing.
        if (other == lj2.k0) {
            return;
        }
        int otherBits = other.X;
        if ((otherBits & 0x00000001) == 0x00000001) {
            bitField |= 0x00000001;
            version = other.Y;
        }
        if ((otherBits & 0x00000002) == 0x00000002) {
            bitField |= 0x00000002;
            flags = other.Z;
        }
        if ((otherBits & 0x00000004) == 0x00000004) {
            bitField |= 0x00000004;
            label = other.c0;
        }
        if ((otherBits & 0x00000008) == 0x00000008) {
            kj2 otherKind = other.d0;
            // A present but null kind throws after the earlier fields were already merged.
            if (otherKind == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000008;
            kind = otherKind;
        }
        if (!other.e0.isEmpty()) {
            // Example: an empty primaryList merged with [a] adopts that list as is; merging [b]
            // next copies it into a new ArrayList, sets 0x10 and appends, giving [a, b].
            if (primaryList.isEmpty()) {
                primaryList = other.e0;
                bitField = (bitField & ~0x00000010);
            } else {
                if ((bitField & 0x00000010) != 0x00000010) {
                    primaryList = new ArrayList(primaryList);
                    bitField |= 0x00000010;
                }
                primaryList.addAll(other.e0);
            }
        }
        if (!other.g0.isEmpty()) {
            if (secondaryList.isEmpty()) {
                secondaryList = other.g0;
                bitField = (bitField & ~0x00000020);
            } else {
                if ((bitField & 0x00000020) != 0x00000020) {
                    secondaryList = new ArrayList(secondaryList);
                    bitField |= 0x00000020;
                }
                secondaryList.addAll(other.g0);
            }
        }
        G = G.b(other.G);
    }
}
