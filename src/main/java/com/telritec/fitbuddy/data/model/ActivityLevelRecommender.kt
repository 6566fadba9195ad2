/*
 * Scales workout counts from an observed window of days to a seven-day week, then maps the weekly
 * figures onto one of five level strings, tested from most to least active.
 */
package com.telritec.fitbuddy.data.model

import kotlin.math.roundToInt

object ActivityLevelRecommender {
    fun recommend(
        windowDays: Int,
        workoutDays: Int,
        workoutCount: Int,
        totalDurationMinutes: Int
    ): ActivityLevelRecommendation? {
        // An empty window or no workouts gives no recommendation at all, not SEDENTARY.
        if (windowDays <= 0 || workoutDays <= 0 || workoutCount <= 0) return null

        // Scale the observed window to a seven-day week
        val scale = 7.0 / windowDays
        val weeklyDays = workoutDays * scale
        val weeklyWorkouts = workoutCount * scale
        val weeklyMinutes = (totalDurationMinutes.coerceAtLeast(0) * scale).roundToInt()

        // First match wins: 14 days with 4 workout days and 200 minutes scale to 2 days and 100
        // minutes, so LIGHT.
        val level = when {
            weeklyDays >= 6.0 && weeklyWorkouts >= 9.0 && weeklyMinutes >= 600 -> "VERY_ACTIVE"
            weeklyDays >= 6.0 || weeklyMinutes >= 300 -> "ACTIVE"
            weeklyDays >= 3.0 || weeklyMinutes >= 150 -> "MODERATE"
            weeklyDays >= 1.0 || weeklyMinutes >= 60 -> "LIGHT"
            else -> "SEDENTARY"
        }

        return ActivityLevelRecommendation(
            level = level,
            windowDays = windowDays,
            workoutDays = workoutDays,
            workoutCount = workoutCount,
            weeklyMinutes = weeklyMinutes
        )
    }
}
