/*
 * Recommended level together with the window counts and weekly minutes behind it.
 */
package com.telritec.fitbuddy.data.model

data class ActivityLevelRecommendation(
    val level: String,
    val windowDays: Int,
    val workoutDays: Int,
    val workoutCount: Int,
    val weeklyMinutes: Int
)
