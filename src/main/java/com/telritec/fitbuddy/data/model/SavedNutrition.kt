/*
 * Builds the nutrition entries shown when reviewing a saved meal preset or a saved food. Each
 * entry is taken from an ingredient-based breakdown when one exists, otherwise from a SERVING
 * fallback. Either way its name and macros are overwritten with the saved record's stored totals.
 * Every entry and nested component is then tagged with a source label.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood

/**
 * Each preset food becomes one component, and these components are combined into a single library
 * item for the whole meal.
 */
fun MealPreset.portionForReview(): NutritionEntry {
    val presetFoodEntries = foods.orEmpty()
    val componentNutrition = presetFoodEntries.map { item ->
        val detailed = item.ingredients
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                NutritionLibraryItem(
                    name = item.name,
                    ingredients = listOf(item.toFoodEntry().toNutritionEntry())
                ).portion()
            }
        (detailed ?: NutritionEntry(item.name, 1.0, 1.0, PortionUnit.SERVING, item.calories.toDouble(), item.proteinG.toDouble(), item.carbsG.toDouble(), item.fatsG.toDouble()))
            .copy(
                calories = item.calories.toDouble(),
                protein = item.proteinG.toDouble(),
                carbs = item.carbsG.toDouble(),
                fat = item.fatsG.toDouble()
            )
            .withSavedSource("Saved meal food")
    }
    // With no foods there are no components, so the meal falls back to its own stored totals.
    val detailed = componentNutrition.takeIf { it.isNotEmpty() }?.let {
        NutritionLibraryItem(
            name = this.name,
            ingredients = it
        ).portion()
    }
    return (detailed ?: NutritionEntry(this.name, 1.0, 1.0, PortionUnit.SERVING, calories.toDouble(), proteinG.toDouble(), carbsG.toDouble(), fatsG.toDouble()))
        .copy(
            name = this.name,
            calories = calories.toDouble(),
            protein = proteinG.toDouble(),
            carbs = carbsG.toDouble(),
            fat = fatsG.toDouble()
        )
        .withSavedSource("Saved meal · reviewed nutrition")
}

/**
 * A non-empty ingredients list only decides whether to use the food's own converted entry; stored
 * totals still override its macros.
 */
fun SavedFood.portionForReview(): NutritionEntry {
    val detailed = ingredients
        ?.takeIf { it.isNotEmpty() }
        ?.let { toFoodEntry().toNutritionEntry() }
    return (detailed ?: NutritionEntry(this.name, 1.0, 1.0, PortionUnit.SERVING, calories.toDouble(), proteinG.toDouble(), carbsG.toDouble(), fatsG.toDouble()))
        .copy(
            name = this.name,
            calories = calories.toDouble(),
            protein = proteinG.toDouble(),
            carbs = carbsG.toDouble(),
            fat = fatsG.toDouble()
        )
        .withSavedSource("Saved food · reviewed nutrition")
}

/**
 * Recurses through components, so every level of the nested tree gets the same label.
 */
private fun NutritionEntry.withSavedSource(label: String): NutritionEntry = copy(
    source = label,
    components = components.map { it.withSavedSource(label) }
)
