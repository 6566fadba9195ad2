/*
 * Covers daily nutrient totals and the reference intakes they are judged against. Nutrients.day
 * sums one nutrient over a single date's logs and counts how many logs are known, partial or
 * present. NutrientReferences.find picks an amount by age and sex, goal prefers a goal the user
 * set over a reference, and status turns a day and a goal into a display line. The profile helper
 * fixes every field except age and sex, so only those two change the reference.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class NutrientsTest {
    private val date = "2024-03-10"

    private fun profile(age: Int, sex: String?) = UserProfile(age = age, weightKg = 70.0, heightCm = 175.0,
        dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 200, targetFatsG = 70,
        lastUpdatedTimestamp = 0L, sex = sex)

    @Test
    fun dayTotalsCountKnownPartialAndMacroOnlyLogs() {
        val oats = NutritionEntry("Oats", 100.0, 200.0, PortionUnit.G, 389.0, 17.0, 66.0, 7.0, fibre = 10.0)
        val beans = NutritionEntry("Beans", 100.0, 50.0, PortionUnit.G, 100.0, 7.0, 16.0, 0.5, fibre = 8.0)
        val sauce = NutritionEntry("Sauce", 100.0, 100.0, PortionUnit.G, 50.0, 1.0, 5.0, 3.0)
        // Beans give 4 g fibre, doubled again by the stew's own multiplier; the sauce has no value.
        val stew = NutritionEntry("Stew", 1.0, 2.0, PortionUnit.SERVING, 300.0, 20.0, 30.0, 10.0,
            components = listOf(beans, sauce))
        val macroOnly = FoodLog(dishName = "Toast", timestamp = 0L, dateString = date, calories = 250, proteinG = 8,
            carbsG = 40, fatsG = 6)
        // The last oats log falls on the next day, so only three logs count.
        val logs = listOf(oats.toLog(0L, date), stew.toLog(0L, date), macroOnly, oats.toLog(0L, "2024-03-11"))

        val fibre = Nutrients.day(date, logs, "fibre")
        // Oats give 200 g at 10 per 100 g = 20. Beans give 50 g at 8 per 100 g = 4, doubled by the
        // stew to 8, for 28 in all. Oats and stew are known, the stew is partial because the sauce
        // lacks fibre, and the toast is counted but unknown.
        assertEquals(Nutrients.Day(date, 28.0, known = 2, count = 3, partial = 1), fibre)
        // (known - partial) / count = 1/3, truncated.
        assertEquals(33, fibre.coverage)
        // The macro-only log still supplies calories from its columns.
        val calories = Nutrients.day(date, logs, "calories")
        // Oats 389 × 2 = 778, the stew 300 × 2 = 600, and the toast 250 from its column.
        assertEquals(778.0 + 600.0 + 250.0, calories.total!!, 1e-9)
        assertEquals(true, calories.fullyCovered)
    }

    @Test
    fun onlyAConfirmedEmptyDayTotalsZero() {
        assertEquals(0.0, Nutrients.day(date, emptyList(), "fibre", confirmedEmpty = true).total)
        // Without a confirmation, an empty day is unknown, not zero.
        assertNull(Nutrients.day(date, emptyList(), "fibre").total)
        val macroOnly = FoodLog(dishName = "Toast", timestamp = 0L, dateString = date, calories = 250, proteinG = 8,
            carbsG = 40, fatsG = 6)
        // A confirmation only turns an empty day into zero; a day whose log lacks the nutrient
        // stays unknown.
        assertNull(Nutrients.day(date, listOf(macroOnly), "fibre", confirmedEmpty = true).total)
    }

    @Test
    fun referenceIntakesDependOnAgeAndSex() {
        assertEquals(9.5, NutrientReferences.find("zinc", profile(30, "MALE"))!!.amount)
        assertEquals(7.0, NutrientReferences.find("zinc", profile(30, "FEMALE"))!!.amount)
        assertEquals(14.8, NutrientReferences.find("iron", profile(30, "FEMALE"))!!.amount)
        assertEquals(8.7, NutrientReferences.find("iron", profile(55, "FEMALE"))!!.amount)
        // Zinc applies to ages 19 to 64 only; calcium to every adult.
        assertNull(NutrientReferences.find("zinc", profile(70, "MALE"))!!.amount)
        assertEquals(700.0, NutrientReferences.find("calcium", profile(70, "MALE"))!!.amount)
        // Minors, unknown sex and a missing profile keep the reference text but get no amount.
        val minor = NutrientReferences.find("zinc", profile(17, "MALE"))
        assertNotNull(minor)
        assertNull(minor!!.amount)
        assertNull(NutrientReferences.find("zinc", profile(30, null))!!.amount)
        assertNull(NutrientReferences.find("calcium", null)!!.amount)
        // Protein has no entry here, so find returns null rather than an entry without an amount.
        assertNull(NutrientReferences.find("protein", profile(30, "MALE")))
    }

    @Test
    fun goalsAndStatusLines() {
        val adult = profile(30, "FEMALE")
        // With no goals in the workspace, sodium gets a ceiling of 2400 dated to the day asked
        // for.
        assertEquals(NutrientGoal("sodiumMg", date, ceiling = 2400.0),
            NutrientReferences.goal(NutritionWorkspace(), "sodiumMg", date, adult))
        val own = NutrientGoal("calcium", "2024-01-01", target = 1000.0)
        // A goal the user set wins and keeps its own start date, not the one asked for.
        assertEquals(own, NutrientReferences.goal(NutritionWorkspace(goals = listOf(own)), "calcium", date, adult))

        val calcium = NutrientGoal("calcium", date, target = 700.0)
        // 700 − 600 = 100 left, with one log known out of one.
        assertEquals("100 mg remaining", NutrientReferences.status(Nutrients.Day(date, 600.0, 1, 1), calcium, "mg"))
        assertEquals("Partial data · cannot confirm progress",
            NutrientReferences.status(Nutrients.Day(date, 600.0, 1, 2), calcium, "mg"))
        // Unlike a target, a ceiling is reported as passed with one of two logs known, because
        // 3000 mg is already over 2400.
        assertEquals("Above daily limit", NutrientReferences.status(Nutrients.Day(date, 3000.0, 1, 2),
            NutrientGoal("sodiumMg", date, ceiling = 2400.0), "mg"))
    }
}
