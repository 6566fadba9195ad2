package unnamed

import android.net.Uri

/** Which launch URIs MainActivity keeps in its intentUri. */
object UriUtils {
    /** The scheme of the app's own links (the account refresh callback). */
    const val APP_SCHEME = "com.example.fitbuddy.refresh"

    /** True for a URI in the app's own scheme; null and every other URI are not supported. */
    @JvmStatic
    fun isSupported(uri: Uri?): Boolean = uri?.scheme == APP_SCHEME
}
