/*
 * Holds one logged workout. The annotation makes Moshi generate its JSON adapter, and id defaults
 * to 0.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseLog(
    val id: Int = 0,
    val activityName: String,
    val timestamp: Long,
    val dateString: String,
    val caloriesBurned: Int,
    val durationMinutes: Int // Duration in minutes
)
