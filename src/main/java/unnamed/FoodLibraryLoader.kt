package unnamed

import android.content.Context

import com.telritec.fitbuddy.FitBuddyApp

class FoodLibraryLoader(private val context: Context) : suspend (eq0) -> AppSettings? {
    override suspend fun invoke(scope: eq0): AppSettings? {
        // Yields null rather than failing when the context is not FitBuddyApp or no settings flow
        // exists.
        val app = context as? FitBuddyApp ?: return null
        val settingsFlow = app.container.settingsFlow ?: return null
        return qg1.y(settingsFlow)
    }
}
