package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod

/**
 * The single profile row (id 1, which UserProfileDao reads and updates). The daily targets are the
 * current ones; nutritionTargetHistory keeps the dated targets that applied before.
 */
@Entity(tableName = "user_profile")
@JsonClass(generateAdapter = true)
data class UserProfile(
    @PrimaryKey
    val id: Int = 1,
    val age: Int,
    val weightKg: Double,
    val heightCm: Double,
    val dailyTargetCalories: Int,
    val targetProteinG: Int,
    val targetCarbsG: Int,
    val targetFatsG: Int,
    val lastUpdatedTimestamp: Long,
    /** "MALE", "FEMALE" or null when not given. */
    val sex: String? = null,
    val goal: String = "RECOMP",
    val activityLevel: String = "MODERATE",
    val goalRationale: String? = null,
    val targetWeightKg: Double? = null,
    val nutritionTargetHistory: List<NutritionTargetPeriod> = emptyList()
) {
    /**
     * The period in effect on [date] (yyyy-MM-dd): the latest one starting on or before it, or
     * null when none does.
     */
    fun targetsForDate(date: String): NutritionTargetPeriod? =
        nutritionTargetHistory.filter { it.startDate <= date }.maxByOrNull { it.startDate }
}
