package unnamed

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * Sentry options for FitBuddyApp: the given DSN, with Logs and Metrics on for the anonymous
 * reports, and the SDK turned on only when the user allowed crash reports
 * (SupportIdPrefs.crashDetailsEnabled, set before init). Crash events are checked again before
 * sending, so turning the setting off later stops them too.
 */
class SentryConfig(private val dsn: String) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.dsn = dsn
        options.isEnabled = SupportIdPrefs.crashDetailsEnabled
        options.logs.isEnabled = true
        options.metrics.isEnabled = true
        options.setBeforeSend { event, _ -> if (SupportIdPrefs.crashDetailsEnabled) event else null }
    }
}
