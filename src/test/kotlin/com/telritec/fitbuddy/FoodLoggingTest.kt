package com.telritec.fitbuddy

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.NutritionEntryJson
import java.io.File
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 5's food logging jobs driven through MainActivity's screens (dialogs are windows of their own). */
@RunWith(RobolectricTestRunner::class)
class FoodLoggingTest {
    @get:Rule val freshProcess = FreshProcess()

    private val app get() = RuntimeEnvironment.getApplication() as FitBuddyApp
    private val today = LocalDate.now().toString()
    private var stub: Process? = null

    @After fun stopStub() {
        stub?.destroy()
        System.clearProperty("fitbuddy.foodfacts.url")
    }

    @Test
    fun aFoodAddedByHandShowsInTheDiary() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tapHeader(menu = false)
        click("Add manually")
        listOf("Name" to "Banana bread", "Quantity" to "1", "Eaten" to "2", "Calories" to "210", "Protein" to "4", "Carbs" to "30", "Fat" to "8")
            .forEach { (label, value) -> type(label, value) }
        click("Save to diary")
        assertTrue(texts().toString(), "Banana bread" in texts() && texts().any { it.startsWith("Energy: 420 of") })
    }

    @Test
    fun editingALoggedFoodSavesItAndDeleteRemovesIt() {
        runBlocking { app.repository.foodLogDao.saveDiaryLog(FoodLog(0, "Toast", System.currentTimeMillis(), today, 150, 5, 27, 2)) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        click("Toast")
        click("Edit")
        type("Calories", "180")
        click("Save to diary")
        assertTrue(texts().toString(), texts().any { it.startsWith("Energy: 180 of") })
        click("Toast")
        click("Edit")
        click("Delete")
        click("Delete")
        assertTrue(runBlocking { app.repository.foodLogDao.getAllOnce() }.isEmpty())
    }

    @Test
    fun aSearchReturnsTheStubsProductsAndOneIsAdded() {
        startStub()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tapHeader(menu = true)
        click("Log food")
        type("Search", "oat")
        click("Search")
        waitFor("Rolled Oats")
        assertTrue(texts().toString(), "Oat Drink Barista" in texts())
        click("Rolled Oats")
        click("Add")
        waitFor("Edit values")
        click("Save to diary")
        val log = runBlocking { app.repository.foodLogDao.getAllOnce() }.single()
        // The lookup's 40 g serving of 372 kcal per 100 g.
        assertEquals("Rolled Oats" to 149, log.dishName to log.calories)
        assertEquals("Open Food Facts", NutritionEntryJson.decode(log.nutritionEntryJson)!!.source)
        assertTrue(texts().toString(), "Rolled Oats" in texts())
    }

    @Test
    fun productsWithoutMacrosAreOmittedAndUnknownBarcodesFindNothing() = runBlocking {
        startStub()
        val foodFacts = app.repository.foodFactsRepository
        // The stub's peppermint tea has calories but no macros.
        assertTrue(foodFacts.search("peppermint tea").isEmpty())
        val drink = foodFacts.product("7604001008343")!!
        assertEquals(listOf(200.0, 40.0), listOf(drink.consumedQuantity, drink.sodiumMg))
        assertNull(foodFacts.product("0000000000000"))
    }

    @Test
    fun theWeeklySummaryShowsTheWeeksAverageWeight() {
        val now = LocalDate.now()
        // This week: 80 and 82 on one day, 79 and 80 on two others (daily means 81, 79, 80); the week before averages 81.
        listOf(1L to 80.0, 1L to 82.0, 2L to 79.0, 4L to 80.0, 8L to 81.0, 9L to 80.0, 10L to 82.0).forEachIndexed { i, (daysAgo, kg) ->
            val day = now.minusDays(daysAgo).toString()
            runBlocking { app.repository.bodyMeasurementDao.insertMeasurement(BodyMeasurement(timestamp = DiaryTimeline.timestamp(day, 7, i), dateString = day, weightKg = kg)) }
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tapHeader(menu = true)
        click("Diary settings")
        click("Weekly review")
        assertTrue(texts().toString(), "Average weight 80 kg" in texts() && "Weight trend  -1 kg" in texts())
    }

    // The diary header's icon buttons show no text: the menu is the top row's leftmost square, "+" its rightmost.
    private fun tapHeader(menu: Boolean) {
        idle()
        val icons = roots().first().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsActions.OnClick in it.config && nodeTexts(it).isEmpty() && abs(it.size.width - it.size.height) < 2 }
        val top = icons.minOf { it.boundsInRoot.center.y }
        val row = icons.filter { abs(it.boundsInRoot.center.y - top) < 8 }.sortedBy { it.boundsInRoot.left }
        (if (menu) row.first() else row.last()).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun startStub() {
        val process = ProcessBuilder("python3", "stubs/openfoodfacts.py", "--port", "0").redirectError(ProcessBuilder.Redirect.INHERIT).start()
        stub = process
        val port = process.inputStream.bufferedReader().readLine()
        System.setProperty("fitbuddy.foodfacts.url", "http://127.0.0.1:$port/")
    }
}
