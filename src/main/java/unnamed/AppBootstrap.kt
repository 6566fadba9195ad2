package unnamed

import com.telritec.fitbuddy.FitBuddyApp

/** The last step of FitBuddyApp.onCreate. */
object AppBootstrap {
    /** Records in the diagnostic log (when it is on) that startup finished. */
    @JvmStatic
    fun finishStartup(app: FitBuddyApp) {
        DiagnosticsLog.log("Startup finished (${app.packageName})")
    }
}
