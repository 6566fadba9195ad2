/*
 * Custom exercise payload with two required strings bound to snake_case JSON keys.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomExerciseResponse(
    @Json(name = "canonical_name") val canonicalName: String,
    @Json(name = "equipment") val equipment: String,
)
