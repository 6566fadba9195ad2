package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * One diary entry. An id of 0 lets Room assign a fresh id on insert; nutritionEntryJson holds the
 * full NutritionEntry snapshot, or null for macro-only logs.
 */
@Entity(tableName = "food_logs")
@JsonClass(generateAdapter = true)
data class FoodLog(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val dishName: String,
    val timestamp: Long,
    val dateString: String,
    val calories: Int,
    val proteinG: Int,
    val carbsG: Int,
    val fatsG: Int,
    val nutritionEntryJson: String? = null
)
