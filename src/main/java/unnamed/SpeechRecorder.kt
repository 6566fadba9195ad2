/*
 * Moves one voice capture through READY, RECORDING, RECORDED, TRANSCRIBING and COMPLETE, exposing
 * each step as a read-only state flow. startRecording and stopRecording drive the RecorderState
 * and keep the non-empty files it returns. transcribe sends those files in order to the
 * transcriber and joins the texts. reset cancels that work, deletes the files and ends in CLOSED.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SpeechRecorder(
    private val recorder: RecorderState,
    private val transcriber: suspend (File) -> String
) {
    private val mutableState = MutableStateFlow(SpeechRecorderState())
    /**
     * Only reset increments this; transcribe captures it so that a call resuming after a reset
     * leaves state alone.
     */
    private var sessionId = 0
    private var transcriptionJob: Job? = null
    private var audioFiles: List<File> = emptyList()
    /**
     * Finished texts in file order; their count is the index of the next file to send.
     */
    private val transcripts = mutableListOf<String>()

    val state = mutableState.asStateFlow()

    fun startRecording() {
        if (state.value.status != SpeechRecorderStatus.READY) {
            return
        }

        // This is set before start so that an early stop through the callback already passes
        // stopRecording's RECORDING check.
        mutableState.value = SpeechRecorderState(status = SpeechRecorderStatus.RECORDING)
        try {
            recorder.start { message -> stopRecording(message) }
        } catch (_: Exception) {
            try {
                recorder.cancel()
            } catch (_: Throwable) {
            }
            mutableState.value = SpeechRecorderState(
                status = SpeechRecorderStatus.ERROR,
                message = "Could not start the microphone. Check microphone access and try again."
            )
        }
    }

    fun stopRecording(message: String?) {
        if (state.value.status != SpeechRecorderStatus.RECORDING) {
            return
        }

        mutableState.value = SpeechRecorderState(status = SpeechRecorderStatus.RECORDED, message = message)
        try {
            // Empty or missing files are dropped; if none remain, check throws and the catch below
            // sets ERROR.
            audioFiles = recorder.stop()
                .filter { it.isFile && it.length() > 0 }
            check(audioFiles.isNotEmpty())
            mutableState.value = state.value.copy(totalCount = audioFiles.size)
        } catch (_: Exception) {
            try {
                recorder.cancel()
            } catch (_: Throwable) {
            }
            deleteAudioFiles()
            mutableState.value = SpeechRecorderState(
                status = SpeechRecorderStatus.ERROR,
                message = "The recording could not be saved. Try speaking for a little longer."
            )
        }
    }

    suspend fun transcribe() {
        if (state.value.status == SpeechRecorderStatus.RECORDING) {
            stopRecording(message = null)
        }
        if (state.value.status != SpeechRecorderStatus.RECORDED) {
            return
        }

        val activeSessionId = sessionId
        transcriptionJob = currentCoroutineContext()[Job]
        mutableState.value = state.value.copy(status = SpeechRecorderStatus.TRANSCRIBING, message = null)
        try {
            // The loop resumes at transcripts.size: with three files and a failure on the second,
            // a retry starts at the second file and keeps the first text.
            while (transcripts.size < audioFiles.size) {
                currentCoroutineContext().ensureActive()
                val transcript = transcriber(audioFiles[transcripts.size])
                // A reset while the transcriber was suspended changed sessionId, so the result is
                // dropped and the reset state stays.
                if (activeSessionId != sessionId) {
                    return
                }
                val trimmed = transcript.trim()
                // A blank result throws IllegalStateException, whose message the catch below
                // shows.
                check(trimmed.isNotBlank()) {
                    "No speech was found. Try recording again and check your microphone."
                }
                transcripts += trimmed
                mutableState.value = state.value.copy(completedCount = transcripts.size)
            }

            // Texts are joined with single spaces, so "hi" and "there" give "hi there"; files are
            // deleted only after every file is transcribed.
            val fullTranscript = transcripts.joinToString(" ")
            deleteAudioFiles()
            mutableState.value = state.value.copy(
                status = SpeechRecorderStatus.COMPLETE,
                transcript = fullTranscript
            )
        } catch (cancelled: CancellationException) {
            // This catch must come before Exception, because CancellationException is an
            // IllegalStateException and would otherwise be swallowed; it is rethrown.
            if (activeSessionId == sessionId) {
                transcriptionJob = null
            }
            throw cancelled
        } catch (e: Exception) {
            if (activeSessionId == sessionId) {
                // Returning to RECORDED keeps the files and finished texts, so a later transcribe
                // retries from the failed file.
                mutableState.value = state.value.copy(
                    status = SpeechRecorderStatus.RECORDED,
                    message = if (e is TranscriptionException || e is IllegalStateException) {
                        e.message
                    } else {
                        "Could not transcribe the recording. Check your connection and try again."
                    }
                )
                transcriptionJob = null
            }
        } finally {
            if (activeSessionId == sessionId) {
                transcriptionJob = null
            }
        }
    }

    fun reset() {
        // The counter is incremented before the cancel so that a transcribe still waiting sees a
        // changed session.
        sessionId += 1
        transcriptionJob?.cancel()
        transcriptionJob = null
        try {
            recorder.cancel()
        } catch (_: Throwable) {
        }
        deleteAudioFiles()
        mutableState.value = SpeechRecorderState(status = SpeechRecorderStatus.CLOSED)
    }

    fun deleteAudioFiles() {
        audioFiles.forEach { it.delete() }
        audioFiles = emptyList()
    }
}
