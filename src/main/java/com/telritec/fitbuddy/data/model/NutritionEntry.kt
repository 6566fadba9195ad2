/*
 * Holds one food item's nutrient values for a reference quantity, along with the amount actually
 * eaten. The multiplier scales those values to that amount. toLog validates the entry, then builds
 * a FoodLog with rounded scaled macros and the full entry stored as JSON. Nested components are
 * validated recursively as entries of their own.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog
import com.squareup.moshi.JsonClass
import kotlin.math.roundToInt

@JsonClass(generateAdapter = true)
data class NutritionEntry(
  val name: String,
  val referenceQuantity: Double,
  val consumedQuantity: Double,
  val unit: PortionUnit,
  val calories: Double,
  val protein: Double,
  val carbs: Double,
  val fat: Double,
  val fibre: Double? = null,
  val sugars: Double? = null,
  val saturatedFat: Double? = null,
  val sodiumMg: Double? = null,
  val source: String = "Manual entry",
  val sourceUrl: String? = null,
  val nutrients: Map<String, Double> = emptyMap(),
  val components: List<NutritionEntry> = emptyList(),
  val servingDescription: String? = null,
  val referenceWeightG: Double? = null
) {
  /**
   * Gives the ratio of eaten to reference amount: 150 consumed over 100 reference gives 1.5.
   * validate rejects a non-positive reference quantity.
   */
  val multiplier: Double
    get() = consumedQuantity / referenceQuantity

  val portionUnitLabel: String
    get() = if (unit == PortionUnit.SERVING) {
      // A missing or blank serving description falls back to the unit's own label.
      servingDescription?.takeIf(String::isNotBlank) ?: unit.label
    } else {
      unit.label
    }

  fun scaled(value: Double): Double = value * multiplier

  fun toLog(timestamp: Long, date: String, id: Int = 0): FoodLog {
    // Validation runs before scaling, so invalid input throws instead of producing a row; for
    // example, 200 calories at multiplier 1.5 logs 300.
    validate()
    return FoodLog(
      id = id,
      dishName = name.trim(),
      timestamp = timestamp,
      dateString = date,
      calories = scaled(calories).roundToInt(),
      proteinG = scaled(protein).roundToInt(),
      carbsG = scaled(carbs).roundToInt(),
      fatsG = scaled(fat).roundToInt(),
      nutritionEntryJson = NutritionEntryJson.encode(this)
    )
  }

  /** Checks this entry and its components; throws IllegalArgumentException on invalid values. */
  fun validate(): NutritionEntry = validate(depth = 0)

  private fun validate(depth: Int): NutritionEntry {
    // Limits are checked before recursing, so oversized trees fail early; depth starts at 0 for
    // the top entry.
    if (depth > 8 || components.size > 200) {
      throw IllegalArgumentException("Recipe nesting or ingredient count is too large.")
    }
    components.forEach { component -> component.validate(depth + 1) }
    if (name.isBlank() || name.length > 200) {
      throw IllegalArgumentException("Enter a food name (up to 200 characters).")
    }
    if (servingDescription != null && servingDescription.length > 100) {
      throw IllegalArgumentException("Keep the serving description under 100 characters.")
    }
    if (referenceWeightG != null && referenceWeightG.let { !it.isFinite() || it <= 0.0 }) {
      throw IllegalArgumentException("Reference weight must be greater than zero.")
    }
    if (!referenceQuantity.isFinite() || referenceQuantity <= 0.0 ||
      !consumedQuantity.isFinite() || consumedQuantity <= 0.0
    ) {
      throw IllegalArgumentException("Quantities must be greater than zero.")
    }
    // listOfNotNull drops unset optional nutrients, so only present values are checked.
    val values = listOfNotNull(calories, protein, carbs, fat, fibre, sugars, saturatedFat, sodiumMg) +
      nutrients.values
    // Each value is scaled by this entry's own multiplier; 500 at multiplier 3000 gives 1.5e6,
    // which exceeds the limit.
    if (values.any { value ->
        !value.isFinite() || value < 0.0 || !scaled(value).isFinite() ||
          scaled(value) > 1e6
      }
    ) {
      throw IllegalArgumentException("Enter valid, non-negative nutrition values.")
    }
    return this
  }
}
