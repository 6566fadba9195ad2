package unnamed

/**
 * The sync status AccountSync publishes: [state] is "idle", "checking", "pending", "synced" or
 * "conflict"; [lastSavedAt] is the time of the last successful save in milliseconds, 0 if none;
 * [stage] is the recovery file that keeps this device's copy after a conflict was resolved.
 */
data class StatusEvent(
    val state: String = "idle",
    val message: String? = null,
    val lastSavedAt: Long = 0L,
    val stage: String? = null,
)
