package unnamed

import android.content.Context
import android.content.Intent

object IntentFactory {
    /**
     * An explicit broadcast intent for [receiver] carrying [action]. Alarms are matched on the
     * receiver and the action (with the request code), so scheduling and cancelling must both
     * build their intent here.
     */
    @JvmStatic
    fun broadcastIntent(context: Context, receiver: Class<*>, action: String): Intent =
        Intent(context, receiver).setAction(action)
}
