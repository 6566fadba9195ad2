/*
 * Holds the log tag for worker factory messages, built by WorkLogger.tagWithPrefix.
 */
package unnamed;

public abstract class WorkerLogTags {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkerFactory");
}
