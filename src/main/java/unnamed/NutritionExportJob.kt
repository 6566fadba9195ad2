package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.room.withTransaction

import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 0 builds the export text from the database and writes it to the uri. Kind 1 runs a kind 0
 * job on the background dispatcher and shows a toast for success or failure. Which constructor
 * overload is used, by argument order, fixes the kind.
 */
class NutritionExportJob : suspend () -> Unit {
    // 0 writes the export to the uri, 1 runs that work in the background and reports the outcome
    @JvmField
    val kind: Int

    @JvmField
    val context: Context

    @JvmField
    val repository: AssistantViewModel

    @JvmField
    val uri: Uri

    constructor(repository: AssistantViewModel, context: Context, uri: Uri) {
        this.kind = 0
        this.repository = repository
        this.context = context
        this.uri = uri
    }

    constructor(context: Context, repository: AssistantViewModel, uri: Uri) {
        this.kind = 1
        this.context = context
        this.repository = repository
        this.uri = uri
    }

    override suspend fun invoke() {
        val uri = uri
        val repository = repository
        val context = context
        when (kind) {
            0 -> {
                val dataRepository = repository.repository
                val database = dataRepository.database
                // The export text is built before the stream is opened, from one consistent read
                // of the database.
                val text = database.withTransaction { exportNutritionCsv(dataRepository) }
                // If the content resolver returns no stream, nothing is written and the job ends
                // with a missingValue failure.
                val stream = checkNotNull(context.contentResolver.openOutputStream(uri)) { "Required value was null." }
                val streamWriter = OutputStreamWriter(stream, Charsets.UTF_8)
                val writer = BufferedWriter(streamWriter, 8192)
                // If writing fails, the writer is closed with the error attached and the error is
                // rethrown. On success it is closed normally, which flushes the 8192-character
                // buffer.
                writer.use { it.write(text) }
            }
            else -> {
                // A failure of the background job is caught here and shows the failure toast.
                // Cancellation is rethrown, so a cancelled export shows no toast.
                try {
                    val job = NutritionExportJob(repository, context, uri)
                    withContext(Dispatchers.IO) { job.invoke() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Toast.makeText(context.applicationContext, "Could not export nutrition records", 0).show()
                    return
                }
                // If showing the success toast throws anything other than cancellation, the
                // failure toast is shown instead. Duration 0 is Toast.LENGTH_SHORT.
                try {
                    Toast.makeText(context.applicationContext, "Nutrition records exported", 0).show()
                    return
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                Toast.makeText(context.applicationContext, "Could not export nutrition records", 0).show()
            }
        }
    }
}
