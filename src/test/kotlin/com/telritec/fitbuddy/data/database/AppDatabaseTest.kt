/*
 * Exercises the app's database through its DAOs on a Robolectric application. Each test gets the
 * database from AppDatabase.getDatabase before it runs and closes it afterwards. The first test
 * checks that saving a diary log deletes that day's nutrition confirmation and keeps the others.
 * The second checks that meal foods come back sorted by orderIndex and are removed with their log.
 * The third checks that the workspace row starts empty and is replaced on each write.
 */
package com.telritec.fitbuddy.data.database

import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.telritec.fitbuddy.data.model.NutritionReview
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A plain Application, so the database is tested without the app's own start-up work. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @get:Rule val freshProcess = com.telritec.fitbuddy.FreshProcess()

    private lateinit var db: AppDatabase
    /**
     * Built without an id, so each test reads the id back from saveDiaryLog and compares against a
     * copy carrying it.
     */
    private val lunch = FoodLog(dishName = "Lunch", timestamp = 1_000L, dateString = "2024-03-10", calories = 500,
        proteinG = 30, carbsG = 50, fatsG = 20, nutritionEntryJson = "{}")

    @Before
    fun open() {
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        db.close()
    }

    @Test
    fun savingALogStoresItAndDropsItsDaysConfirmation() = runBlocking {
        val dao = db.foodLogDao()
        // This confirmation is for lunch's own day and holds the print of an empty list; saving
        // lunch must remove it.
        dao.confirmNutritionDay(NutritionDayConfirmation("2024-03-10", NutritionReview.fingerprint(emptyList())))
        // A confirmation for another day, with an arbitrary print, must survive the save.
        dao.confirmNutritionDay(NutritionDayConfirmation("2024-03-09", "abc"))
        val id = dao.saveDiaryLog(lunch).toInt()
        assertEquals(lunch.copy(id = id), dao.getById(id))
        assertEquals(listOf(NutritionDayConfirmation("2024-03-09", "abc")), dao.getNutritionConfirmations().first())
    }

    @Test
    fun mealFoodsAreReadInOrderAndDeletedWithTheirLog() = runBlocking {
        val id = db.foodLogDao().saveDiaryLog(lunch).toInt()
        val rice = MealFood(mealLogId = id, name = "Rice", servings = 1.5, orderIndex = 1, calories = 195, proteinG = 4,
            carbsG = 42, fatsG = 0, ingredients = listOf(LoggedIngredient("Rice", 2, 75, 130.0, 2.7, 28.0, 0.3)))
        val fish = MealFood(mealLogId = id, name = "Fish", servings = 1.0, orderIndex = 0, calories = 305, proteinG = 26,
            carbsG = 8, fatsG = 20, presetId = 3, barcode = "501")
        db.mealFoodDao().insertAll(listOf(rice, fish))
        // Rice is inserted first, but fish has orderIndex 0, so fish is read back first; ids are
        // zeroed because the database assigns them.
        assertEquals(listOf(fish, rice), db.mealFoodDao().getForMealOnce(id).map { it.copy(id = 0) })

        // Only the parent log is deleted; its meal foods are expected to go with it without any
        // call to mealFoodDao.
        db.foodLogDao().deleteDiaryLog(lunch.copy(id = id))
        assertEquals(emptyList<MealFood>(), db.mealFoodDao().getForMealOnce(id))
    }

    @Test
    fun workspaceRowIsWrittenAndReplaced() = runBlocking {
        val dao = db.nutritionWorkspaceDao()
        // Before any write the read gives null.
        assertNull(dao.read())
        dao.write(NutritionWorkspaceRow(json = "{}"))
        dao.write(NutritionWorkspaceRow(json = "{\"pinned\":[\"iron\"]}"))
        assertEquals("{\"pinned\":[\"iron\"]}", dao.read())
    }
}
