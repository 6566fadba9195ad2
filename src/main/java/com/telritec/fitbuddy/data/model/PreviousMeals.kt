package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood

/**
 * Groups saved food logs into "previous meals", so the same food
 * logged many times reads as one row (logged N times) instead of
 * a list of duplicates.
 *
 * Grouping key is the nutrition snapshot with its name normalized,
 * plus the legacy food composition for logs that have no nutrition
 * snapshot. Daily-total overrides are never a meal.
 */
public object PreviousMeals {
    /**
     * Two logs share a group only when both fields compare equal.
     */
    public data class Key(
        val nutrition: NutritionEntry,
        val legacyFoods: List<MealFood>,
    )

    public data class Meal(
        /** The most recent log in the group. */
        val latest: FoodLog,
        /** How many logs the group collapsed. */
        val timesLogged: Int,
    )

    public fun list(
        logs: List<FoodLog>,
        foods: List<MealFood>,
        /** Logs dated after this day are left out. */
        today: String,
        query: String = "",
    ): List<Meal> {
        // Legacy foods point at their log through mealLogId.
        val ingredientsByMealId = foods.groupBy { it.mealLogId }

        /**
         * Insertion order is kept, so groups come out newest first.
         */
        val byGroup = LinkedHashMap<Key, Meal>()

        logs
            .asSequence()
            .filter { it.dateString <= today }
            .sortedWith(
                compareByDescending<FoodLog> { it.timestamp }
                    .thenByDescending { it.id },
            ).forEach { log ->
                val nutrition = Nutrients.fromLog(log)
                // Daily-total overrides are not a meal.
                if (nutrition.source == "Daily totals override") return@forEach
                // "  Chicken   Rice " becomes "chicken rice".
                val normalizedName =
                    log.dishName
                        .trim()
                        .lowercase()
                        .replace(Regex("\\s+"), " ")
                // Source and barcode are cleared so the same nutrition from different sources
                // groups together.
                val canonical = nutrition.copy(name = normalizedName, source = "", sourceUrl = null)
                // Legacy foods are only compared for logs without a nutrition snapshot.
                val composition =
                    if (log.nutritionEntryJson == null) {
                        ingredientsByMealId[log.id]
                            .orEmpty()
                            .sortedBy { it.orderIndex }
                            .map { it.copy(id = 0, mealLogId = 0) }
                    } else {
                        emptyList()
                    }
                val key = Key(canonical, composition)
                val existing = byGroup[key]
                byGroup[key] =
                    if (existing == null) {
                        Meal(latest = log, timesLogged = 1)
                    } else {
                        existing.copy(timesLogged = existing.timesLogged + 1)
                    }
            }

        /**
         * An empty query gives no terms. all() is then true and every meal is kept.
         */
        val terms =
            query
                .trim()
                .lowercase()
                .split(Regex("\\s+"))
                .filter { it.isNotBlank() }
        /**
         * Every term must appear in the latest dish name, in any order. "rice chick" matches
         * "Chicken Rice".
         */
        return byGroup.values.filter { meal ->
            terms.all { term ->
                meal.latest.dishName.lowercase().contains(term)
            }
        }
    }
}
