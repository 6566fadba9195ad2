package unnamed

/** What SpeechRecorder is doing; it starts READY and ends CLOSED after a reset. */
enum class SpeechRecorderStatus { READY, RECORDING, RECORDED, TRANSCRIBING, COMPLETE, ERROR, CLOSED }

/** SpeechRecorder's state: the files transcribed of those recorded, the transcript, and a message for the user. */
data class SpeechRecorderState(
    val status: SpeechRecorderStatus = SpeechRecorderStatus.READY,
    val message: String? = null,
    val totalCount: Int = 0,
    val completedCount: Int = 0,
    val transcript: String? = null,
)

/** A transcription failure whose message is meant for the user. */
class TranscriptionException(message: String) : Exception(message)
