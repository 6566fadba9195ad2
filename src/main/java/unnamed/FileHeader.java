/*
 * Reads and writes a fixed 24-byte record of four numbers in big-endian order through
 * DataInputStream and DataOutputStream: version and entryCount as ints, then createdAt and
 * checksum as longs. read and write use the same field order, so a header written by write reads
 * back equal under equals. equals and hashCode both cover all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;
    public final int entryCount;
    public final long createdAt;
    public final long checksum;

    public FileHeader(int version, int entryCount, long createdAt, long checksum) {
        this.version = version;
        this.entryCount = entryCount;
        this.createdAt = createdAt;
        this.checksum = checksum;
    }

    public static FileHeader read(File file) throws IOException {
        // A file shorter than 24 bytes makes one of the read calls throw EOFException, and any
        // bytes after the first 24 are ignored. The stream closes on both paths.
        try(DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(
                dis.readInt(),
                dis.readInt(),
                dis.readLong(),
                dis.readLong()
            );
        }
    }

    public final void write(File file) throws IOException {
        // The boolean result of delete is ignored; FileOutputStream then creates the file again.
        file.delete();
        try(DataOutputStream dos = new DataOutputStream(new FileOutputStream(file))) {
            dos.writeInt(version);
            dos.writeInt(entryCount);
            dos.writeLong(createdAt);
            dos.writeLong(checksum);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof FileHeader)) {
            return false;
        } else {
            FileHeader other = (FileHeader)o;
            return this.entryCount == other.entryCount && this.createdAt == other.createdAt && this.version == other.version && this.checksum == other.checksum;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.entryCount, this.createdAt, this.version, this.checksum);
    }
}
