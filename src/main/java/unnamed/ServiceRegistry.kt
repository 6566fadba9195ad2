package unnamed

import android.content.Context

/**
 * The app-wide service handed to every [ApiService] beside its DAOs; FitBuddyApp builds one, lazily,
 * from the application context. No built code calls a member yet.
 */
class ServiceRegistry(
    val context: Context,
)
