/*
 * Holds summed calories and macronutrient grams, each defaulting to zero.
 */
package com.telritec.fitbuddy.data.database

data class FoodTotals(
    val totalCalories: Int = 0,
    val totalProtein: Int = 0,
    val totalCarbs: Int = 0,
    val totalFats: Int = 0
)
