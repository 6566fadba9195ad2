/*
 * Drives food logging end to end through MainActivity's Compose screens: foods typed by hand,
 * edits and deletes, an online search against a local Python stub of the food-facts service, the
 * weekly weight review, the food library, the plate, recipes and JSON import. Screens are read and
 * driven through the shared semantics helpers (texts, click, type, waitFor), plus the local tap
 * and tapHeader for targets with no semantic click or no text. Results are checked on screen and
 * directly in the app's DAOs or a NutritionWorkspaceRepository over the same database. Search
 * tests point the app at the stub through a system property, which stopStub clears after every
 * test, ending the stub process too.
 */
package com.telritec.fitbuddy

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.NutritionEntryJson
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.PortionUnit
import java.io.File
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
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
import unnamed.NutritionViewModel
import unnamed.NutritionWorkspaceRepository

/** Food logging driven through MainActivity's screens (dialogs are windows of their own). */
@RunWith(RobolectricTestRunner::class)
class FoodLoggingTest {
    @get:Rule val freshProcess = FreshProcess()

    private val app get() = RuntimeEnvironment.getApplication() as FitBuddyApp
    /**
     * Captured when the test instance is made, in ISO yyyy-MM-dd form, the form the logs'
     * dateString is compared with below.
     */
    private val today = LocalDate.now().toString()
    /**
     * Set only by startStub; stays null in tests that never start it, so the After hook's safe
     * call skips them.
     */
    private var stub: Process? = null

    @After fun stopStub() {
        stub?.destroy()
        // Cleared so a later test in the same JVM does not reach for a stub that is gone.
        System.clearProperty("fitbuddy.foodfacts.url")
    }

