/*
 * Holds one exercise parsed from JSON whose snake_case keys map through the @Json names; name,
 * equipment, sets and reps have no defaults, while weight, duration and distance default to null.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParsedWorkoutExercise(
    @param:Json(name = "name") val name: String,
    @param:Json(name = "equipment") val equipment: String,
    @param:Json(name = "sets") val sets: Int,
    @param:Json(name = "reps") val reps: Int,
    @param:Json(name = "weight_kg") val weightKg: Double? = null,
    @param:Json(name = "duration_minutes") val durationMinutes: Int? = null,
    @param:Json(name = "distance_km") val distanceKm: Double? = null,
)
