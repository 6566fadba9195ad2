package unnamed

import android.content.Context

/**
 * The app-wide service handed to every [ApiService] beside its DAOs; FitBuddyApp builds one, lazily,
 * from the application context. Nothing calls a member.
 */
class ServiceRegistry(
    val context: Context,
)
