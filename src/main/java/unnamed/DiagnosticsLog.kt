package unnamed

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The diagnostic log the user can turn on in settings and share. Lines are kept in [entries] and
 * appended to a pending file in [directory], so lines written before a crash are loaded again by
 * [loadPending] on the next start. Callers hold [lock] around reads of [entries].
 */
object DiagnosticsLog {
    @Volatile
    @JvmStatic
    var directory: File? = null

    @JvmField
    val lock = Any()

    @JvmField
    val entries = ArrayList<String>()

    @Volatile
    @JvmStatic
    var enabled = false

    private val pendingFile: File?
        get() = directory?.let { File(it, "pending.log") }

    /** Reads the pending file's lines into [entries]; call while holding [lock]. */
    @JvmStatic
    fun loadPending() {
        val file = pendingFile ?: return
        if (file.exists()) {
            entries.clear()
            entries.addAll(file.readLines())
        }
    }

    /**
     * Turns logging on or off. When [clear] is true the earlier lines are dropped first. When on,
     * the first line written names the AI provider and models in use, never a key.
     */
    @JvmStatic
    fun configure(enabled: Boolean, settings: AppSettings, clear: Boolean) {
        if (clear) {
            synchronized(lock) {
                entries.clear()
                pendingFile?.delete()
            }
        }
        this.enabled = enabled
        if (enabled) {
            log("Diagnostics on: provider=${settings.provider.name}, model=${settings.resolveModel()}, text model=${settings.resolveTextModel()}")
        }
    }

    /** Adds one timestamped line while logging is on. */
    @JvmStatic
    fun log(message: String) {
        if (!enabled) return
        val line = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()) + " " + message
        synchronized(lock) {
            entries.add(line)
            pendingFile?.appendText(line + "\n")
        }
    }
}
