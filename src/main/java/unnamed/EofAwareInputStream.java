/*
 * Wraps another input stream and passes reads, skips and close straight to it, while available()
 * reports 1073741824 (2^30) until some read returns -1 and 0 from then on.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EofAwareInputStream extends InputStream {
    public final InputStream delegate;
    /**
     * Set to 0 only by a read that returns -1; skip never changes it and nothing raises it again,
     * so once it is 0 it stays 0.
     */
    public int remaining;

    public EofAwareInputStream(InputStream inputStream) {
        this.delegate = inputStream;
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final int read() throws IOException {
        int result = this.delegate.read();
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final long skip(long j) throws IOException {
        // Skips go straight to the delegate and leave remaining unchanged, even when the skip
        // reaches the end.
        return this.delegate.skip(j);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int bytesRead = this.delegate.read(buffer);
        if (bytesRead == -1) {
            this.remaining = 0;
        }
        return bytesRead;
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        int bytesRead = this.delegate.read(buffer, off, len);
        if (bytesRead == -1) {
            this.remaining = 0;
        }
        return bytesRead;
    }
}
