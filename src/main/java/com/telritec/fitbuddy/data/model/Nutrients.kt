/*
 * Looks up per-nutrient amounts for logged food and rolls them up into daily totals, with a
 * measure of how complete each total is. A FoodLog whose JSON decodes becomes a NutritionEntry;
 * otherwise only its four macro columns are used. amount reads a nutrient straight from an entry
 * or, failing that, sums it over the entry's components and marks the result partial when some are
 * missing. day sums those amounts over one date's logs into a Day, and definition searches the
 * fixed all catalogue by key.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog

object Nutrients {
    /**
     * Summary of one nutrient for one date: known counts logs that gave a value, count counts all
     * logs on that date, and partial counts the valued logs whose value was itself incomplete.
     */
    data class Day(
        val date: String,
        val total: Double?,
        val known: Int,
        val count: Int,
        val partial: Int = 0
    ) {
        /**
         * Share of logs with a complete value, truncated: known 3, partial 1 and count 4 give (3 -
         * 1) * 100 / 4 = 50. Null for a date with no logs.
         */
        val coverage: Int? get() = if (count == 0) null else ((known - partial) * 100.0 / count).toInt()
        /**
         * Also true for a date with no logs, since known and count are then both zero.
         */
        val fullyCovered: Boolean get() = known == count && partial == 0
    }

    /**
     * partial marks a value summed from components where at least one had no value or was itself
     * partial.
     */
    data class Amount(val value: Double?, val partial: Boolean = false)

    val all: List<NutrientDefinition> = listOf(
        NutrientDefinition("calories", "Calories", "kcal"),
        NutrientDefinition("protein", "Protein", "g"),
        NutrientDefinition("carbs", "Carbohydrate", "g"),
        NutrientDefinition("fat", "Fat", "g"),
        NutrientDefinition("fibre", "Fibre", "g"),
        NutrientDefinition("sugars", "Sugars", "g"),
        NutrientDefinition("saturatedFat", "Saturated fat", "g"),
        NutrientDefinition("sodiumMg", "Sodium", "mg"),
        NutrientDefinition("starch", "Starch", "g"),
        NutrientDefinition("alcohol", "Alcohol", "g"),
        NutrientDefinition("monounsaturatedFat", "Monounsaturated fat", "g"),
        NutrientDefinition("polyunsaturatedFat", "Polyunsaturated fat", "g"),
        NutrientDefinition("transFat", "Trans fat", "g"),
        NutrientDefinition("cholesterol", "Cholesterol", "mg"),
        NutrientDefinition("omega3", "Omega-3 (total)", "g"),
        NutrientDefinition("omega6", "Omega-6", "g"),
        NutrientDefinition("omega3Ala", "ALA", "g"), NutrientDefinition("omega3Epa", "EPA", "g"),
        NutrientDefinition("omega3Dha", "DHA", "g"),
        NutrientDefinition("potassium", "Potassium", "mg"), NutrientDefinition("calcium", "Calcium", "mg"),
        NutrientDefinition("iron", "Iron", "mg"), NutrientDefinition("magnesium", "Magnesium", "mg"),
        NutrientDefinition("phosphorus", "Phosphorus", "mg"), NutrientDefinition("zinc", "Zinc", "mg"),
        NutrientDefinition("copper", "Copper", "mg"), NutrientDefinition("manganese", "Manganese", "mg"),
        NutrientDefinition("selenium", "Selenium", "µg"), NutrientDefinition("iodine", "Iodine", "µg"),
        NutrientDefinition("vitaminA", "Vitamin A", "µg RAE"), NutrientDefinition("vitaminC", "Vitamin C", "mg"),
        NutrientDefinition("vitaminD", "Vitamin D", "µg"), NutrientDefinition("vitaminE", "Vitamin E", "mg"),
        NutrientDefinition("vitaminK", "Vitamin K", "µg"), NutrientDefinition("thiamin", "Thiamin (B1)", "mg"),
        NutrientDefinition("riboflavin", "Riboflavin (B2)", "mg"), NutrientDefinition("niacin", "Niacin (B3)", "mg"),
        NutrientDefinition("vitaminB6", "Vitamin B6", "mg"), NutrientDefinition("folate", "Folate", "µg DFE"),
        NutrientDefinition("vitaminB12", "Vitamin B12", "µg"), NutrientDefinition("choline", "Choline", "mg"),
        NutrientDefinition("leucine", "Leucine", "g"), NutrientDefinition("isoleucine", "Isoleucine", "g"),
        NutrientDefinition("valine", "Valine", "g"), NutrientDefinition("lysine", "Lysine", "g"),
        NutrientDefinition("methionine", "Methionine", "g"), NutrientDefinition("phenylalanine", "Phenylalanine", "g"),
        NutrientDefinition("threonine", "Threonine", "g"), NutrientDefinition("tryptophan", "Tryptophan", "g"),
        NutrientDefinition("histidine", "Histidine", "g"),
        NutrientDefinition("retinolEquivalents", "Vitamin A (retinol equivalents)", "µg RE"),
        NutrientDefinition("totalFolate", "Total folate", "µg"),
        NutrientDefinition("vitaminK1", "Vitamin K1", "µg"),
        NutrientDefinition("netCarbs", "Net carbohydrate (explicit value)", "g")
    )
    /**
     * Throws NoSuchElementException for a key that is not in all.
     */
    fun definition(key: String) = all.first { it.key == key }

    /**
     * Without decodable JSON, builds a single-serving entry from the log's calorie and macro
     * columns, so every other nutrient reads as null.
     */
    fun fromLog(log: FoodLog): NutritionEntry = NutritionEntryJson.decode(log.nutritionEntryJson)
        ?: NutritionEntry(log.dishName, 1.0, 1.0, PortionUnit.SERVING, log.calories.toDouble(), log.proteinG.toDouble(), log.carbsG.toDouble(), log.fatsG.toDouble(), source = "Previous food log · macro values only")

    fun value(entry: NutritionEntry, key: String): Double? = amount(entry, key).value

    /**
     * The eight core keys map to entry fields and any other key to the nutrients map; a value
     * found there is scaled by the entry and is never partial. Components are visited recursively,
     * so nested recipes are summed at every level.
     */
    fun amount(entry: NutritionEntry, key: String): Amount = when (key) {
        "calories" -> entry.calories; "protein" -> entry.protein; "carbs" -> entry.carbs; "fat" -> entry.fat
        "fibre" -> entry.fibre; "sugars" -> entry.sugars; "saturatedFat" -> entry.saturatedFat; "sodiumMg" -> entry.sodiumMg
        else -> entry.nutrients[key]
    }?.let { Amount(entry.scaled(it)) }
        // Edited recipe totals are not rebuilt from their components; otherwise the components are
        // summed, and the result is partial when any component lacks a value or is partial itself.
        ?: if (entry.source.startsWith("Edited recipe totals") || entry.components.isEmpty()) {
            Amount(null)
        } else {
            val parts = entry.components.map { amount(it, key) }
            // When every component lacks the value, the result is null but still marked partial.
            // Example: parts 10, null and 5 sum to 15 before scaling, and the result is partial.
            Amount(
                parts.mapNotNull { it.value }.takeIf { it.isNotEmpty() }?.let { entry.scaled(it.sum()) },
                parts.any { it.value == null || it.partial }
            )
        }

    /**
     * The column fallback also applies when the JSON decodes but yields no value, and it covers
     * only calories, protein, carbs and fat.
     */
    fun value(log: FoodLog, key: String): Double? = NutritionEntryJson.decode(log.nutritionEntryJson)?.let { value(it, key) }
        ?: when (key) { "calories" -> log.calories.toDouble(); "protein" -> log.proteinG.toDouble(); "carbs" -> log.carbsG.toDouble(); "fat" -> log.fatsG.toDouble(); else -> null }

    fun day(date: String, logs: List<FoodLog>, key: String, confirmedEmpty: Boolean = false): Day {
        val dayLogs = logs.filter { it.dateString == date }
        // Decoded entries keep their partial flag, even with a null value; only logs whose JSON
        // fails to decode fall back to value(log, key), which then reads the macro columns.
        val mapped = dayLogs.map { log -> NutritionEntryJson.decode(log.nutritionEntryJson)?.let { amount(it,key) } ?: Amount(value(log,key)) }
        val values = mapped.mapNotNull { it.value }
        // A date confirmed as empty totals 0.0, but a date with logs and no values, or with no
        // logs and no confirmation, gives null.
        val total = when {
            dayLogs.isEmpty() && confirmedEmpty -> 0.0
            values.isEmpty() -> null
            else -> values.sum()
        }
        // Example: logs giving 200, null and 100 (partial) yield total 300, known 2, count 3 and
        // partial 1, so coverage is 33.
        return Day(date, total, values.size, dayLogs.size, mapped.count { it.value != null && it.partial })
    }
}
