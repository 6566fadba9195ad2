/*
 * Turns reviewed AI food and meal drafts into nutrition entries: a food keeps its base macros,
 * gets nutrient totals summed over its ingredients and one gram-based child entry per ingredient,
 * while a meal wraps its converted foods in a library item and uses that item's portion().
 */
package com.telritec.fitbuddy.data.model

/** Per-100g nutrient totals, scaled by each ingredient's weight; only nutrients every ingredient has are kept. */
fun List<IngredientDraft>.nutrientTotals(): Map<String, Double> {
    if (isEmpty()) return emptyMap()
            // Keys follow the first ingredient's order, and a key missing from any ingredient is
            // dropped, so one incomplete ingredient can empty the map.
            val shared = first().nutrientsPer100.keys.filter { key ->
        all { key in it.nutrientsPer100 }
    }
    // Example: 150 g at 2.0 fibre per 100 g plus 50 g at 4.0 gives 3.0 + 2.0 = 5.0.
    return shared.associateWith { key ->
        sumOf { it.nutrientsPer100.getValue(key) * it.weightG / 100.0 }
    }
}

/** Converts a reviewed AI food draft into a nutrition entry with one component per ingredient. */
fun FoodEntryDraft.toNutritionEntry(): NutritionEntry {
    val totals = ingredients.nutrientTotals()
    // These four fill dedicated fields and are filtered out of the generic nutrients map so they
    // are not stored twice.
    val extraKeys = setOf("fibre", "sugars", "saturatedFat", "sodiumMg")
    return NutritionEntry(
        name = name,
        referenceQuantity = 1.0,
        consumedQuantity = servings,
        unit = PortionUnit.SERVING,
        calories = baseCalories,
        protein = baseProtein,
        carbs = baseCarbs,
        fat = baseFats,
        fibre = totals["fibre"], sugars = totals["sugars"],
        saturatedFat = totals["saturatedFat"], sodiumMg = totals["sodiumMg"],
        source = if (totals.isEmpty()) "Reviewed food · macros only" else "AI nutrient estimate · reviewed food",
        nutrients = totals.filterKeys { it !in extraKeys },
        referenceWeightG = baseWeightG.takeIf { it > 0 }?.toDouble(),
        components = ingredients.map { ingredient ->
            val ingredientTotals = ingredient.nutrientsPer100.mapValues { (_, per100) ->
                per100 * ingredient.weightG / 100.0
            }
            // Each ingredient uses all of its own nutrients, not just the shared keys; weights
            // below 1 g become 1 for both quantities.
            NutritionEntry(
                name = ingredient.name,
                referenceQuantity = ingredient.weightG.coerceAtLeast(1).toDouble(),
                consumedQuantity = ingredient.weightG.coerceAtLeast(1).toDouble(),
                unit = PortionUnit.G,
                calories = ingredient.calories.toDouble(),
                protein = ingredient.protein.toDouble(),
                carbs = ingredient.carbs.toDouble(),
                fat = ingredient.fats.toDouble(),
                fibre = ingredientTotals["fibre"], sugars = ingredientTotals["sugars"],
                saturatedFat = ingredientTotals["saturatedFat"], sodiumMg = ingredientTotals["sodiumMg"],
                source = "AI estimate · ingredient",
                nutrients = ingredientTotals.filterKeys { it !in extraKeys }
            )
        }
    )
}

fun MealDraft.toNutritionEntry(): NutritionEntry =
    NutritionLibraryItem(
        name = name,
        ingredients = foods.map { it.toNutritionEntry() },
    ).portion().copy(source = "AI estimate · reviewed meal")
