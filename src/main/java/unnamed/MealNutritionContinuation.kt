package unnamed

import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionEntryJson
import com.telritec.fitbuddy.data.model.toNutritionEntry

/**
 * Loads the nutrition entry saved with a logged meal. When none was saved, the meal is estimated again and the
 * result takes the dish name, calories and macros stored on the meal.
 */
internal class MealNutritionContinuation(
    private val repository: ApiService,
    private val mealId: Int
) {
    suspend operator fun invoke(): NutritionEntry {
        // error() throws IllegalStateException when the meal has been deleted.
        val meal = repository.foodLogDao.getById(mealId) ?: error("This meal no longer exists")
        // A saved entry is returned as is; estimation runs only when decoding yields null.
        NutritionEntryJson.decode(meal.nutritionEntryJson)?.let { return it }
        // Stored figures override the estimate, so the result matches what was logged.
        return repository.estimateMeal(meal).toNutritionEntry().copy(
            name = meal.dishName,
            calories = meal.calories.toDouble(),
            protein = meal.proteinG.toDouble(),
            carbs = meal.carbsG.toDouble(),
            fat = meal.fatsG.toDouble(),
            servingDescription = "Previously logged meal"
        )
    }
}
