package unnamed

import com.telritec.fitbuddy.data.database.FoodLog

/** One diary day: its food logs and their summed calories and macros. */
data class DayEntry(
    val meals: List<FoodLog> = emptyList(),
) {
    val calories: Int get() = meals.sumOf { it.calories }
    val protein: Int get() = meals.sumOf { it.proteinG }
    val carbs: Int get() = meals.sumOf { it.carbsG }
    val fat: Int get() = meals.sumOf { it.fatsG }
}
