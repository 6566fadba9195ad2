package unnamed

import android.content.Context
import android.content.ContextWrapper
import java.io.File

/**
 * One account's view of [base]: its files and databases live under filesDir/accounts/[accountId]
 * of the base context, so each account's settings, sync state and database stay apart from the
 * legacy data that the base context keeps.
 */
class AccountScopedContext(base: Context, val accountId: String) : ContextWrapper(base) {
    private val accountDir: File
        get() = File(baseContext.filesDir, "accounts/$accountId")

    override fun getFilesDir(): File = File(accountDir, "files").apply { mkdirs() }

    // A name with a path separator is taken as it is, as Context.getDatabasePath does.
    override fun getDatabasePath(name: String): File =
        if (name.contains(File.separatorChar)) File(name) else File(File(accountDir, "databases").apply { mkdirs() }, name)
}
