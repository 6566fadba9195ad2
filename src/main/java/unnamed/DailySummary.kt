package unnamed

import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog

/** One day's food and exercise logs with the calories eaten and burned and the macros eaten, as DailyTotalsCollector sums them. */
data class DailySummary(
    val foodLogs: List<FoodLog>,
    val exerciseLogs: List<ExerciseLog>,
    val eaten: Int,
    val burned: Int,
    val protein: Int,
    val carbs: Int,
    val fats: Int,
)
