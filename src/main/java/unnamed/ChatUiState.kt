package unnamed

/** The coach chat's transcript, whether a reply is awaited, and the last failure's text. */
data class ChatUiState(
    val turns: List<ChatTurn> = emptyList(),
    val isSending: Boolean = false,
    val error: String? = null,
)

data class ChatTurn(val role: ChatRole, val text: String)

enum class ChatRole { USER, ASSISTANT }
