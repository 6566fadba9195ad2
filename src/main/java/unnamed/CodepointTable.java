/*
 * Reads one entry of a flat binary table held by a MetadataSource. getTable finds the entry at
 * index inside a vector in source.list and points a per-thread ExtraSlot at it. codepointAt and
 * toString then read fields through that slot. The slot is reused per thread, so each getTable
 * call repoints the object returned by earlier calls on that thread, and a caller must finish with
 * one result before calling again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    public static final ThreadLocal localTable;
    public final MetadataSource source;
    public final int index;

    static {
        localTable = new ThreadLocal<>();
    }

    public volatile int hashCache;

    public CodepointTable(final MetadataSource source, final int index) {
        this.hashCache = 0;
        this.source = source;
        this.index = index;
    }

    /**
     * Reads the i-th int of the vector in field slot 16, and 0 when the field is absent; i must be
     * below the vector length that toString reads.
     */
    public final int codepointAt(final int i) {
        final FlatTable x = this.getTable();
        final int a = x.offset(16);
        if (a != 0) {
            final ByteBuffer buffer = (ByteBuffer)x.buffer;
            final int start = a + x.position;
            // The vector begins at start plus the relative int stored at start; its length int
            // comes first, so element i lies 4 + i * 4 bytes past that.
            return buffer.getInt(i * 4 + (buffer.getInt(start) + start + 4));
        }
        return 0;
    }

    public final ExtraSlot getTable() {
        ExtraSlot newInstance;
        if ((newInstance = (ExtraSlot)CodepointTable.localTable.get()) == null) {
            newInstance = new ExtraSlot();
            CodepointTable.localTable.set(newInstance);
        }
        final FlatTable x = (MetadataTable)this.source.list;
        final int a = x.offset(6);
        if (a != 0) {
            final int x2 = a + x.position;
            // Element index of the vector in field 6 is a relative offset; adding it to its own
            // position gives the entry's table position.
            final int n2 = ((ByteBuffer)x.buffer).getInt(x2) + x2 + 4 + this.index * 4;
            final int n3 = n2 + ((ByteBuffer)x.buffer).getInt(n2);
            newInstance.buffer = (ByteBuffer)x.buffer;
            if (newInstance.buffer != null) {
                newInstance.position = n3;
                // The entry's vtable lies at its position minus the int stored there, and the
                // vtable's first short is its size.
                final int n4 = n3 - ((ByteBuffer)newInstance.buffer).getInt(n3);
                newInstance.vtableStart = n4;
                newInstance.vtableSize = ((ByteBuffer)newInstance.buffer).getShort(n4);
                return newInstance;
            }
            newInstance.position = 0;
            newInstance.vtableStart = 0;
            newInstance.vtableSize = 0;
        }
        return newInstance;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        final FlatTable x = this.getTable();
        final int a = x.offset(4);
        sb.append(Integer.toHexString((a != 0) ? ((ByteBuffer)x.buffer).getInt(a + x.position) : 0));
        sb.append(", codepoints:");
        final FlatTable x2 = this.getTable();
        final int a2 = x2.offset(16);
        int n;
        if (a2 != 0) {
            final int start = a2 + x2.position;
            // Vector length is the first int at the vector's start.
            n = ((ByteBuffer)x2.buffer).getInt(((ByteBuffer)x2.buffer).getInt(start) + start);
        }
        else {
            n = 0;
        }
        for (int i = 0; i < n; ++i) {
            sb.append(Integer.toHexString(this.codepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
