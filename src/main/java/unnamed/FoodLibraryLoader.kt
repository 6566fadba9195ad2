package unnamed

import android.content.Context

import com.telritec.fitbuddy.FitBuddyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class FoodLibraryLoader(private val context: Context) : suspend (CoroutineScope) -> AppSettings? {
    override suspend fun invoke(scope: CoroutineScope): AppSettings? {
        // Yields null rather than failing when the context is not FitBuddyApp.
        val app = context as? FitBuddyApp ?: return null
        val settingsFlow = app.settingsStore.settings
        return settingsFlow.first()
    }

    /** Blocks the calling thread (a receiver's) until the settings have loaded. */
    fun load(): AppSettings? = runBlocking { invoke(this) }
}
