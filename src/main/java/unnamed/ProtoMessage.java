/*
 * Keeps message fields in a sorted entry map and writes single field values in protocol buffer
 * wire format. writeField is static and stands alone: it writes a tag built from the field number
 * and wire type, then the value encoded for its FieldType. The int constructor freezes the new
 * instance through makeImmutable, which locks nested messages and then the map. The no-argument
 * constructor, which clone uses, leaves the map open. Equality and hashing come only from the
 * field map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage {
    public static final int DEFAULT_VALUE = 0;
    public final SortedEntryMap fields;
    /**
     * Set once makeImmutable has finished, so later calls do nothing.
     */
    public boolean initialized;
    static {
        new ProtoMessage(0);
    }

    public ProtoMessage(int unused) {
        SortedEntryMap created = SortedEntryMap.create();
        this.fields = created;
        // On a new empty map the first call freezes the map and sets initialized, so the second
        // call returns at once.
        makeImmutable();
        makeImmutable();
    }

    /**
     * value must already be the boxed Java type that its branch casts to; any other type throws
     * ClassCastException.
     */
    public static void writeField(CodedOutput output, FieldType type, int number, Object value) throws IOException {
        if (type == FieldType.GROUP) {
            ProtoWritable group = (ProtoWritable) value;
            // Wire type 3 opens a group and wire type 4 closes it, and the group's own fields are
            // written between the two tags under the same field number.
            output.writeTag(number, 3);
            group.writeTo(output);
            output.writeTag(number, 4);
        } else {
            output.writeTag(number, type.wireType);
            // cases follow the declaration order of FieldType
            switch (type.ordinal()) {
                case 0:
                    // Raw bits keep NaN payloads unchanged.
                    output.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                    return;
                case 1:
                    output.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                    return;
                case 2:
                case 3:
                    output.writeVarint64(((Long) value).longValue());
                    return;
                case 4:
                    output.writeInt32(((Integer) value).intValue());
                    return;
                case 5:
                    output.writeFixed64(((Long) value).longValue());
                    return;
                case 6:
                    output.writeFixed32(((Integer) value).intValue());
                    return;
                case 7:
                    output.writeByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                    return;
                case 8:
                    if (value instanceof ByteChunk) {
                        output.writeBytes((ByteChunk) value);
                        return;
                    } else {
                        output.writeString((String) value);
                        return;
                    }
                case 9:
                    ((ProtoWritable) value).writeTo(output);
                    return;
                case 10:
                    // Length-delimited message: its computed size goes first so a reader knows
                    // where it ends; this needs value to be a MessageBase.
                    ProtoWritable message = (ProtoWritable) value;
                    output.writeVarint32(((MessageBase) message).computeSize(null));
                    message.writeTo(output);
                    return;
                case 11:
                    // A ByteChunk is written directly; otherwise a byte array goes out as a varint
                    // length and then its raw bytes, e.g. {7, 8} writes 2, 7, 8.
                    if (value instanceof ByteChunk) {
                        output.writeBytes((ByteChunk) value);
                        return;
                    }
                    byte[] bArr = (byte[]) value;
                    int length2 = bArr.length;
                    output.writeVarint32(length2);
                    output.writeRaw(bArr, 0, length2);
                    return;
                case 12:
                    output.writeVarint32(((Integer) value).intValue());
                    return;
                case 13:
                    output.writeInt32(((Integer) value).intValue());
                    return;
                case 14:
                    output.writeFixed32(((Integer) value).intValue());
                    return;
                case 15:
                    output.writeFixed64(((Long) value).longValue());
                    return;
                case 16:
                    int intValue = ((Integer) value).intValue();
                    // ZigZag mapping keeps small negatives small: -1 becomes 1, 1 becomes 2, -2
                    // becomes 3.
                    output.writeVarint32((intValue >> 31) ^ (intValue << 1));
                    return;
                case 17:
                    long longValue = ((Long) value).longValue();
                    // The same ZigZag mapping on 64 bits, where the arithmetic shift by 63 spreads
                    // the sign bit.
                    output.writeVarint64((longValue >> 63) ^ (longValue << 1));
                    return;
                default:
                    // Ordinals with no case write the tag and no payload.
                    return;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtoMessage)) {
            return false;
        }
        return this.fields.equals(((ProtoMessage) other).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Freezes nested message values through their schemas, then the map itself, once per instance.
     * While the map is still open, any entry, array-backed or overflow, leads to failUnsupported
     * and an early return, with initialized left false. As a result, this path can freeze only an
     * empty map.
     */
    public final void makeImmutable() {
        if (!this.initialized) {
            SortedEntryMap fields2 = this.fields;
            int array = fields2.entries.size();
            for (int i = 0; i < array; i++) {
                Map.Entry entry = fields2.entryAt(i);
                if (entry.getValue() instanceof MessageBase) {
                    MessageBase message = (MessageBase) entry.getValue();
                    message.getClass();
                    SchemaRegistry schema = SchemaRegistry.INSTANCE;
                    schema.getClass();
                    schema.schemaFor(message.getClass()).makeImmutable(message);
                    message.markImmutable();
                }
            }
            if (!fields2.immutable) {
                if (fields2.entries.size() > 0) {
                    fields2.entryAt(0).getKey().getClass();
                    ProtoErrors.failUnsupported();
                    return;
                }
                Iterator first = fields2.overflowEntrySet().iterator();
                if (first.hasNext()) {
                    ((Map.Entry) first.next()).getKey().getClass();
                    ProtoErrors.failUnsupported();
                    return;
                }
            }
            if (!fields2.immutable) {
                // Empty overflow maps are replaced by the shared empty map, and any others are
                // wrapped read-only.
                fields2.overflowEntries = fields2.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fields2.overflowEntries);
                fields2.descendingOverflowEntries = fields2.descendingOverflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fields2.descendingOverflowEntries);
                fields2.immutable = true;
            }
            this.initialized = true;
        }
    }

    @Override
    public final Object clone() {
        // Returns a new empty message only when this map has no entries. For the first entry found
        // in either part of the map, a null key throws NullPointerException, and any other key
        // leads to failUnsupported and a null result.
        ProtoMessage clone = new ProtoMessage();
        SortedEntryMap fields = this.fields;
        if (fields.entries.size() > 0) {
            Map.Entry entry = fields.entryAt(0);
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ProtoErrors.failUnsupported();
            return null;
        }
        Iterator first = fields.overflowEntrySet().iterator();
        if (!first.hasNext()) {
            return clone;
        }
        Map.Entry next = (Map.Entry) first.next();
        if (next.getKey() == null) {
            next.getValue();
            throw null;
        }
        ProtoErrors.failUnsupported();
        return null;
    }

    /**
     * Leaves the map mutable and initialized false, since makeImmutable is not called here.
     */
    public ProtoMessage() {
        this.fields = SortedEntryMap.create();
    }
}
