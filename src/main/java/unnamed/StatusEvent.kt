package unnamed

/**
 * The sync status AccountSync publishes: [state] is "idle", "checking", "pending", "synced" or
 * "conflict"; [lastSavedAt] is the time of the last successful save in milliseconds, 0 if none.
 */
data class StatusEvent(
    val state: String = "idle",
    val message: String? = null,
    val lastSavedAt: Long = 0L,
)
