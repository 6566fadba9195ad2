/*
 * Adapts six untyped arguments into a single TimeRangeSource call. It resolves the start and end
 * timestamps to milliseconds in the given time zone and updates the source's active flag. It then
 * combines the range using the inclusive flag and math context.
 */
package unnamed;

public final class TimeRangeCombiner implements SuspendFunction6 {

    public final TimeRangeSource source;

    public TimeRangeCombiner(TimeRangeSource timeRangeSource) {
        this.source = timeRangeSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        boolean active = (Boolean) obj;
        TimeZoneRef timezone = (TimeZoneRef) obj2;
        TimestampRef start = (TimestampRef) obj3;
        TimestampRef end = (TimestampRef) obj4;
        boolean inclusive = (Boolean) obj5;
        MathContextRef mathContext = (MathContextRef) obj6;
        long startMillis = this.source.resolve(timezone, start.value);
        long endMillis = this.source.resolve(timezone, end.value);
        // setActive runs after both timestamps are resolved and before combine is called.
        this.source.setActive(active);
        return this.source.combine(startMillis, endMillis, inclusive, mathContext);
    }
}
