package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.FreshProcess
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The nutrition sheet's food library and plate, driven as a user taps and types; the sheet and its dialogs are windows of their own. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class NutritionSheetTest {
    @get:Rule val freshProcess = FreshProcess()

    private val roots = ArrayList<ViewRootForTest>()

    @After
    fun forgetRoots() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun aFoodIsCreatedEditedSavedAndAddedToThePlate() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val viewModel = NutritionViewModel((RuntimeEnvironment.getApplication() as FitBuddyApp).repository)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MaterialTheme { NutritionSheet("LIBRARY", "", viewModel, {}, {}, {}, {}) }
        }
        idle()
        click("New food"); type("Name", "Oat porridge"); click("Create")
        click("Oat porridge"); click("Edit"); type("Calories (kcal)", "150"); type("Protein (g)", "5,5"); click("Save")
        click("Oat porridge"); click("Add to plate")

        val stored = runBlocking { viewModel.workspaceRepository.load() }
        assertEquals(listOf(150.0 to 5.5), stored.library.map { it.kcal to it.proteinG })
        assertEquals(listOf("Oat porridge" to 150.0), stored.plate.map { it.name to it.calories })
        click("Back"); click("Your plate")
        assertTrue(texts().toString(), texts().any { it.startsWith("On the plate: 150 kcal · 6 g protein") })
    }

    // Frames come due as the looper's clock moves; lazy lists compose their rows while measuring,
    // so each round also lays the windows out.
    private fun idle() = repeat(6) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shown().forEach { it.measureAndLayoutForTest() }
        Thread.sleep(100)
    }

    /** Attached Compose roots, topmost window first. */
    private fun shown() = roots.filter { it.view.isAttachedToWindow }.reversed()

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = shown().flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap(::texts) }

    private fun click(text: String) {
        val node = shown().firstNotNullOfOrNull { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).lastOrNull { SemanticsActions.OnClick in it.config && text in texts(it) }
        } ?: error("nothing to click shows \"$text\" in ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(label: String, value: String) {
        val node = shown().firstNotNullOfOrNull { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { SemanticsActions.SetText in it.config && label in texts(it) }
        } ?: error("no field labelled \"$label\" in ${texts()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }
}