    @Test
    fun aFoodAddedByHandShowsInTheDiary() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Quantity 1 and Eaten 2 mean two portions, so 210 kcal becomes the 420 checked below.
        addManually("Name" to "Banana bread", "Quantity" to "1", "Eaten" to "2", "Calories" to "210", "Protein" to "4", "Carbs" to "30", "Fat" to "8")
        click("Save to diary")
        assertTrue(texts().toString(), "Banana bread" in texts() && texts().any { it.startsWith("Energy: 420 of") })
    }

    @Test
    fun editingALoggedFoodSavesItAndDeleteRemovesIt() {
        // Written before launch so the diary already shows the Toast row to click.
        runBlocking { app.repository.foodLogDao.saveDiaryLog(FoodLog(0, "Toast", System.currentTimeMillis(), today, 150, 5, 27, 2)) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        click("Toast")
        click("Edit")
        // The calories are replaced outright, so the day's energy becomes 180 rather than 150 plus
        // anything.
        type("Calories", "180")
        click("Save to diary")
        assertTrue(texts().toString(), texts().any { it.startsWith("Energy: 180 of") })
        click("Toast")
        click("Edit")
        // The first Delete opens a confirmation; click picks the newest window's match, so the
        // second Delete is the dialog's own button.
        click("Delete")
        click("Delete")
        // The DAO's whole list, not only today's logs, must be empty after the delete.
        assertTrue(runBlocking { app.repository.foodLogDao.getAllOnce() }.isEmpty())
    }

    @Test
    fun aSearchReturnsTheStubsProductsAndOneIsAdded() {
        // Started before the activity so the URL property is already set when any search runs.
        startStub()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tapHeader(menu = true)
        click("Log food")
        type("Search", "oat")
        click("Search")
        // The search answers over HTTP off the main thread, so this polls the screen instead of
        // reading it once.
        waitFor("Rolled Oats")
        assertTrue(texts().toString(), "Oat Drink Barista" in texts())
        click("Rolled Oats")
        click("Add")
        waitFor("Edit values")
        click("Save to diary")
        // single() fails unless exactly one log was written; its calories work out to 372 × 40 /
        // 100 = 148.8, stored as 149.
        val log = runBlocking { app.repository.foodLogDao.getAllOnce() }.single()
        // The lookup's 40 g serving of 372 kcal per 100 g.
        assertEquals("Rolled Oats" to 149, log.dishName to log.calories)
        // The source rides inside the log's JSON nutrition entry and decodes back from it.
        assertEquals("Open Food Facts", NutritionEntryJson.decode(log.nutritionEntryJson)!!.source)
        assertTrue(texts().toString(), "Rolled Oats" in texts())
    }

    @Test
    fun productsWithoutMacrosAreOmittedAndUnknownBarcodesFindNothing() = runBlocking {
        startStub()
        // Used directly, with no screen, through the repository the app built.
        val foodFacts = app.repository.foodFactsRepository
        // The stub's peppermint tea has calories but no macros.
        assertTrue(foodFacts.search("peppermint tea").isEmpty())
        // The !! fails the test if the stub returns no product for this barcode.
        val drink = foodFacts.product("7604001008343")!!
        // Serving size and sodium come back as 200 and 40.
        assertEquals(listOf(200.0, 40.0), listOf(drink.consumedQuantity, drink.sodiumMg))
        // A barcode the stub does not know yields null rather than an error.
        assertNull(foodFacts.product("0000000000000"))
    }

    @Test
    fun theWeeklySummaryShowsTheWeeksAverageWeight() {
        val now = LocalDate.now()
        // This week: 80 and 82 on one day, 79 and 80 on two others (daily means 81, 79, 80); the week before averages 81.
        listOf(1L to 80.0, 1L to 82.0, 2L to 79.0, 4L to 80.0, 8L to 81.0, 9L to 80.0, 10L to 82.0).forEachIndexed { i, (daysAgo, kg) ->
            val day = now.minusDays(daysAgo).toString()
            // Each reading is stored with the day, 7 and its list index passed to
            // DiaryTimeline.timestamp, and with the day's ISO date.
            runBlocking { app.repository.bodyMeasurementDao.insertMeasurement(BodyMeasurement(timestamp = DiaryTimeline.timestamp(day, 7, i), dateString = day, weightKg = kg)) }
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tapHeader(menu = true)
        click("Diary settings")
        click("Weekly review")
        // Daily means 81, 79 and 80 average 80; the earlier days 80, 81 and 82 average 81, so the
        // trend is 80 − 81 = −1, with the double space part of the expected text.
        assertTrue(texts().toString(), "Average weight 80 kg" in texts() && "Weight trend  -1 kg" in texts())
    }

    @Test
    fun aFoodSavedFromTheEditorIsListedInTheLibraryAndLoggedFromThere() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        addManually("Name" to "Oat porridge", "Quantity" to "1", "Eaten" to "2", "Calories" to "190", "Protein" to "6", "Carbs" to "32", "Fat" to "4")
        click("Save as food")
        // Saving as a food writes no diary log; the editor closes on the diary with the confirmation.
        assertTrue(texts().toString(), "Saved to your food library" in texts() && texts().any { it.startsWith("Energy: 0 of") })
        assertTrue(runBlocking { app.repository.foodLogDao.getAllOnce() }.isEmpty())
        tapHeader(menu = true)
        click("Diary settings")
        click("Food library")
        click("Oat porridge")
        // Logs from the library item just opened.
        click("Log to diary")
        // One serving of the library food is what was eaten: two portions of 190 kcal.
        val log = runBlocking { app.repository.foodLogDao.getAllOnce() }.single()
        // 380 and 12 are twice the 190 kcal and 6 g protein typed, since Eaten was 2.
        assertEquals(listOf<Any>("Oat porridge", today, 380, 12), listOf(log.dishName, log.dateString, log.calories, log.proteinG))
    }

    @Test
    fun addToRecipePutsTheFoodOnThePlateForTheSelectedDay() {
        // with(MONDAY) moves to this week's Monday; when today is Monday, Tuesday is taken so the
        // chosen day is never today.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        val day = (if (monday.toString() == today) monday.plusDays(1) else monday).toString()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Date-strip days take no semantic click, so tap sends real touch events to the node that
        // shows or describes the day's ISO date.
        tap(day)
        addManually("Name" to "Rice", "Quantity" to "1", "Eaten" to "1", "Calories" to "200", "Protein" to "4", "Carbs" to "44", "Fat" to "1")
        click("Add to recipe")
        // Read straight from the database through a fresh repository rather than from the screen.
        val workspace = runBlocking { NutritionWorkspaceRepository(app.repository.database).load() }
        assertEquals(listOf("Rice"), workspace.plate.map { it.name })
        // The plate's timestamp, turned back into a date in the system zone, must land on the
        // chosen day rather than today.
        assertEquals(day, Instant.ofEpochMilli(workspace.plateTimestamp!!).atZone(ZoneId.systemDefault()).toLocalDate().toString())
        // Adding to a recipe writes no diary log.
        assertTrue(runBlocking { app.repository.foodLogDao.getAllOnce() }.isEmpty())
    }

    @Test
    fun thePlatesRemoveDropsOnlyThatEntryAndTheStarMarksALibraryFood() {
        // Each entry is one serving of 100 kcal and 1 g of each macro; only the names matter here.
        val entry = { name: String -> NutritionEntry(name, 1.0, 1.0, PortionUnit.SERVING, 100.0, 1.0, 1.0, 1.0) }
        val soup = NutritionLibraryItem(name = "Soup", ingredients = listOf(entry("Soup")))
        val workspace = NutritionWorkspaceRepository(app.repository.database)
        runBlocking {
            // Saved in this order, the plate reads Apple at index 0, Bread at 1, Cheese at 2.
            listOf("Apple", "Bread", "Cheese").forEach { workspace.saveEntry(entry(it), System.currentTimeMillis()) }
            workspace.upsertLibraryItem(soup)
        }
        val viewModel = NutritionViewModel(app.repository)
        // An index past the end of the plate removes nothing.
        listOf({ viewModel.removePlateEntry(1) }, { viewModel.removePlateEntry(3) }, { viewModel.toggleFavourite(soup) }).forEach { action ->
            action()
            // The view model works in the background; this idles up to 100 rounds while busy so
            // the next action sees the last one's result.
            repeat(100) { if (viewModel.busy.value) idle() }
        }
        val result = runBlocking { workspace.load() }
        // Index 1 drops Bread, leaving two entries, so the later index 3 is past the end.
        assertEquals(listOf("Apple", "Cheese"), result.plate.map { it.name })
        // One toggle leaves Soup starred.
        assertEquals(listOf("Soup" to true), result.library.map { it.name to it.favourite })
    }

    @Test
    fun aPlateSavedAsARecipeHoldsItsTotalsPerServingAndABlankNameSavesNothing() {
        // One serving of 120 kcal, 4 g protein, 16 g carbs and 6 g fat.
        val oatMilk = NutritionEntry("Oat milk", 1.0, 1.0, PortionUnit.SERVING, 120.0, 4.0, 16.0, 6.0)
        runBlocking { NutritionWorkspaceRepository(app.repository.database).saveEntry(oatMilk, System.currentTimeMillis()) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tapHeader(menu = true)
        click("Diary settings")
        click("Your plate")
        click("Save plate as recipe")
        type("Servings", "2")
        // Without a name the button is greyed: a finger's tap saves nothing.
        tap("Save recipe")
        type("Recipe name", "Oat bowl")
        // With a name now typed, the same finger tap saves.
        tap("Save recipe")
        click("Add from library")
        // Two servings halve the plate's totals: 120 / 2 = 60 kcal, 4 / 2 = 2, 16 / 2 = 8, 6 / 2 =
        // 3.
        assertTrue(texts().toString(), "Recipe · 60 kcal · 2 g protein · 8 g carbs · 3 g fat per serving" in texts())
        // The blank-name tap saved nothing, so the library holds only Oat bowl.
        assertEquals(listOf("Oat bowl"), runBlocking { NutritionWorkspaceRepository(app.repository.database).load() }.library.map { it.name })
    }

    @Test
    fun importAddsEveryFoodOfAJsonListAndRefusesMalformedText() {
        // Builds one library food in the import's JSON form: a single serving with protein 5,
        // carbs 15 and fat 9, and the given kcal.
        val food = { name: String, kcal: Int ->
            """{"name":"$name","ingredients":[{"name":"$name","referenceQuantity":1,"consumedQuantity":1,"unit":"SERVING","calories":$kcal,"protein":5,"carbs":15,"fat":9}]}"""
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tapHeader(menu = true)
        click("Diary settings")
        click("Food library")
        fun importText(text: String) {
            click("Import")
            // The dialog's one field has no label.
            val field = roots().last().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single { SemanticsActions.SetText in it.config }
            // Sets the text through the field's SetText action, as typing would.
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            click("Import")
        }
        // Text that is not a JSON list is refused with a message.
        importText("hello")
        assertTrue(texts().toString(), "Paste foods in the library's JSON form." in texts())
        // A JSON array of two foods adds both to the library.
        importText("[${food("Hummus", 170)},${food("Pita", 165)}]")
        assertTrue(texts().toString(), listOf("Hummus", "Pita").all { it in texts() })
        // A single-ingredient food lists its totals per serving, here Hummus's 170 kcal.
        assertTrue(texts().toString(), "170 kcal · 5 g protein · 15 g carbs · 9 g fat per serving" in texts())
    }

    // A finger's tap in the middle of what shows [text] in the newest window showing it: the date strip's
    // days take no semantic click, and a greyed button takes no finger's tap.
    private fun tap(text: String) {
        // Brings composition and layout up to date first so the bounds read below are current.
        idle()
        // The last window holding the text is the newest, so a dialog's match wins over the
        // activity beneath it.
        val root = roots().last { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { text in nodeTexts(it) } }
        val center = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { text in nodeTexts(it) }.boundsInRoot.center
        // Down and up share one down time and an event time 50 ms later, making a short tap.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time + 50, action, center.x, center.y, 0).also { root.view.dispatchTouchEvent(it) }.recycle()
            // Idling after each event lets Compose handle the down before the up arrives.
            idle()
        }
    }

    // "+" and "Add manually" open the editor on a new food; each field is typed in turn.
    private fun addManually(vararg fields: Pair<String, String>) {
        // The "+" button is the rightmost square of the header row.
        tapHeader(menu = false)
        click("Add manually")
        // Fields are typed in the given order, each found by its label.
        fields.forEach { (label, value) -> type(label, value) }
    }

    // The diary header's icon buttons show no text: the menu is the top row's leftmost square, "+" its rightmost.
    private fun tapHeader(menu: Boolean) {
        idle()
        // Only the activity's window, the first root, holds the header; candidates are clickable,
        // show no text and are square to within 2 px.
        val icons = roots().first().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsActions.OnClick in it.config && nodeTexts(it).isEmpty() && abs(it.size.width - it.size.height) < 2 }
        // The topmost icon's centre line; icons within 8 px of it make the header row, ordered
        // left to right.
        val top = icons.minOf { it.boundsInRoot.center.y }
        val row = icons.filter { abs(it.boundsInRoot.center.y - top) < 8 }.sortedBy { it.boundsInRoot.left }
        (if (menu) row.first() else row.last()).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun startStub() {
        // Port 0 is passed; stderr goes to the test's own output so the script's errors show.
        val process = ProcessBuilder("python3", "stubs/openfoodfacts.py", "--port", "0").redirectError(ProcessBuilder.Redirect.INHERIT).start()
        stub = process
        // readLine blocks until the stub prints its first line, which is taken as the port.
        val port = process.inputStream.bufferedReader().readLine()
        System.setProperty("fitbuddy.foodfacts.url", "http://127.0.0.1:$port/")
    }
}
