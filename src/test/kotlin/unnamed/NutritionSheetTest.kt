/*
 * Hosts NutritionSheet in a bare ComponentActivity with a view model built on the app's
 * repository. It then walks the library flow through labelled clicks and typing, and checks both
 * the stored workspace and the plate summary. The screen size and density are fixed by the Config
 * qualifiers, so every test lays out the same way.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.click
import com.telritec.fitbuddy.idle
import com.telritec.fitbuddy.texts
import com.telritec.fitbuddy.type
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The nutrition sheet's food library and plate, driven as a user taps and types; the sheet and its dialogs are windows of their own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class NutritionSheetTest {
    @get:Rule val freshProcess = FreshProcess()

    @Test
    fun aFoodIsCreatedEditedSavedAndAddedToThePlate() {
        val viewModel = NutritionViewModel((RuntimeEnvironment.getApplication() as FitBuddyApp).repository)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MaterialTheme { NutritionSheet("LIBRARY", "", viewModel, {}, {}, {}, {}) }
        }
        idle()
        click("New food"); type("Name", "Oat porridge"); click("Create")
        // Protein is typed with a decimal comma as "5,5", and the stored value checked below is
        // 5.5.
        click("Oat porridge"); click("Edit"); type("Calories (kcal)", "150"); type("Protein (g)", "5,5"); click("Save")
        click("Oat porridge"); click("Add to plate")

        // The workspace is read straight from its repository after the clicks. The library must
        // hold one food with the edited values, and the plate one entry with the name it was
        // created with.
        val stored = runBlocking { viewModel.workspaceRepository.load() }
        assertEquals(listOf(150.0 to 5.5), stored.library.map { it.kcal to it.proteinG })
        assertEquals(listOf("Oat porridge" to 150.0), stored.plate.map { it.name to it.calories })
        click("Back"); click("Your plate")
        // The stored 5.5 g of protein is shown as 6 g, so the summary rounds to whole grams.
        assertTrue(texts().toString(), texts().any { it.startsWith("On the plate: 150 kcal · 6 g protein") })
    }
}
