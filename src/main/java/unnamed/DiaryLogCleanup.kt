/*
 * Removes food diary logs through the DAO. One function deletes each listed id and skips ids with
 * no stored log. The other replaces a recipe log with one log per ingredient.
 */
package unnamed

import com.telritec.fitbuddy.data.model.DiaryOperations

suspend fun NutritionWorkspaceRepository.cleanDiaryLogs(ids: LinkedHashSet<Int>) {
    ids.forEach { id -> database.foodLogDao().deleteDiaryLog(database.foodLogDao().getById(id) ?: return@forEach) }
}

suspend fun NutritionWorkspaceRepository.cleanExplodedLog(id: Int) {
    // A missing id throws IllegalStateException.
    val log = checkNotNull(database.foodLogDao().getById(id))
    val ingredients = DiaryOperations.explode(log)
    if (ingredients.isEmpty()) {
        error("This entry has no saved recipe ingredients.")
    }
    ingredients.forEach { diaryIngredient ->
        database.foodLogDao().saveDiaryLog(diaryIngredient.toLog(log.timestamp, log.dateString))
    }
    // Deletion runs last, so a failing save leaves the recipe entry stored.
    database.foodLogDao().deleteDiaryLog(log)
}
