package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Like [ChatRequest] but with [ChatMessagePlain] messages and no response format. */
@JsonClass(generateAdapter = true)
data class ChatRequestPlain(
    @Json(name = "model") val model: String,
    @Json(name = "messages") val messages: List<ChatMessagePlain>,
    @Json(name = "temperature") val temperature: Double? = 0.2,
    @Json(name = "reasoning_effort") val reasoningEffort: String? = null,
    /** Caps completion length. */
    @Json(name = "max_tokens") val maxTokens: Int? = null,
    @Json(name = "enable_thinking") val enableThinking: Boolean? = null,
)
