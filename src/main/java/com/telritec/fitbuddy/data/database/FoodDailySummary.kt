package com.telritec.fitbuddy.data.database

/**
 * Food totals of one day, as summed by FoodLogDao.
 */
data class FoodDailySummary(
    val dateString: String,
    val totalCalories: Int,
    val totalProtein: Int,
    val totalCarbs: Int,
    val totalFats: Int
)
