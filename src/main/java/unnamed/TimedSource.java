/*
 * Abstract source exposing a duration, a spec and an options hook; isEnabled defaults to false.
 */
package unnamed;

public abstract class TimedSource {
    public static final int DEFAULT_PRIORITY = 0;

    public abstract void apply(DataSink options);

    public abstract long getDurationMillis();

    public abstract MediaType getSpec();

    public boolean isEnabled() {
        return false;
    }
}
