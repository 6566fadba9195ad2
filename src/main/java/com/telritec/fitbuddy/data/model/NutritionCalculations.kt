/*
 * Sums logged food, converts macronutrient grams to calories, and works out how much of a food
 * gives a wanted nutrient amount or weight. Both portion solvers validate the entry first, then
 * validate a copy carrying the answer as consumedQuantity before returning it, so bad input ends
 * in an exception rather than a number.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog
import kotlin.math.roundToInt

object NutritionCalculations {

    /**
     * Adds the stored fields of every log; an empty list gives zero for all four keys.
     */
    fun logTotals(logs: List<FoodLog>): Map<String, Int> {
        return mapOf("calories" to logs.sumOf { it.calories }, "protein" to logs.sumOf { it.proteinG }, "fat" to logs.sumOf { it.fatsG }, "carbs" to logs.sumOf { it.carbsG })
    }

    fun macroCalories(protein: Double, carbs: Double, fat: Double, alcohol: Double = 0.0): Double {
        listOf(protein, carbs, fat, alcohol).forEach { require(it.isFinite() && it >= 0.0) }
        // kcal per gram: protein 4, carbohydrate 4, fat 9, alcohol 7
        val total = protein * 4.0 +
            carbs * 4.0 +
            fat * 9.0 +
            alcohol * 7.0
        require(total.isFinite())
        return total
    }

    /**
     * Each entry's value is rounded before summing, so two entries of 0.4 g add up to 0, not 1; a
     * missing value counts as 0.
     */
    fun plateTotals(entries: List<NutritionEntry>): Map<String, Int> =
        listOf("calories", "protein", "fat", "carbs").associateWith { key ->
            entries.sumOf { (Nutrients.value(it, key) ?: 0.0).roundToInt() }
        }

    fun quantityFor(entry: NutritionEntry, nutrient: String, desired: Double): Double {
        entry.validate()
        require(desired.isFinite() && desired > 0.0) { "Enter a nutrient amount greater than zero." }
        val base = when (nutrient) {
            "calories" -> entry.calories
            "protein" -> entry.protein
            "fat" -> entry.fat
            "carbs" -> entry.carbs
            else -> throw IllegalArgumentException("Choose calories, protein, fat or carbs.")
        }
        check(base > 0.0) { "This food has no $nutrient to calculate a portion from." }
        // Scales linearly from the label: a reference of 100 g holding 20 g protein, with 30 g
        // wanted, gives 100 * 30 / 20 = 150 g.
        return (entry.referenceQuantity * (desired / base)).also { entry.copy(consumedQuantity = it).validate() }
    }

    fun quantityForWeight(entry: NutritionEntry, amount: Double, ounces: Boolean = false): Double {
        entry.validate()
        require(amount.isFinite() && amount > 0.0) { "Enter a weight greater than zero." }
        // 28.349523125 grams per avoirdupois ounce
        val grams = if (ounces) amount * 28.349523125 else amount
        val quantity = if (entry.unit == PortionUnit.G) grams else {
            val label = requireNotNull(entry.referenceWeightG) {
                "Enter the weight of the label quantity first. Cups, pieces and ml cannot be converted to grams without it."
            }
            // Units other than grams go through the label weight: a 2-cup label weighing 240 g,
            // with 120 g wanted, gives 120 / 240 * 2 = 1 cup.
            grams / label * entry.referenceQuantity
        }
        return quantity.also { entry.copy(consumedQuantity = it).validate() }
    }
}
