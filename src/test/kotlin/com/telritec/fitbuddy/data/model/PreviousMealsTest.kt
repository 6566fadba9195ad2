/*
 * Checks PreviousMeals.list, which groups past diary logs into repeat meals with a count. The
 * newest log stands for each group, and groups are ordered by that log's timestamp, newest first.
 * Logs with a stored entry match by normalised name, and macro-only logs match by their set of
 * meal foods in any order. Logs after today and the daily-totals override are left out, and a
 * query matches only when every one of its words appears, in any order.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import org.junit.Assert.assertEquals
import org.junit.Test

class PreviousMealsTest {
    private val today = "2024-03-10"

    @Test
    fun sameFoodCollapsesIntoOneMealAndQueriesMatchAnyOrder() {
        val chicken = NutritionEntry("Chicken Rice", 1.0, 1.0, PortionUnit.SERVING, 600.0, 40.0, 70.0, 15.0)
        val older = chicken.toLog(1_000L, "2024-03-08", id = 1)
        // Differs only in case, spacing and source, yet joins the same meal.
        val newer = chicken.copy(name = "  chicken   RICE ", source = "Open Food Facts").toLog(3_000L, "2024-03-09", id = 2)
        val stew = NutritionEntry("Beef Stew", 1.0, 1.0, PortionUnit.SERVING, 500.0, 30.0, 40.0, 20.0).toLog(2_000L, today, id = 3)
        val tomorrow = chicken.toLog(9_000L, "2024-03-11", id = 4)
        // Left out for its source, even though it is dated today.
        val override = chicken.copy(name = "Day total", source = "Daily totals override").toLog(8_000L, today, id = 5)
        val logs = listOf(older, newer, stew, tomorrow, override)

        assertEquals(listOf(PreviousMeals.Meal(newer, 2), PreviousMeals.Meal(stew, 1)),
            PreviousMeals.list(logs, emptyList(), today))
        // The query words in another order and case still match the chicken meal.
        assertEquals(listOf(PreviousMeals.Meal(newer, 2)), PreviousMeals.list(logs, emptyList(), today, query = " rice  CHICK"))
        // No single name holds both beef and chicken, so nothing matches.
        assertEquals(emptyList<PreviousMeals.Meal>(), PreviousMeals.list(logs, emptyList(), today, query = "beef chicken"))
    }

    @Test
    fun macroOnlyLogsGroupByTheirMealFoods() {
        fun lunch(id: Int) = FoodLog(id = id, dishName = "Lunch", timestamp = id * 1000L, dateString = today,
            calories = 500, proteinG = 30, carbsG = 50, fatsG = 20)
        fun food(id: Int, mealLogId: Int, name: String, order: Int) = MealFood(id = id, mealLogId = mealLogId, name = name,
            servings = 1.0, orderIndex = order, calories = 250, proteinG = 15, carbsG = 25, fatsG = 10)
        // Logs 1 and 2 hold the same foods (listed in another order); log 3 holds rice alone.
        val foods = listOf(food(1, 1, "Rice", 0), food(2, 1, "Fish", 1), food(3, 2, "Fish", 1), food(4, 2, "Rice", 0),
            food(5, 3, "Rice", 0))
        // Logs 1 and 2 merge, with log 2, the newer, standing for both. Log 3 is newest, so it
        // comes first.
        assertEquals(listOf(PreviousMeals.Meal(lunch(3), 1), PreviousMeals.Meal(lunch(2), 2)),
            PreviousMeals.list(listOf(lunch(1), lunch(2), lunch(3)), foods, today))
    }
}
