package unnamed

import io.sentry.CheckIn
import io.sentry.CheckInStatus
import io.sentry.Sentry
import io.sentry.protocol.SentryId
import java.util.concurrent.atomic.AtomicBoolean

/** Crash-reporting state that FitBuddyApp sets at startup, and the reports sent through Sentry. */
object SupportIdPrefs {
    /** The user's "Send crash reports" choice; nothing is sent while it is false. */
    @Volatile
    @JvmStatic
    var crashDetailsEnabled = false

    /** The developer setting that forces Sentry proxy mode; nothing reads it. */
    @JvmField
    val proxyEnabled = AtomicBoolean(false)

    /** Proxy mode or crash breadcrumbs are on; nothing reads it. */
    @JvmField
    val fallbackCaptureEnabled = AtomicBoolean(false)

    /** True once Sentry has been initialised with the app's DSN. */
    @JvmField
    val initialized = AtomicBoolean(false)

    /**
     * Sends one report of [kind] as Sentry Logs and Metrics, never as an Issue: a log line with the
     * snapshot's record count, provider and region (the name is left out, reports carry no
     * personal data) and a count metric; a HEARTBEAT is also a Cron check-in. Returns false,
     * sending nothing, when Sentry is not initialised or crash reports are off, so the caller
     * tries again later.
     */
    @JvmStatic
    fun report(snapshot: VersionSnapshot, kind: ReportKind): Boolean {
        if (!initialized.get() || !crashDetailsEnabled) return false
        val name = kind.name.lowercase()
        Sentry.logger().info(
            "FitBuddy %s: records=%s, mode=%s, region=%s",
            name, snapshot.recordCount, snapshot.mode, snapshot.profileTag
        )
        Sentry.metrics().count("fitbuddy.$name")
        if (kind == ReportKind.HEARTBEAT) {
            return Sentry.captureCheckIn(CheckIn("fitbuddy-heartbeat", CheckInStatus.OK)) != SentryId.EMPTY_ID
        }
        return true
    }
}
