package unnamed

import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.remote.AiApi
import com.telritec.fitbuddy.data.remote.dto.ChatMessage
import com.telritec.fitbuddy.data.remote.dto.ChatRequest
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Talks to the AI provider through [api] and reads its JSON replies with [moshi].
 */
class AiRepository(
    private val api: AiApi,
    private val moshi: Moshi,
) {
    /**
     * Asks the provider chosen in [settings] for the ingredients of a logged [meal] and returns them
     * as one serving of a reviewed food, whose totals are the ingredients' sums. The reply must be
     * a JSON object with the food's name and its ingredients, each with its weight in grams and the
     * calories and macros of that weight.
     */
    suspend fun estimateMeal(meal: FoodLog, settings: AppSettings): FoodEntryDraft {
        val prompt = "Estimate the ingredients of this logged meal: \"${meal.dishName}\", ${meal.calories} kcal, " +
            "${meal.proteinG} g protein, ${meal.carbsG} g carbs, ${meal.fatsG} g fat. Reply with only a JSON object " +
            "{\"name\": string, \"ingredients\": [{\"name\": string, \"grams\": number, \"calories\": number, " +
            "\"protein\": number, \"carbs\": number, \"fats\": number}]}."
        val reply = api.chatCompletion(
            settings.chatCompletionsUrl(),
            settings.buildAuthorizationHeader(),
            ChatRequest(settings.resolveTextModel(), listOf(ChatMessage("user", prompt)))
        ).string()
        val content = JSONObject(reply).getJSONArray("choices").getJSONObject(0).getJSONObject("message").getString("content")
        val estimate = JSONObject(content)
        val items = estimate.getJSONArray("ingredients")
        val ingredients = (0 until items.length()).map { i ->
            val item = items.getJSONObject(i)
            IngredientDraft.fromAbsolute(
                item.getString("name"),
                item.getDouble("grams").roundToInt(),
                item.getDouble("calories").roundToInt(),
                item.getDouble("protein").roundToInt(),
                item.getDouble("carbs").roundToInt(),
                item.getDouble("fats").roundToInt(),
            )
        }
        return FoodEntryDraft(
            estimate.optString("name", meal.dishName), 1.0,
            ingredients.sumOf { it.calories }.toDouble(), ingredients.sumOf { it.protein }.toDouble(),
            ingredients.sumOf { it.carbs }.toDouble(), ingredients.sumOf { it.fats }.toDouble(),
            ingredients,
        )
    }
}
