package com.telritec.fitbuddy.data.database

/**
 * Represents the daily exercise totals: calories burned, duration and workout count.
 */
data class ExerciseDailySummary(
    val dateString: String,
    val totalBurned: Int,
    val totalDurationMinutes: Int,
    val workoutCount: Int
)
