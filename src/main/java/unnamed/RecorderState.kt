package unnamed

import android.media.MediaRecorder
import java.io.File

/** Called by SpeechRecorderListener to end a recording. */
fun interface StopCallback {
    fun stop()
}

/**
 * SpeechRecorder's microphone: MediaRecorder writing AAC audio into speech-*.m4a files in
 * [outputDir]. Each file stays within what one transcription takes (25,000,000 bytes); near that
 * size SpeechRecorderListener moves the recording on to a new file in [outputFiles].
 */
class RecorderState(@JvmField val outputDir: File) {
    @JvmField
    val outputFiles = ArrayList<File>()
    private var recorder: MediaRecorder? = null

    /** Starts recording; [onStop] is called with a message when the recording has to end by itself. */
    fun start(onStop: (String?) -> Unit) {
        outputDir.mkdirs()
        outputFiles.clear()
        val file = File.createTempFile("speech-", ".m4a", outputDir)
        outputFiles.add(file)
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        recorder = mediaRecorder
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setMaxFileSize(MAX_FILE_BYTES)
        mediaRecorder.setOutputFile(file)
        mediaRecorder.setOnInfoListener(SpeechRecorderListener(mediaRecorder, { onStop("The recording reached its size limit.") }, this))
        mediaRecorder.prepare()
        mediaRecorder.start()
    }

    /** Ends the recording and returns its files, oldest first. */
    fun stop(): List<File> {
        recorder?.let {
            recorder = null
            try {
                it.stop()
            } finally {
                it.release()
            }
        }
        return outputFiles.toList()
    }

    /** Drops the recording and its files. */
    fun cancel() {
        recorder?.release()
        recorder = null
        outputFiles.forEach { it.delete() }
        outputFiles.clear()
    }

    private companion object {
        const val MAX_FILE_BYTES = 25_000_000L
    }
}
