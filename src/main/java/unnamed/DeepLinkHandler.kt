package unnamed

import android.content.Intent
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/** Records each launch intent MainActivity receives in the crash reports' breadcrumbs. */
object DeepLinkHandler {
    /**
     * Only the action, whether a URI and which extras came with it, and whether someone is signed
     * in are recorded; the URI itself and the user id are not. Does nothing while Sentry is off.
     */
    @JvmStatic
    fun handle(intent: Intent, userId: String?) {
        val breadcrumb = Breadcrumb()
        breadcrumb.category = "navigation"
        breadcrumb.message = "launch intent"
        breadcrumb.level = SentryLevel.INFO
        breadcrumb.setData("action", intent.action ?: "")
        breadcrumb.setData("has_uri", intent.data != null)
        breadcrumb.setData("extras", intent.extras?.keySet()?.sorted()?.joinToString(",") ?: "")
        breadcrumb.setData("signed_in", userId != null)
        Sentry.addBreadcrumb(breadcrumb)
    }
}
