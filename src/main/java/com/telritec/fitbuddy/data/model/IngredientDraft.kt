package com.telritec.fitbuddy.data.model

import kotlin.math.roundToInt

/**
 * One ingredient being edited: quantity units of unitWeightG grams each, with its label values per
 * 100 g. The absolute calories and macros follow from the weight, e.g. 2 × 50 g at 300 kcal per
 * 100 g gives 300 kcal.
 */
data class IngredientDraft(
    val name: String,
    val quantity: Int,
    val unitWeightG: Int,
    val kcalPer100: Double,
    val proteinPer100: Double,
    val carbsPer100: Double,
    val fatsPer100: Double,
    val nutrientsPer100: Map<String, Double> = emptyMap(),
) {
    /** Total weight in grams. */
    val weightG: Int get() = quantity * unitWeightG

    val calories: Int get() = absolute(kcalPer100)
    val protein: Int get() = absolute(proteinPer100)
    val carbs: Int get() = absolute(carbsPer100)
    val fats: Int get() = absolute(fatsPer100)

    private fun absolute(per100: Double): Int = (per100 * weightG / 100.0).roundToInt()

    companion object {
        /**
         * Builds a draft from absolute amounts for the whole weight; a weight of 0 or less gives
         * zero per-100 values. quantity splits the weight into equal units.
         */
        fun fromAbsolute(
            name: String,
            weightG: Int,
            calories: Int,
            protein: Int,
            carbs: Int,
            fats: Int,
            quantity: Int = 1,
        ): IngredientDraft {
            fun per100(value: Int): Double = if (weightG > 0) value * 100.0 / weightG else 0.0
            val units = quantity.coerceAtLeast(1)
            return IngredientDraft(
                name = name,
                quantity = units,
                unitWeightG = weightG / units,
                kcalPer100 = per100(calories),
                proteinPer100 = per100(protein),
                carbsPer100 = per100(carbs),
                fatsPer100 = per100(fats),
            )
        }
    }
}
