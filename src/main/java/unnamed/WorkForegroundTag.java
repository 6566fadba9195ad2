/*
 * Holds the prefixed log tag used when logging as WorkForegroundRunnable.
 */
package unnamed;

public abstract class WorkForegroundTag {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkForegroundRunnable");
}
