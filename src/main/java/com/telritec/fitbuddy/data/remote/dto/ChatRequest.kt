/*
 * Holds the body of a chat request, serialized with the field names given in @Json.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent fields default to ResponseFormat() and a temperature of 0.2; the other optional fields
 * default to null.
 */
@JsonClass(generateAdapter = true)
data class ChatRequest(
    @Json(name = "model") val model: String,
    @Json(name = "messages") val messages: List<ChatMessage>,
    @Json(name = "response_format") val responseFormat: ResponseFormat? = ResponseFormat(),
    @Json(name = "temperature") val temperature: Double? = 0.2,
    @Json(name = "reasoning_effort") val reasoningEffort: String? = null,
    @Json(name = "enable_thinking") val enableThinking: Boolean? = null,
)
