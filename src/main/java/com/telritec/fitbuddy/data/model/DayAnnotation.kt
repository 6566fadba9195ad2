package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

/**
 * Per-day annotations.
 */
@JsonClass(generateAdapter = true)
data class DayAnnotation(
    val note: String = "",
    val fasting: Boolean = false,
    val loggingBreak: Boolean = false,
    val period: Boolean = false,
)
