/*
 * Copies a FoodEntryDraft's name, servings, nutrient totals, preset id and barcode into a
 * PresetMealFood, converting each ingredient draft through LoggedIngredient.fromIngredientDraft.
 */
@file:JvmName("PresetMealFoodKt")

package com.telritec.fitbuddy.data.model

public fun FoodEntryDraft.toPresetMealFood(): PresetMealFood = PresetMealFood(
    name = name,
    servings = servings,
    calories = totalCalories,
    proteinG = totalProtein,
    carbsG = totalCarbs,
    fatsG = totalFats,
    ingredients = ingredients.map { LoggedIngredient.fromIngredientDraft(it) },
    savedFoodId = presetId,
    barcode = barcode,
)
