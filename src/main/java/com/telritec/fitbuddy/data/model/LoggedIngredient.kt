/*
 * Converts field by field between the stored ingredient and the editable IngredientDraft, so a
 * round trip keeps every value.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

/**
 * The stored form of an [IngredientDraft] inside saved foods, meal foods and preset meal foods.
 */
@JsonClass(generateAdapter = true)
data class LoggedIngredient(
    val name: String,
    val quantity: Int,
    val unitWeightG: Int,
    val kcalPer100: Double,
    val proteinPer100: Double,
    val carbsPer100: Double,
    val fatsPer100: Double,
    val nutrientsPer100: Map<String, Double> = emptyMap(),
) {
    /**
     * The arguments are positional, so both classes must keep their fields in the same order.
     */
    fun toIngredientDraft(): IngredientDraft = IngredientDraft(
        name, quantity, unitWeightG, kcalPer100, proteinPer100, carbsPer100, fatsPer100, nutrientsPer100
    )

    companion object {
        fun fromIngredientDraft(draft: IngredientDraft): LoggedIngredient = LoggedIngredient(
            draft.name, draft.quantity, draft.unitWeightG, draft.kcalPer100, draft.proteinPer100,
            draft.carbsPer100, draft.fatsPer100, draft.nutrientsPer100
        )
    }
}
