/*
 * A suspend block with two modes, chosen by which constructor ran. Mode 0 moves an existing food
 * log to the selected time, rewrites its yyyy-MM-dd date string, and removes confirmation from
 * both the old and the new day. Mode 1 turns a nutrition entry into a log for the given meal and
 * date, saves it, and deletes the meal-food rows for the returned id. Dates are formatted with
 * Locale.US in the default time zone.
 */
package unnamed

import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.data.database.MealFoodDao
import com.telritec.fitbuddy.data.model.NutritionEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReplaceFoodLogCoroutine : suspend () -> Unit {
    constructor(
        repository: ApiService,
        foodLogId: Int,
        selectedDate: Long,
    ) {
        caseIndex = 0
        this.repository = repository
        this.foodLogId = foodLogId
        timestamp = selectedDate
        entry = null
    }

    constructor(
        repository: ApiService,
        it: NutritionEntry,
        date: Long,
        mealId: Int,
    ) {
        caseIndex = 1
        this.repository = repository
        entry = it
        timestamp = date
        foodLogId = mealId
    }

    val caseIndex: Int
    val entry: NutritionEntry?
    val timestamp: Long
    val foodLogId: Int
    val repository: ApiService

    override suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                val dao: FoodLogDao = repository.foodLogDao
                // A missing log throws IllegalStateException before anything is written.
                val foodLog: FoodLog = dao.getById(foodLogId) ?: error("This food no longer exists")
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))
                val mutated = foodLog.copy(timestamp = timestamp, dateString = format)
                dao.updateFoodLog(mutated)
                // Both the old and the new day lose their confirmation.
                dao.unconfirmNutritionDay(foodLog.dateString)
                val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))
                dao.unconfirmNutritionDay(dateString)
            }
            else -> {
                val dao: FoodLogDao = repository.foodLogDao
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))
                // entry is set only by the second constructor, which also sets caseIndex to 1, so
                // it is non-null on this path.
                val log = entry!!.toLog(timestamp, format, foodLogId)
                val id = dao.saveDiaryLog(log)
                val mealFoodDao: MealFoodDao = repository.mealFoodDao
                // The id of the saved log, narrowed to Int, selects which meal-food rows are
                // deleted.
                mealFoodDao.deleteForMeal(id.toInt())
            }
        }
    }
}
