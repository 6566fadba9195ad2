package com.telritec.fitbuddy.nutrition

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.MainActivity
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
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class NutritionDashboardTest {
    @get:Rule val freshProcess = FreshProcess()

    private val app get() = RuntimeEnvironment.getApplication() as FitBuddyApp

    @Test
    fun theDashboardShowsTheDaysCaloriesAgainstTheTarget() {
        val today = LocalDate.now().toString()
        val yoghurt = NutritionEntry("Yoghurt", 1.0, 1.0, PortionUnit.SERVING, 300.0, 20.0, 30.0, 10.0, nutrients = mapOf("calcium" to 250.0))
        runBlocking {
            val db = app.repository.database
            db.userProfileDao().insertOrUpdateProfile(
                UserProfile(age = 30, weightKg = 70.0, heightCm = 175.0, dailyTargetCalories = 1800, targetProteinG = 120,
                    targetCarbsG = 200, targetFatsG = 60, lastUpdatedTimestamp = 0L,
                    nutritionTargetHistory = listOf(NutritionTargetPeriod(today, 1800, 120, 200, 60)))
            )
            val now = System.currentTimeMillis()
            db.foodLogDao().saveDiaryLog(FoodLog(0, "Yoghurt", now, today, 300, 20, 30, 10, NutritionEntryJson.encode(yoghurt)))
            db.foodLogDao().saveDiaryLog(FoodLog(0, "Pasta", now, today, 500, 18, 90, 8, null))
            // Another day's food is not part of today's total.
            db.foodLogDao().saveDiaryLog(FoodLog(0, "Pizza", now, LocalDate.now().minusDays(1).toString(), 900, 30, 100, 40, null))
        }
        val root = composeRoot(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)!!
        // The diary's energy bar opens the targets screen, as its settings icon and menu item do.
        idle(root)
        clickable(root.semanticsOwner.unmergedRootSemanticsNode) { it.startsWith("Energy:") }!!
            .config[SemanticsActions.OnClick].action!!()
        val texts = screenTexts(root)
        assertTrue("screen showed $texts", "Daily micronutrients" in texts)
        assertTrue("screen showed $texts", "800 / 1800 kcal" in texts)
        // Calcium is known for one of the two foods, against the adult reference of 700 mg.
        assertTrue("screen showed $texts", "250 / 700 mg" in texts)
    }

    private fun idle(root: ViewRootForTest) = repeat(5) {
        shadowOf(Looper.getMainLooper()).idle()
        root.measureAndLayoutForTest()
        Thread.sleep(100)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.children.flatMap { texts(it) }

    /** The deepest clickable node whose texts include one matching [match]. */
    private fun clickable(node: SemanticsNode, match: (String) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, match) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && texts(it).any(match) }

    private fun screenTexts(root: ViewRootForTest): List<String> {
        idle(root)
        return texts(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun composeRoot(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { composeRoot(v.getChildAt(it)) }
        else -> null
    }
}
