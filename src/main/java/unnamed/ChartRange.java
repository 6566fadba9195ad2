/*
 * Immutable timing summary holding a nanosecond total, a maximum and a failure flag, which can be
 * combined two at a time.
 */
package unnamed;

public final class ChartRange {
    public final long totalNanos;
    public final long maxNanos;
    public final boolean failed;

    public ChartRange(long l, long l2, boolean bl) {
        this.totalNanos = l;
        this.maxNanos = l2;
        this.failed = bl;
    }

    /**
     * Totals are joined through Offsets.combine and the larger maximum is kept. The result counts
     * as failed if either side failed.
     */
    public final ChartRange merge(ChartRange chartRange) {
        long l = Offsets.combine(this.totalNanos, chartRange.totalNanos);
        long l2 = this.maxNanos;
        long l3 = chartRange.maxNanos;
        return new ChartRange(l, Math.max(l2, l3), this.failed || chartRange.failed);
    }
}
