package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import com.telritec.fitbuddy.data.model.LoggedIngredient

/**
 * One food inside a meal log; rows go away with their food_logs parent (ON DELETE CASCADE).
 */
@Entity(
    tableName = "meal_foods",
    foreignKeys = [
        ForeignKey(
            entity = FoodLog::class,
            parentColumns = ["id"],
            childColumns = ["mealLogId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("mealLogId")]
)
@JsonClass(generateAdapter = true)
data class MealFood(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    /** Id of the FoodLog this food belongs to. */
    val mealLogId: Int,
    val name: String,
    val servings: Double,
    val orderIndex: Int,
    val calories: Int,
    val proteinG: Int,
    val carbsG: Int,
    val fatsG: Int,
    val ingredients: List<LoggedIngredient>? = null,
    /** Saved food this entry came from, or null. */
    val presetId: Int? = null,
    val barcode: String? = null
)
