package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Ergebnis der Analyse einer Sporteinheit. */
@JsonClass(generateAdapter = true)
data class ExerciseAnalysis(
    @Json(name = "activity_detected") val activityDetected: String?,
    @Json(name = "calories_burned") val caloriesBurned: Int?,
    @Json(name = "duration_minutes") val durationMinutes: Int? = 30,
)
