package com.telritec.fitbuddy.data.model

/**
 * Draft of a meal, made up of its ingredients.
 *
 * @property dishName Name of the meal.
 * @property timestamp Timestamp of the meal.
 * @property ingredients List of food items that make up the meal.
 * @property timingNote Optional note about the meal's timing.
 */
data class FoodDraft(
    val dishName: String,
    val timestamp: Long,
    val ingredients: List<IngredientDraft>,
    val timingNote: String? = null
) {
    /** Sums the calories of all ingredients in the meal. */
    val totalCalories get() = ingredients.sumOf { it.calories }

    /** Sums the protein of all ingredients in the meal. */
    val totalProtein  get() = ingredients.sumOf { it.protein  }
    
    /** Sums the carbohydrates of all ingredients in the meal. */
    val totalCarbs    get() = ingredients.sumOf { it.carbs    }
    
    /** Sums the fats of all ingredients in the meal. */
    val totalFats     get() = ingredients.sumOf { it.fats     }
}
