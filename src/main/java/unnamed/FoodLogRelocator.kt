/*
 * Moves or copies the selected food log entries onto one or more diary dates after checking the
 * input. Every id is loaded before any write. Each distinct date is then paired with each log:
 * move mode updates the row in place, while copy mode inserts a new row and clones its meal foods
 * onto it. Every target day is marked unconfirmed, and so is the source day when moving.
 */
package unnamed

import com.telritec.fitbuddy.data.model.DiaryOperations
import java.time.LocalDate

suspend fun NutritionWorkspaceRepository.relocateFoodLogs(
        foodLogIds: Set<Int>,
        dateStrings: List<String>,
        singleDateOnly: Boolean,
        hour: Int?,
        minute: Int?
) {
    require(foodLogIds.isNotEmpty())
    // Accepts 1 to 31 dates; duplicates pass this check and are skipped later by distinct().
    require(dateStrings.size in 1..31)
    dateStrings.forEach { dateString ->
        val year = LocalDate.parse(dateString).year
        require(year in 1970..2100) { "Choose a date between 1970 and 2100." }
    }
    if (singleDateOnly) {
        require(dateStrings.size == 1)
    }

    // Loading every log up front means a removed id fails before any entry is written.
    val originalLogs =
            foodLogIds.map { foodLogId ->
                requireNotNull(database.foodLogDao().getById(foodLogId)) { "A selected food was removed. Re-select the foods." }
            }

    dateStrings.distinct().forEach { dateString ->
        originalLogs.forEach { original ->
            val relocated = DiaryOperations.relocate(original, dateString, hour, minute)
            if (singleDateOnly) {
                // Move the existing entry
                database.foodLogDao().updateFoodLog(relocated)
            } else {
                // Copy the entry together with its meal foods
                val mealFoods = database.mealFoodDao().getForMealOnce(original.id)
                val newFoodLogId = database.foodLogDao().insertFoodLogReturningId(relocated.copy(id = 0))
                // Cloned meal foods are repointed to the new log's id, narrowed from Long to Int.
                database.mealFoodDao().insertAll(mealFoods.map { it.copy(mealLogId = newFoodLogId.toInt(), id = 0) })
            }
            database.foodLogDao().unconfirmNutritionDay(dateString)
            if (singleDateOnly) {
                // The source day changed as well
                database.foodLogDao().unconfirmNutritionDay(original.dateString)
            }
        }
    }
}
