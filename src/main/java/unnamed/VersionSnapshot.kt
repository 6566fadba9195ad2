package unnamed

/**
 * What FitBuddyApp.runMaintenance reports about an install: the number of log records, the
 * selected AI provider, the profile's full name and its region.
 */
data class VersionSnapshot(
    val recordCount: Int,
    val mode: String,
    val fullName: String,
    val profileTag: String,
)
