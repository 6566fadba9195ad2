/*
 * Reads characters from a px source. The decoding InputStreamReader is created on the first read,
 * so the charset, resolved from the source and the given charset, is fixed only when data is first
 * needed. close marks the reader closed and closes the InputStreamReader if one exists, otherwise
 * the source itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceReader extends Reader {

    public final px source;
    public final Charset charset;

    public boolean closed;
    public InputStreamReader reader;

    public SourceReader(px source, Charset charset) {
        charset.getClass();
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        this.closed = true;
        InputStreamReader streamReader = this.reader;
        if (streamReader != null) {
            streamReader.close();
        } else {
            this.source.close();
        }
    }

    @Override // java.io.Reader
    public final int read(char[] buffer, int offset, int length) throws IOException {

        buffer.getClass();
        // After close, read logs a warning and returns 0 without touching the source.
        if (this.closed) {
            Logs.warn("Stream closed");
            return 0;
        }
        InputStreamReader streamReader = this.reader;
        // The first read opens the stream from V0 and caches the reader, and later reads reuse it.
        if (streamReader == null) {
            InputStream stream = this.source.V0();
            px guessed = this.source;
            Charset resolved = CharsetUtils.resolve(guessed, this.charset);
            streamReader = new InputStreamReader(stream, resolved);
            this.reader = streamReader;
        }
        return streamReader.read(buffer, offset, length);
    }
}
