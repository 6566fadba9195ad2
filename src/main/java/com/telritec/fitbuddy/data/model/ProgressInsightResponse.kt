/*
 * Carries a parsed progress insight: a required summary, recommendations defaulting to empty, and
 * an optional body score.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressInsightResponse(
    @Json(name = "summary") val summary: String,
    @Json(name = "recommendations") val recommendations: List<String> = emptyList(),
    @Json(name = "body_score") val bodyScore: Int? = null
)
