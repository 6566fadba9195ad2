package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

/**
 * Daily calorie and macro targets in effect from the ISO date [startDate] until the next period in
 * the profile's nutritionTargetHistory.
 */
@JsonClass(generateAdapter = true)
data class NutritionTargetPeriod(
    val startDate: String,
    val kcal: Int,
    val proteinG: Int,
    val carbsG: Int,
    val fatsG: Int,
)
