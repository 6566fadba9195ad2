/*
 * Holds a fixed media type, timestamp and formatter for a response body and returns each unchanged
 * from its getter. getFormatter returns the stored TimestampFormatter typed as a Formatter.
 */
package unnamed;

public final class LongValueBinding extends ResponseBody {
    public final MediaType mediaType;
    public final long timestamp;
    public final TimestampFormatter formatter;

    public LongValueBinding(MediaType mediaType, long timestamp, TimestampFormatter fileSource) {
        this.mediaType = mediaType;
        this.timestamp = timestamp;
        this.formatter = fileSource;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final MediaType getSource() {
        return this.mediaType;
    }

    @Override
    public final Formatter getFormatter() {
        return this.formatter;
    }
}
