/*
 * Formats diary dates and adds one day's timeline to a lazy list. formatDiaryDate turns ISO dates
 * into relative labels, diaryTimelineItems emits the items top to bottom, and DiaryFoodRow draws
 * each logged food. Collapse and selection state live in the caller's MutableStates: taps on an
 * hour header rewrite expandedHours, and a tap on a food sets selectedLog. Only the move menu's
 * open flag is local to a row. Hour items are keyed by hour number and food items by log id, so
 * those values must be unique within the day.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * "Today", "Yesterday" or "Tomorrow" next to [today], otherwise e.g. "Mon, 3 Mar" (with the year
 * when it differs from today's). Both dates are ISO yyyy-MM-dd.
 */
fun formatDiaryDate(date: String, today: String): String {
    // LocalDate.parse throws DateTimeParseException on anything that is not yyyy-MM-dd, so both
    // arguments must be valid ISO dates.
    val day = LocalDate.parse(date)
    val now = LocalDate.parse(today)
    // The branches compare whole dates, so only the three neighbouring days get a word. A day two
    // days off takes the formatted branch, with day and month names in the default locale, and the
    // year is added only when it differs from today's.
    return when (day) {
        now -> "Today"
        now.minusDays(1) -> "Yesterday"
        now.plusDays(1) -> "Tomorrow"
        else -> day.format(DateTimeFormatter.ofPattern(if (day.year == now.year) "EEE, d MMM" else "EEE, d MMM yyyy", Locale.getDefault()))
    }
}

