package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Chat message of a [ChatRequest]. Unlike [ChatMessagePlain], content may be a string or a list of
 * content parts (for example text and image parts).
 */
@JsonClass(generateAdapter = true)
data class ChatMessage(
    @Json(name = "role") val role: String,
    @Json(name = "content") val content: Any,
)
