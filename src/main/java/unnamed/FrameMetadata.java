/*
 * EventData that either delegates to another EventData held in points or, through the no-arg
 * constructor, collects samples into two ux5 buffers. Each getter forwards to points when it is
 * non-null and otherwise falls back to a rate of 1, UNKNOWN enum values, or timestampFallback.
 */
package unnamed;

public final class FrameMetadata implements EventData {
    // Trackpoints
    public final Object points;

    // Event data
    public final Object locations;

    // Timestamp fallback
    public long timestampFallback;

    /**
     * Sampling form: both fields start as new ux5 buffers filled by addSample, and
     * timestampFallback starts at 0.
     */
    public FrameMetadata() {
        this.points = new ux5();
        this.locations = new ux5();
    }

    @Override
    public te5 getPoints() {
        // Returns the locations field, not points, cast to te5.
        return (te5) locations;
    }

    @Override
    public int getSampleRate() {
        if (this.points != null) {
            return ((EventData) this.points).getSampleRate();
        } else {
            return 1;
        }
    }

    @Override
    public long getTimestampNanos() {
        if (this.points != null) {
            return ((EventData) this.points).getTimestampNanos();
        } else if (this.timestampFallback != -1) {
            return this.timestampFallback;
        } else {
            Preconditions.n("No timestamp is available.");
            return 0L;
        }
    }

    @Override
    public v30 getStatus() {
        return this.points != null ? ((EventData) this.points).getStatus() : v30.UNKNOWN;
    }

    @Override
    public t30 getMode() {
        return this.points != null ? ((EventData) this.points).getMode() : t30.UNKNOWN;
    }

    @Override
    public u30 getFormat() {
        return this.points != null ? ((EventData) this.points).getFormat() : u30.UNKNOWN;
    }

    // The packed value holds two float bit patterns: the high 32 bits and the low 32 bits.
    public void addSample(long j, long value) {
        ((ux5) this.points).a(Float.intBitsToFloat((int) (value >> 32)), j);
        ((ux5) this.locations).a(Float.intBitsToFloat((int) (value & 0xffffffffL)), j);
    }

    /**
     * Delegating form: the getters forward to delegate, and getPoints returns the given te5.
     */
    public FrameMetadata(EventData delegate, te5 points, long fallback) {
        this.points = delegate;
        this.locations = points;
        this.timestampFallback = fallback;
    }

}