/**
 * The diary timeline of one day: a note for a planned (future) day, the day's note from the
 * workspace, an empty-day block, then each visible hour with its foods, and the day's totals.
 * An hour listed in [expandedHours] flips the workspace's compact setting for that hour. Tapping a
 * food opens it in [selectedLog]; a long press offers moving it to another hour ([onMoveLog]).
 * [onOpenTargets] and [showOverages] are taken for the caller's order; the rows use neither.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.diaryTimelineItems(
    selectedDate: String,
    today: String,
    workspace: NutritionWorkspace,
    hours: List<DiaryTimeline.Hour>,
    onOpenTargets: (String?) -> Unit,
    showOverages: Boolean,
    entry: DayEntry,
    onMenu: () -> Unit,
    expandedHours: MutableState<List<Int>>,
    onMoveLog: (FoodLog, Int) -> Unit,
    selectedLog: MutableState<FoodLog?>,
    foodsByMeal: Map<Int, List<MealFood>>,
    onEditLog: (FoodLog) -> Unit,
) {
    // ISO dates sort as plain strings.
    if (selectedDate > today) {
        // Shown only for dates strictly after today; today itself gets no note.
        item {
            Text(
                "Planned entries are kept outside past-intake averages.",
                modifier = Modifier.padding(8.dp),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    // A day missing from workspace.days and a blank note both skip this item.
    val note = workspace.days[selectedDate]?.note
    if (!note.isNullOrBlank()) {
        item {
            Text(note, modifier = Modifier.padding(8.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
    // This block depends only on hours; the totals item further down checks entry.meals on its
    // own.
    if (hours.isEmpty()) {
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Nothing logged for this day.")
                TextButton(onClick = onMenu) { Text("Log food") }
            }
        }
    }
    for (hour in hours) {
        // expandedHours holds the exceptions to the workspace default. With compactTimeline true
        // and the hour not listed, true xor false collapses it; a tap adds the hour and true xor
        // true expands it. With compactTimeline false, listing an hour collapses it instead.
        val collapsed = workspace.compactTimeline xor (hour.hour in expandedHours.value)
        // The header is emitted for every visible hour, even one with no foods; its key "hour-N"
        // requires distinct hours in the list.
        item(key = "hour-${hour.hour}") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // A new list is assigned rather than the old one mutated, so the
                        // MutableState write triggers recomposition. Tapping an empty hour still
                        // toggles its entry, though nothing visible changes.
                        expandedHours.value = if (hour.hour in expandedHours.value) {
                            expandedHours.value - hour.hour
                        } else {
                            expandedHours.value + hour.hour
                        }
                    }
                    .padding(vertical = 6.dp)
                    .testTag("hour-summary-${hour.hour}"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // %02d pads the hour, so 7 shows as "07:00".
                Text("%02d:00".format(hour.hour), fontWeight = FontWeight.SemiBold)
                Text(
                    if (hour.foods.isEmpty()) "" else "${hour.calories} kcal",
                    modifier = Modifier.weight(1f).padding(start = 12.dp),
                    style = MaterialTheme.typography.bodySmall
                )
                // An hour without foods gets neither a calorie text nor an arrow.
                if (hour.foods.isNotEmpty()) {
                    Icon(
                        if (collapsed) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowUp,
                        contentDescription = if (collapsed) "Expand" else "Collapse"
                    )
                }
            }
        }
        // An empty hour takes this branch, where items() over an empty list emits nothing, so it
        // never gets a collapsed summary. Food keys "diary-id" assume each log id appears only
        // once in the day.
        if (!collapsed || hour.foods.isEmpty()) {
            items(hour.foods, key = { "diary-${it.id}" }) { log ->
                DiaryFoodRow(log, foodsByMeal[log.id].orEmpty(), workspace, selectedLog, onMoveLog, onEditLog)
            }
        } else {
            // A collapsed hour shows its dish names joined by commas on one line, cut off by
            // maxLines.
            item(key = "collapsed-${hour.hour}") {
                Text(
                    hour.foods.joinToString(", ") { it.dishName },
                    modifier = Modifier.padding(start = 16.dp, bottom = 6.dp),
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1
                )
            }
        }
    }
    // The totals come from entry's own fields, not from adding up the hours shown above.
    if (entry.meals.isNotEmpty()) {
        item {
            HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            Text(
                "Total ${entry.calories} kcal \u00b7 P ${entry.protein} g \u00b7 F ${entry.fat} g \u00b7 C ${entry.carbs} g",
                modifier = Modifier.padding(horizontal = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * One logged food. A tap stores the log in selectedLog, and a long press opens a menu that moves
 * it to another hour. The workspace flags showTimestamps, showFoodDetails and showEditShortcuts
 * decide which parts appear.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DiaryFoodRow(
    log: FoodLog,
    foods: List<MealFood>,
    workspace: NutritionWorkspace,
    selectedLog: MutableState<FoodLog?>,
    onMoveLog: (FoodLog, Int) -> Unit,
    onEditLog: (FoodLog) -> Unit,
) {
    // The row's own flag. Because the item is keyed by log id, the remembered value stays with its
    // log when rows shift.
    var moveMenu by remember { mutableStateOf(false) }
    // Hour and minute are read in the device's current zone. Both the shown time and the hour left
    // out of the move menu follow that zone.
    val time = Instant.ofEpochMilli(log.timestamp).atZone(ZoneId.systemDefault())
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onClick = { selectedLog.value = log }, onLongClick = { moveMenu = true })
                .padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(log.dishName, style = MaterialTheme.typography.bodyLarge)
                val details = buildList {
                    // The hour is unpadded here, so 9:05 appears, unlike the header's "09:00".
                    if (workspace.showTimestamps) add("%d:%02d".format(time.hour, time.minute))
                    add("${log.calories} kcal")
                    if (workspace.showFoodDetails) add("P ${log.proteinG} g \u00b7 F ${log.fatsG} g \u00b7 C ${log.carbsG} g")
                }
                Text(details.joinToString(" \u00b7 "), style = MaterialTheme.typography.bodySmall)
                // The ingredient names appear only when details are on and foodsByMeal had entries
                // for this log id. They are ordered by orderIndex and limited to two lines.
                if (workspace.showFoodDetails && foods.isNotEmpty()) {
                    Text(
                        foods.sortedBy { it.orderIndex }.joinToString(", ") { it.name },
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 2
                    )
                }
            }
            if (workspace.showEditShortcuts) {
                IconButton(onClick = { onEditLog(log) }) {
                    Icon(Icons.Default.Edit, contentDescription = "Edit")
                }
            }
        }
        // Placed in the same Box as the row so the menu anchors to it.
        DropdownMenu(expanded = moveMenu, onDismissRequest = { moveMenu = false }) {
            for (hour in 0..23) {
                // Skips the log's current hour, leaving 23 choices. onMoveLog receives only an
                // hour in 0..23, and the callback decides how the date is kept.
                if (hour == time.hour) continue
                DropdownMenuItem(
                    text = { Text("Move to %02d:00".format(hour)) },
                    onClick = {
                        moveMenu = false
                        onMoveLog(log, hour)
                    }
                )
            }
        }
    }
}
