package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass
import java.net.URI
import java.util.UUID
import kotlin.math.abs

@JsonClass(generateAdapter = true)
data class NutritionLibraryItem(
    val id: String = UUID.randomUUID().toString(),
    val name: String, val ingredients: List<NutritionEntry>, val servings: Double = 1.0,
    val recipe: Boolean = false, val favourite: Boolean = false, val barcode: String? = null, val createdAt: Long = System.currentTimeMillis(),
    val preparation: String = "", val prepMinutes: Int? = null, val cookMinutes: Int? = null, val recipeUrl: String? = null,
    val totalWeightG: Double? = null,
    // notes is free text; kcal to fiberG are typed totals for all servings, each replacing the ingredients' sum in portion().
    val notes: String? = null, val kcal: Double? = null, val proteinG: Double? = null, val carbsG: Double? = null, val fatsG: Double? = null, val fiberG: Double? = null
) {
    // Sum of a nutrient over all ingredients, or null when any ingredient has it only partially or not at all.
    private fun portionTotal(key: String) = ingredients.map { Nutrients.value(it, key) }.takeUnless { ingredients.any { ingredient -> Nutrients.amount(ingredient, key).partial } || it.any { value -> value == null } }?.filterNotNull()?.sum()
    fun portion(amount: Double = 1.0): NutritionEntry {
        // validate() runs first, so ingredients.first() below cannot fail on an empty list.
        // abs(x).isFinite() rejects NaN and infinities.
        validate(); require(abs(amount).isFinite() && amount > 0)
        // The first four totals use !!, so a missing or partial calories, protein, carbs or fat on
        // any ingredient throws unless the item's own total is set. Total weight counts grams directly, otherwise reference weight ×
        // multiplier: 100 g plus 50 g × 2 gives 200, and any unknown weight makes it null.
        return NutritionEntry(name, servings, amount, PortionUnit.SERVING, kcal ?: portionTotal("calories")!!, proteinG ?: portionTotal("protein")!!, carbsG ?: portionTotal("carbs")!!, fatsG ?: portionTotal("fat")!!, fiberG ?: portionTotal("fibre"), portionTotal("sugars"), portionTotal("saturatedFat"), portionTotal("sodiumMg"), if (recipe) "Personal recipe" else ingredients.first().source, nutrients = Nutrients.all.drop(8).mapNotNull { d -> portionTotal(d.key)?.let { d.key to it } }.toMap(), components = ingredients, referenceWeightG = totalWeightG ?: ingredients.map { c -> if (c.unit == PortionUnit.G) c.consumedQuantity else c.referenceWeightG?.times(c.multiplier)}.takeUnless{it.any{w -> w == null}}?.filterNotNull()?.sum())
    }
    fun validate(): NutritionLibraryItem {
        require(name.isNotBlank() && name.length <= 200)
        require(abs(servings).isFinite() && servings > 0)
        require(ingredients.isNotEmpty() && ingredients.size <= 200)
        ingredients.forEach { it.validate() }
        require(barcode == null || Regex("[0-9]{8,14}").matches(barcode)) { "Use an 8–14 digit product barcode." }
        require(preparation.length <= 20_000) { "Preparation instructions are too long." }
        // Null times are skipped.
        require(listOfNotNull(prepMinutes,cookMinutes).all { it in 0..10_080 }) { "Use preparation times between 0 and 10080 minutes." }
        require(totalWeightG == null || (abs(totalWeightG).isFinite() && totalWeightG > 0)) { "Total weight must be greater than zero." }
        // && binds tighter than ||, so null passes. A parse failure or a missing host counts as
        // invalid.
        require(recipeUrl == null || recipeUrl.length <= 2_000 && runCatching { URI(recipeUrl).let { it.scheme in listOf("https","http") && !it.host.isNullOrBlank() } }.getOrDefault(false)) { "Enter a valid http or https recipe link." }
        return this
    }
}
