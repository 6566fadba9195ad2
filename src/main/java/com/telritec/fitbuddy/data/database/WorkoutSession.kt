package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * One workout; exerciseLogId links the ExerciseLog written for it, if any.
 */
@Entity(tableName = "workout_sessions")
@JsonClass(generateAdapter = true)
data class WorkoutSession(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val timestamp: Long,
    val dateString: String,
    val durationMinutes: Int,
    val caloriesBurned: Int,
    val exerciseLogId: Int? = null
)
