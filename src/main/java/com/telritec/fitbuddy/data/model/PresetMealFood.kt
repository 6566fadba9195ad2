package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

/**
 * One food inside a saved meal preset. calories and macros are totals for its servings;
 * ingredients describe one serving. savedFoodId is the saved food it came from, if any.
 */
@JsonClass(generateAdapter = true)
data class PresetMealFood(
    val name: String,
    val servings: Double,
    val calories: Int,
    val proteinG: Int,
    val carbsG: Int,
    val fatsG: Int,
    val ingredients: List<LoggedIngredient>? = null,
    val savedFoodId: Int? = null,
    val barcode: String? = null,
)
