package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * One exercise of a WorkoutSession (sessionId), in orderIndex order.
 */
@Entity(tableName = "workout_exercises")
@JsonClass(generateAdapter = true)
data class WorkoutExercise(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val sessionId: Int,
    val name: String,
    val sets: Int,
    val reps: Int,
    val weightKg: Double? = null,
    val orderIndex: Int,
    val equipment: String,
    val durationMinutes: Int? = null,
    val distanceKm: Double? = null
)
