/*
 * For each food log id, scales the stored log by a factor, writes it back, and then marks that
 * log's date as unconfirmed.
 */
package unnamed

import com.telritec.fitbuddy.data.model.DiaryOperations
import com.telritec.fitbuddy.data.model.toFoodEntryDraft
import com.telritec.fitbuddy.data.model.toMealFood

internal suspend fun NutritionWorkspaceRepository.rescaleMealLogs(
    foodLogIds:    Set<Int>,
    scaleFactor:   Double
) {
    // A missing id fails checkNotNull and throws, and logs processed earlier stay updated.
    foodLogIds.forEach { foodLogId ->
        val foodLog = checkNotNull(database.foodLogDao().getById(foodLogId))
        val scaledLog = DiaryOperations.scaled(foodLog, scaleFactor)
        val mealFoods = database.mealFoodDao().getForMealOnce(foodLogId)
        // With no meal items, the scaled log is stored directly; otherwise the totals are summed
        // from the rescaled items instead.
        if (mealFoods.isEmpty()) {
            database.foodLogDao().updateFoodLog(scaledLog)
        } else {
            // Each item's servings are multiplied by the factor, and the item keeps its id and
            // order; 2 servings at a factor of 1.5 become 3.
            val scaledMealFoods = mealFoods.map { mealFood ->
                val draft = mealFood.toFoodEntryDraft()
                draft
                    .copy(servings = draft.servings * scaleFactor)
                    .toMealFood(mealId = foodLogId, orderIndex = mealFood.orderIndex)
                    .copy(id = mealFood.id)
            }
            // Totals are recomputed from the rescaled meal items on top of the stored log.
            database.foodLogDao().updateFoodLog(
                foodLog.copy(
                    calories = scaledMealFoods.sumOf { it.calories },
                    proteinG = scaledMealFoods.sumOf { it.proteinG },
                    carbsG = scaledMealFoods.sumOf { it.carbsG },
                    fatsG = scaledMealFoods.sumOf { it.fatsG },
                ),
            )
            database.mealFoodDao().insertAll(scaledMealFoods)
        }
        // Runs in both branches, once per id.
        database.foodLogDao().unconfirmNutritionDay(foodLog.dateString)
    }
}
