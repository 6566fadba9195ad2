/*
 * Holds one chat message's role and content, with a Moshi-generated JSON adapter.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProgressChatTurn(
    val role: String,
    val content: String,
)
