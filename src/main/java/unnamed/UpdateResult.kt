package unnamed

/** What UpdateChecker found: the app is current, a newer release, or why the check failed. */
sealed interface UpdateResult

data object UpToDate : UpdateResult

/** A newer release; [downloadUrl] is a signed link that expires after an hour. */
data class UpdateAvailable(
    val versionName: String,
    val versionCode: Int,
    val downloadUrl: String,
    val releaseNotes: String,
    val pageUrl: String,
    val source: UpdateSource,
) : UpdateResult

data class UpdateError(val message: String) : UpdateResult

/** Where a release was found: the account backend's release table. */
enum class UpdateSource { ACCOUNT }
