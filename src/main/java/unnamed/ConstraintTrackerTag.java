/*
 * Holds the shared logging tag, created from the name "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerTag {
    public static final String TAG = Logging.createTag("ConstraintTracker");
}
