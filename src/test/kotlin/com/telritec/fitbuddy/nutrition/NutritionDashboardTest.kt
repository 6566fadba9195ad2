/*
 * Runs the app end to end under Robolectric. It seeds the repository's database with a profile,
 * today's two foods and one from yesterday. It then starts MainActivity, taps the diary's energy
 * bar by its text and reads every text on the screen that opens. All data is written inside
 * runBlocking before the activity is built.
 */
package com.telritec.fitbuddy.nutrition

import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.click
import com.telritec.fitbuddy.texts
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionEntryJson
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.PortionUnit
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NutritionDashboardTest {
    @get:Rule val freshProcess = FreshProcess()

    private val app get() = RuntimeEnvironment.getApplication() as FitBuddyApp

    @Test
    fun theDashboardShowsTheDaysCaloriesAgainstTheTarget() {
        // The dates come from the clock, because the screen is expected to show today's figures.
        val today = LocalDate.now().toString()
        val yoghurt = NutritionEntry("Yoghurt", 1.0, 1.0, PortionUnit.SERVING, 300.0, 20.0, 30.0, 10.0, nutrients = mapOf("calcium" to 250.0))
        runBlocking {
            val db = app.repository.database
            // The target history has a period starting today at 1800 kcal, which the screen shows
            // as the target.
            db.userProfileDao().insertOrUpdateProfile(
                UserProfile(age = 30, weightKg = 70.0, heightCm = 175.0, dailyTargetCalories = 1800, targetProteinG = 120,
                    targetCarbsG = 200, targetFatsG = 60, lastUpdatedTimestamp = 0L,
                    nutritionTargetHistory = listOf(NutritionTargetPeriod(today, 1800, 120, 200, 60)))
            )
            val now = System.currentTimeMillis()
            // Only the yoghurt carries an encoded entry with calcium. The pasta's entry JSON is
            // null, so its calcium is unknown.
            db.foodLogDao().saveDiaryLog(FoodLog(0, "Yoghurt", now, today, 300, 20, 30, 10, NutritionEntryJson.encode(yoghurt)))
            db.foodLogDao().saveDiaryLog(FoodLog(0, "Pasta", now, today, 500, 18, 90, 8, null))
            // Another day's food is not part of today's total.
            db.foodLogDao().saveDiaryLog(FoodLog(0, "Pizza", now, LocalDate.now().minusDays(1).toString(), 900, 30, 100, 40, null))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The diary's energy bar opens the targets screen, as its settings icon and menu item do.
        click("Energy: 800 of 1800 kcal")
        val texts = texts()
        assertTrue("screen showed $texts", "Daily micronutrients" in texts)
        assertTrue("screen showed $texts", "800 / 1800 kcal" in texts)
        // Calcium is known for one of the two foods, against the adult reference of 700 mg.
        assertTrue("screen showed $texts", "250 / 700 mg" in texts)
    }
}
