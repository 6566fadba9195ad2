package unnamed

import com.telritec.fitbuddy.data.model.NutritionEntry

/**
 * The food search's state: the hits of the last search (library foods first), the one picked to
 * add, the external sources searched besides the library, and the last search's failure.
 */
data class FoodSearchState(
    val searching: Boolean = false,
    val results: List<FoodSearchResult> = emptyList(),
    val selected: Int? = null,
    val sources: List<String> = listOf(FoodFactsRepository.SOURCE),
    val error: String? = null,
)

/** One search hit: the food as it would be logged, with its barcode when it came from Open Food Facts. */
data class FoodSearchResult(
    val entry: NutritionEntry,
    val barcode: String? = null,
    val brand: String? = null,
)
