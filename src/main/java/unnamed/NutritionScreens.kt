/*
 * Two composables for the nutrition screens. showDashboard keeps a three-page swipeable pager and
 * the workspace's saved dashboard view in step both ways: a change to the saved view scrolls the
 * pager, and a settled swipe reports the new view name back through the callback. The header
 * title, page counter and pager height all follow the current page. showMicronutrients narrows the
 * logs to the chosen date, then builds one card per nutrient from that day's total, a saved or
 * reference goal, and the computed progress. Tapping a card navigates with its key; the Library
 * button navigates with null.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.NutrientDailyProgress
import com.telritec.fitbuddy.data.model.NutrientReferences
import com.telritec.fitbuddy.data.model.Nutrients
import com.telritec.fitbuddy.data.model.NutritionWorkspace

@Composable
fun showDashboard(
    date: String,
    state: NutritionState?,
    logs: List<FoodLog>,
    workspace: NutritionWorkspace,
    onDashboardViewChange: (String) -> Unit,
    onAction: () -> Unit,
    onNavigate: (String) -> Unit,
) {
    val tabs = listOf("NUTRITION", "BALANCE", "FOOD")
    // An unknown saved view gives indexOf -1, so the pager starts at page 0. For example,
    // "BALANCE" opens page 1 and any other unlisted name opens page 0. The fixed count of 3 has to
    // match both tabs and the title list below.
    val pagerState = rememberPagerState(initialPage = tabs.indexOf(workspace.dashboardView).takeIf { it >= 0 } ?: 0, pageCount = { 3 })
    // The updated-state wrappers let the long-running collector in the second effect read the
    // latest view and callback without restarting the flow.
    val currentView by rememberUpdatedState(workspace.dashboardView)
    val currentOnViewChange by rememberUpdatedState(onDashboardViewChange)

    // follow the saved view when it changes
    LaunchedEffect(workspace.dashboardView) {
        val page = tabs.indexOf(workspace.dashboardView)
        // Skipping the page that is already shown avoids a redundant animation when the saved view
        // was itself set by a swipe.
        if (page >= 0 && page != pagerState.currentPage) {
            pagerState.animateScrollToPage(page)
        }
    }
    // report swipes as the selected view
    LaunchedEffect(pagerState) {
        // settledPage changes only once a drag or animation comes to rest, so pages passed over
        // mid-swipe are never reported.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val view = tabs[page]
            // After a programmatic scroll from the first effect, the settled view already equals
            // currentView, so the change is not echoed back to the caller.
            if (view != currentView) {
                currentOnViewChange(view)
            }
        }
    }

    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                listOf("Nutrition & targets", "Energy balance", "Food log focus")[pagerState.currentPage],
                Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                "${pagerState.currentPage + 1}/3 \u00b7 swipe",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // each page gets more room when the font scale is large
        val pagerHeight = when (pagerState.currentPage) {
            // The check is strictly greater than, so a font scale of 1.5 on page 1 gives 400.dp
            // while exactly 1.3 gives 310.dp.
            1 -> if (LocalDensity.current.fontScale > 1.3f) 400.dp else 310.dp
            2 -> if (LocalDensity.current.fontScale > 1.3f) 520.dp else 390.dp
            else -> if (LocalDensity.current.fontScale > 1.3f) 440.dp else 350.dp
        }
        // Height follows currentPage, so it jumps to the next page's height as soon as a swipe
        // passes the halfway point, before the page settles.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().height(pagerHeight),
            pageSpacing = 12.dp,
        ) { page ->
            when (page) {
                0 -> NutritionHomeCard(date, logs, state, onAction)
                1 -> EnergyBalanceDashboard(date, logs, state, onAction)
                else -> FoodLogSurface(date, logs, state, onAction)
            }
        }
    }
}

@Composable
fun showMicronutrients(
    date: String,
    logs: List<FoodLog>,
    workspace: NutritionWorkspace,
    onNavigate: (String?) -> Unit,
    profile: UserProfile?,
) {
    // The filter is rerun only when the log list or the date changes, and its result keys the
    // per-nutrient totals below.
    val selectedDateLogs = remember(logs, date) { logs.filter { it.dateString == date } }

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Daily micronutrients", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = { onNavigate(null) }) {
                Text("Library")
            }
        }
        Text(
            "Consumed / daily goal \u00b7 a full ring is 100%",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )

        // curated set + anything the user pinned
        val keys = (listOf("calcium","magnesium","zinc","vitaminD","iron","potassium") +
            workspace.pinned).distinct()
        // Keys with no definition in Nutrients.all are silently dropped, and the distinct step
        // keeps a pinned key that is already in the curated list from producing a second card.
        keys.mapNotNull { key -> Nutrients.all.find { it.key == key } }.forEach { definition ->
            val value = remember(selectedDateLogs, date, definition.key) {
                Nutrients.day(date, selectedDateLogs, definition.key)
            }
            val colors = nutrientColors(definition.key)
            val reference = NutrientReferences.find(definition.key, profile)
            val savedGoal = workspace.goal(definition.key, date)

            // A goal saved in the workspace for this date overrides the profile-based reference
            // goal. Both may be null, giving no goal.
            val activeGoal = savedGoal ?: reference?.goal(definition.key, date)
            // The displayed number prefers target, then floor, then ceiling. For example, a goal
            // with floor 300 and ceiling 350 but no target shows 300, labelled "daily minimum".
            val target = activeGoal?.target ?: activeGoal?.floor ?: activeGoal?.ceiling
            val goalLabel = when {
                activeGoal?.target != null -> "daily target"
                activeGoal?.floor != null -> "daily minimum"
                activeGoal?.ceiling != null -> "daily limit \u00b7 stay below"
                else -> "No daily goal set"
            }
            val progress = NutrientDailyProgress.calculate(value, activeGoal)
            // Keying by nutrient gives each card its own expanded flag, which survives
            // configuration changes.
            val expanded = rememberSaveable(definition.key) { mutableStateOf(false) }
            Surface(
                onClick = { onNavigate(definition.key) },
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.large,
                color = colors.container,
            ) {
                MicronutrientCard(
                    value,
                    colors,
                    savedGoal,
                    activeGoal,
                    reference,
                    definition,
                    target,
                    goalLabel,
                    progress,
                    expanded,
                    onNavigate,
                )
            }
        }
    }
}
