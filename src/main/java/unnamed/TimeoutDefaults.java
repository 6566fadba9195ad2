/*
 * Shares two default strategy instances and builds a new SubscriptionTimeout from 5000 and
 * Long.MAX_VALUE on each call.
 */
package unnamed;

public final class TimeoutDefaults {
    public static final IndexedStrategy defaultRetry = new IndexedStrategy(2);
    public static final IndexedOperation defaultBackoff = new IndexedOperation(3);

    public static SubscriptionTimeout createTimeout() {
        return new SubscriptionTimeout(5000, Long.MAX_VALUE);
    }
}
