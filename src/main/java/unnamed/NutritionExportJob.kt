package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast

import com.telritec.fitbuddy.data.database.AppDatabase

import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.util.concurrent.CancellationException

/**
 * Kind 0 builds the export text from the database and writes it to the uri. Kind 1 runs a kind 0
 * job on the background dispatcher and shows a toast for success or failure. Which constructor
 * overload is used, by argument order, fixes the kind.
 */
class NutritionExportJob : SuspendLambdaBase, TwoArgFunction {
    @JvmField
    var state = 0

    // 0 writes the export to the uri, 1 runs that work in the background and reports the outcome
    @JvmField
    val kind: Int

    @JvmField
    val context: Context

    @JvmField
    val repository: AssistantViewModel

    @JvmField
    val uri: Uri

    constructor(repository: AssistantViewModel, context: Context, uri: Uri, completion: CoroutineContinuation?) : super(2, completion) {
        this.kind = 0
        this.repository = repository
        this.context = context
        this.uri = uri
    }

    constructor(context: Context, repository: AssistantViewModel, uri: Uri, completion: CoroutineContinuation?) : super(2, completion) {
        this.kind = 1
        this.context = context
        this.repository = repository
        this.uri = uri
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val kind = kind
        val uri = uri
        val repository = repository
        val context = context
        when (kind) {
            0 -> return NutritionExportJob(repository, context, uri, completion)
            else -> return NutritionExportJob(context, repository, uri, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val kind = kind
        val unit = UnitValue.INSTANCE
        val uri = uri
        val repository = repository
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        val context = context
        when (kind) {
            0 -> {
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils2.throwOnFailure(outcome)
                } else {
                    ResultUtils2.throwOnFailure(outcome)
                    state = 1
                    val dataRepository = repository.dataRepository
                    val database = AppDatabase.getDatabase(dataRepository.contextSource.getContext())
                    // The export text is built before the stream is opened. Once this resumes, the
                    // result must be the export String.
                    outcome = ViewStructureBounds.runWithDatabase(this, BuildExportTask(dataRepository, null), database)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val text = outcome as String
                // If the content resolver returns no stream, nothing is written and the lambda
                // ends with a missingValue failure.
                val stream = context.contentResolver.openOutputStream(uri)
                if (stream != null) {
                    val charset = CharsetDefaults.DEFAULT
                    val streamWriter = OutputStreamWriter(stream, charset)
                    val writer = BufferedWriter(streamWriter, 8192)
                    // If writing fails, the writer is closed with the error attached and the error
                    // is rethrown. On success it is closed normally, which flushes the
                    // 8192-character buffer.
                    try {
                        writer.write(text)
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            Closeables.closeFinally(writer, e)
                        }
                    }
                    writer.close()
                    return unit
                }
                Failures.missingValue("Required value was null.")
                return null
            }
            else -> {
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered when the background job resumes is caught here and shows
                    // the failure toast. Cancellation is rethrown, so a cancelled export shows no
                    // toast.
                    try {
                        ResultUtils2.throwOnFailure(outcome)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Toast.makeText(context.applicationContext, "Could not export nutrition records", 0).show()
                        return unit
                    }
                } else {
                    ResultUtils2.throwOnFailure(outcome)
                    try {
                        val job = NutritionExportJob(repository, context, uri, null)
                        state = 1
                        // State is set to 1 before handing off, so the resume path runs when the
                        // background work finishes.
                        if (ViewStructureBounds.withContext(BackgroundDispatcher.INSTANCE, job, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Toast.makeText(context.applicationContext, "Could not export nutrition records", 0).show()
                        return unit
                    }
                }
                // If showing the success toast throws anything other than cancellation, the
                // failure toast is shown instead. Duration 0 is Toast.LENGTH_SHORT.
                try {
                    Toast.makeText(context.applicationContext, "Nutrition records exported", 0).show()
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                Toast.makeText(context.applicationContext, "Could not export nutrition records", 0).show()
                return unit
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return (create(value, completion as CoroutineContinuation) as NutritionExportJob).invokeSuspend(unit)
    }
}
