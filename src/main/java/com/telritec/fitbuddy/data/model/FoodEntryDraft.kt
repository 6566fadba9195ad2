package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.database.SavedFood
import kotlin.math.roundToInt

/**
 * One food of a meal being logged. The base values are per serving, and ingredients describe one
 * serving; the totals are the base values times servings, rounded. presetId is the saved food it
 * came from, if any.
 */
data class FoodEntryDraft(
    val name: String,
    val servings: Double,
    val baseCalories: Double,
    val baseProtein: Double,
    val baseCarbs: Double,
    val baseFats: Double,
    val ingredients: List<IngredientDraft> = emptyList(),
    val presetId: Int? = null,
    val barcode: String? = null,
) {
    /** Weight of one serving in grams, from its ingredients; 0 without ingredients. */
    val baseWeightG: Int get() = ingredients.sumOf { it.weightG }

    val totalCalories: Int get() = (baseCalories * servings).roundToInt()
    val totalProtein: Int get() = (baseProtein * servings).roundToInt()
    val totalCarbs: Int get() = (baseCarbs * servings).roundToInt()
    val totalFats: Int get() = (baseFats * servings).roundToInt()
    val totalWeightG: Int get() = (baseWeightG * servings).roundToInt()
}

/** Stored totals are divided by servings again; a non-positive servings value counts as 1. */
private fun foodEntry(
    name: String,
    servings: Double,
    calories: Int,
    proteinG: Int,
    carbsG: Int,
    fatsG: Int,
    ingredients: List<LoggedIngredient>?,
    presetId: Int?,
    barcode: String?,
): FoodEntryDraft {
    val divisor = servings.takeIf { it.isFinite() && it > 0.0 } ?: 1.0
    return FoodEntryDraft(
        name = name,
        servings = divisor,
        baseCalories = calories / divisor,
        baseProtein = proteinG / divisor,
        baseCarbs = carbsG / divisor,
        baseFats = fatsG / divisor,
        ingredients = ingredients.orEmpty().map { it.toIngredientDraft() },
        presetId = presetId,
        barcode = barcode,
    )
}

/** A saved food as one serving; its id becomes presetId. */
fun SavedFood.toFoodEntry(): FoodEntryDraft =
    foodEntry(name, 1.0, calories, proteinG, carbsG, fatsG, ingredients, id, barcode)

/** savedFoodId becomes presetId. */
fun PresetMealFood.toFoodEntry(): FoodEntryDraft =
    foodEntry(name, servings, calories, proteinG, carbsG, fatsG, ingredients, savedFoodId, barcode)

fun MealFood.toFoodEntryDraft(): FoodEntryDraft =
    foodEntry(name, servings, calories, proteinG, carbsG, fatsG, ingredients, presetId, barcode)

/** The draft's totals become the row's calories and macros. */
fun FoodEntryDraft.toMealFood(mealId: Int, orderIndex: Int): MealFood = MealFood(
    mealLogId = mealId,
    name = name,
    servings = servings,
    orderIndex = orderIndex,
    calories = totalCalories,
    proteinG = totalProtein,
    carbsG = totalCarbs,
    fatsG = totalFats,
    ingredients = ingredients.map { LoggedIngredient.fromIngredientDraft(it) },
    presetId = presetId,
    barcode = barcode,
)

/** Base values are the ingredient sums, for one serving. */
fun FoodDraft.toFoodEntry(): FoodEntryDraft = FoodEntryDraft(
    name = dishName,
    servings = 1.0,
    baseCalories = totalCalories.toDouble(),
    baseProtein = totalProtein.toDouble(),
    baseCarbs = totalCarbs.toDouble(),
    baseFats = totalFats.toDouble(),
    ingredients = ingredients,
)
