/*
 * Marks the wrapped stream G as soon as it is built, with Integer.MAX_VALUE as the limit, so seek
 * can go back to that mark; a stream without mark support is refused in the constructor.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends aj1 {
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            g.s(
                    "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        this.G.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        this.G.mark(Integer.MAX_VALUE);
    }

    public final void seek(long position) throws IOException {
        int currentPosition = this.X;
        // Example: at X = 10, seek(25) passes 15 to h, while seek(4) resets G, sets X to 0 and
        // passes 4.
        if (((long) currentPosition) <= position) {
            position -= (long) currentPosition;
        } else {
            this.X = 0;
            this.G.reset();
        }
        h((int) position);
    }
}
