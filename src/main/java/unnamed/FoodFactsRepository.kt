package unnamed

import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.PortionUnit
import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi
import com.telritec.fitbuddy.data.remote.dto.OffNutriments
import retrofit2.HttpException

/** Product search and lookup on Open Food Facts through [api]. */
class FoodFactsRepository(
    private val api: OpenFoodFactsApi,
) {
    /**
     * Foods matching [query], per 100 g (or ml). Hits with a missing calorie or macro value, or no
     * name, are omitted; a blank query searches nothing.
     */
    suspend fun search(query: String): List<FoodSearchResult> {
        if (query.isBlank()) return emptyList()
        return api.search(OpenFoodFactsApi.searchUrl(), query.trim(), 20, "code,product_name,brands,nutriments").hits.mapNotNull { hit ->
            entry(hit.productName, hit.code, hit.nutriments, null)?.let { FoodSearchResult(it, hit.code, hit.brands?.joinToString(", ")) }
        }
    }

    /**
     * The product with barcode [code], eaten in one serving when its serving size is given in g or
     * ml; null when Open Food Facts has no such product or it lacks calorie or macro values.
     */
    suspend fun product(code: String): NutritionEntry? {
        val response = try {
            api.product(OpenFoodFactsApi.productUrl(code), "code,product_name,brands,serving_size,nutriments")
        } catch (e: HttpException) {
            // An unknown barcode is answered with 404 and status 0.
            if (e.code() == 404) return null else throw e
        }
        val product = response.product?.takeIf { response.status == 1 } ?: return null
        return entry(product.productName, product.code ?: code, product.nutriments, product.servingSize)
    }

    private fun entry(name: String?, code: String?, n: OffNutriments?, servingSize: String?): NutritionEntry? {
        if (name.isNullOrBlank() || n == null) return null
        val kcal = n.energyKcal100g ?: return null
        val protein = n.proteins100g ?: return null
        val carbs = n.carbs100g ?: return null
        val fat = n.fat100g ?: return null
        // "30 g" or "250 ml" gives the serving; Open Food Facts' per-100 values are per 100 ml for drinks.
        val serving = servingSize?.let { Regex("""(\d+(?:[.,]\d+)?)\s*(g|ml)\b""", RegexOption.IGNORE_CASE).find(it) }
        val unit = if (serving?.groupValues?.get(2).equals("ml", ignoreCase = true)) PortionUnit.ML else PortionUnit.G
        val eaten = serving?.groupValues?.get(1)?.replace(',', '.')?.toDoubleOrNull()?.takeIf { it > 0 } ?: 100.0
        return runCatching {
            NutritionEntry(
                name.trim(), 100.0, eaten, unit, kcal, protein, carbs, fat,
                n.fibre100g, n.sugars100g, n.saturatedFat100g,
                // Open Food Facts gives sodium in grams.
                n.sodium100g?.times(1000),
                source = SOURCE,
                sourceUrl = code?.let { "https://world.openfoodfacts.org/product/$it" },
            ).validate()
        }.getOrNull()
    }

    companion object {
        /** The source name of foods from Open Food Facts, as the editor recognises them. */
        const val SOURCE = "Open Food Facts"
    }
}
