/*
 * Draws the diary screen for one selected day: a header with a menu, day navigation, a strip of
 * day chips and four macro progress bars, then a scrolling hour timeline, with dialogs layered on
 * top. DiaryTimelineContent looks up the day's DayEntry and the profile's targets for that date,
 * builds one DiaryMacro per nutrient and hands each to MacroProgress, which draws a label and a
 * clamped bar. Every data change leaves through the callbacks. Local state covers only UI
 * concerns: the open menu, the date picker, expanded hours, the opened log and the log whose time
 * is being edited. A log opened from the timeline shows the detail sheet, and the sheet's time
 * action opens the time picker.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale

/**
 * Shows one macro as a one-line label above a thin bar. The label shows either the amount left or
 * consumed against the target, and the screen-reader text spells out the full macro name.
 */
@Composable
fun MacroProgress(
    macro: DiaryMacro,
    showRemaining: Boolean,
    modifier: Modifier,
    showOverages: Boolean,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(5.dp)) {
        // Worked example: a target of 2000 with 2300 consumed gives -300. This is shown as -300
        // only when overages are enabled.
        var remaining = macro.target - macro.consumed
        // Without overages a negative remainder is shown as zero
        if (!showOverages && remaining < 0) {
            remaining = 0
        }
        // Energy, Protein and Fat each get their own short label. Carbs and any other label fall
        // through to "C".
        val readableLabel = when (macro.label) {
            "Energy" -> "\ud83d\udd25"
            "Protein" -> "P"
            "Fat" -> "F"
            else -> "C"
        }
        val text = if (showRemaining) {
            "$readableLabel ${remaining}${macro.unit} left"
        } else {
            "$readableLabel ${macro.consumed} / ${macro.target}"
        }
        Text(
            text = text,
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Carries the same numbers as the visible text, with the full label and "of" in
                // place of the short symbol and slash.
                contentDescription = if (showRemaining) {
                    "${macro.label}: $remaining ${macro.unit} left"
                } else {
                    "${macro.label}: ${macro.consumed} of ${macro.target} ${macro.unit}"
                }
            },
            color = diaryColors().text,
            fontSize = 10.sp,
            lineHeight = 15.sp,
            maxLines = 1
        )
        // The ratio is clamped to 0..1 and a zero or negative target gives 0, avoiding division by
        // zero. For example, 60 of 120 gives 0.5, and 150 of 120 gives 1.
        LinearProgressIndicator(
            progress = {
                if (macro.target > 0) (macro.consumed.toFloat() / macro.target).coerceIn(0f, 1f) else 0f
            },
            modifier = Modifier.fillMaxWidth().height(2.dp),
            color = macro.color,
            trackColor = MaterialTheme.colorScheme.surfaceVariant
        )
    }
}

/**
 * Screen body for the diary of selectedDate, which must be an ISO yyyy-MM-dd string because it is
 * parsed with LocalDate.parse. Navigation, logging and editing are reported to the caller. The
 * dates list and the ±1 steps of onPick decide which day chips are shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiaryTimelineContent(
    dates: List<String>,
    selectedDate: String,
    today: String,
    dayMap: Map<String, DayEntry>,
    profileState: ProfileUiState,
    showOverages: Boolean,
    onBack: (String) -> Unit,
    onSelectDate: (String) -> Unit,
    onAdd: () -> Unit,
    onMenu: () -> Unit,
    onEditLog: (FoodLog) -> Unit,
    onDeleteLog: (FoodLog) -> Unit,
    onCopyLog: (FoodLog) -> Unit,
    mealFoods: List<MealFood>,
    onPick: (Int) -> Unit,
    onMoveLog: (FoodLog, Int) -> Unit,
    workspace: NutritionWorkspace,
    onOpenTargets: (String?) -> Unit,
    onUpdateTime: (FoodLog, Long) -> Unit,
    onLog: () -> Unit,
    onMore: (NutritionWorkspace) -> Unit
) {
    // A day with no entry falls back to an empty DayEntry, so the header and timeline still render
    // with zero totals.
    val entry = dayMap[selectedDate] ?: DayEntry()
    val target: NutritionTargetPeriod? = profileState.profile?.targetsForDate(selectedDate)
    // Without a profile or a target period for this date, the goals default to 2000 kcal, 120 g
    // protein, 250 g carbs and 60 g fat.
    val calories = target?.kcal ?: 2000
    val protein = target?.proteinG ?: 120
    val carbs = target?.carbsG ?: 250
    val fat = target?.fatsG ?: 60
    // Recomputed only when the meals or the timeline settings change. The start hour is clamped to
    // 0..23, and the end hour is clamped to between the clamped start and 23. For example, start 8
    // and end 5 become 8 and 8, and start 25 becomes 23.
    val hours = remember(
        entry.meals,
        workspace.showEmptyHours,
        workspace.timelineStartHour,
        workspace.timelineEndHour
    ) {
        DiaryTimeline.visibleHours(
            entry.meals,
            workspace.showEmptyHours,
            workspace.timelineStartHour.coerceIn(0, 23),
            workspace.timelineEndHour.coerceIn(workspace.timelineStartHour.coerceIn(0, 23), 23)
        )
    }
    // Expanded hours are cleared whenever the day or the compact setting changes. rememberSaveable
    // keeps them across configuration changes.
    val expandedHours = rememberSaveable(selectedDate, workspace.compactTimeline) {
        mutableStateOf(emptyList<Int>())
    }
    // Groups the foods by their meal log id once per mealFoods list, so each timeline item can
    // look up its foods without scanning the whole list.
    val foodsByMeal = remember(mealFoods) { mealFoods.groupBy { it.mealLogId } }
    // Toggles between "left" and "consumed / target" in every MacroProgress. The state object
    // itself is passed to the menu items.
    val showRemaining = rememberSaveable { mutableStateOf(false) }
    var showDatePicker by remember { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    // Set only from the detail sheet's time action. While it holds a log, the time picker dialog
    // is shown.
    var timeEditLog by remember { mutableStateOf<FoodLog?>(null) }
    // The opened log is reset whenever another day is selected
    val selectedLog = remember(selectedDate) { mutableStateOf<FoodLog?>(null) }
    val date = LocalDate.parse(selectedDate)
    val dateDisplay = formatDiaryDate(selectedDate, today)
    // Any font scale above 1.3 switches the macros to the two-row layout. A scale of exactly 1.3
    // keeps the single row.
    val largeFont = LocalDensity.current.fontScale > 1.3f
    val locale: Locale = LocalConfiguration.current.locales[0]
    val colors = diaryColors()
    val listState = rememberLazyListState()
    // Jumps the timeline back to its first item each time a different day is selected.
    LaunchedEffect(selectedDate) {
        listState.scrollToItem(0)
    }

    Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.header)
                .padding(horizontal = 12.dp)
                .padding(bottom = 14.dp),
            verticalArrangement = Arrangement.spacedBy(9.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box {
                    IconButton(onClick = { menuExpanded.value = true }) {
                        Icon(Icons.Default.MoreVert, contentDescription = null, tint = colors.text)
                    }
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false }
                    ) {
                        // Receives the menuExpanded state itself, not its current value, along
                        // with the callbacks used by the menu entries.
                        DiaryMenuItems(
                            showRemaining,
                            onSelectDate,
                            today,
                            onMore,
                            workspace,
                            onLog,
                            menuExpanded,
                            onOpenTargets
                        )
                    }
                }
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Steps one calendar day back or forward through LocalDate, so month and year
                    // boundaries roll over correctly. The result is passed on as an ISO string.
                    IconButton(
                        onClick = { onSelectDate(date.minusDays(1).toString()) },
                        modifier = Modifier.size(36.dp)
                    ) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = colors.text)
                    }
                    // Tapping the date text opens the date picker dialog defined at the bottom of
                    // this function.
                    Text(
                        text = dateDisplay,
                        modifier = Modifier
                            .clickable { showDatePicker = true }
                            .padding(horizontal = 10.dp, vertical = 10.dp)
                            .clearAndSetSemantics { role = Role.Button },
                        color = colors.text,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    IconButton(
                        onClick = { onSelectDate(date.plusDays(1).toString()) },
                        modifier = Modifier.size(36.dp)
                    ) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.text)
                    }
                }
                IconButton(onClick = { onOpenTargets(null) }) {
                    Icon(Icons.Default.Settings, contentDescription = null, tint = colors.text)
                }
                IconButton(onClick = onAdd) {
                    Icon(Icons.Default.Add, contentDescription = null, tint = colors.text)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { onPick(-1) }, modifier = Modifier.size(32.dp)) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                }
                // One circular chip per supplied date. The selected chip is filled, and a chip
                // whose day has at least one meal gets an Energy-coloured border instead of the
                // plain border.
                for (day in dates) {
                    val dayDate = LocalDate.parse(day)
                    val isSelected = selectedDate == day
                    val hasLogs = dayMap[day]?.meals?.isNotEmpty() == true
                    Surface(
                        onClick = { onSelectDate(day) },
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 3.dp)
                            .clearAndSetSemantics { contentDescription = day },
                        shape = CircleShape,
                        color = if (isSelected) colors.selected else Color.Transparent,
                        contentColor = colors.text,
                        border = BorderStroke(1.dp, if (hasLogs) MacroColors.Energy else colors.border)
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = dayDate.dayOfWeek.getDisplayName(TextStyle.SHORT, locale),
                                fontSize = 10.sp
                            )
                            Text(
                                text = dayDate.dayOfMonth.toString(),
                                fontSize = 14.sp,
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    }
                }
                IconButton(onClick = { onPick(1) }, modifier = Modifier.size(32.dp)) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
            // Pairs each day total with its goal in a fixed order: Energy, Protein, Fat, Carbs.
            // The order decides both the single-row layout and the 2×2 grouping.
            val macros = listOf(
                DiaryMacro("Energy", entry.calories, calories, "kcal", MacroColors.Energy),
                DiaryMacro("Protein", entry.protein, protein, "g", MacroColors.Protein),
                DiaryMacro("Fat", entry.fat, fat, "g", MacroColors.Fat),
                DiaryMacro("Carbs", entry.carbs, carbs, "g", MacroColors.Carbs)
            )
            // Large font scales show the macros in two rows of two
            if (largeFont) {
                // chunked(2) splits the four macros into two rows of two. Each one still takes an
                // equal weighted share of its row.
                macros.chunked(2).forEach { rowMacros ->
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        for (macro in rowMacros) {
                            MacroProgress(
                                macro,
                                showRemaining.value,
                                Modifier.weight(1f).clickable { onOpenTargets(macro.label) },
                                workspace.showOverages
                            )
                        }
                    }
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    for (macro in macros) {
                        MacroProgress(
                            macro,
                            showRemaining.value,
                            Modifier.weight(1f).clickable { onOpenTargets(macro.label) },
                            workspace.showOverages
                        )
                    }
                }
            }
        }
        // The timeline takes all height left below the header. The test tag lets UI tests find the
        // list.
        LazyColumn(
            modifier = Modifier.weight(1f).testTag("diary-timeline"),
            state = listState,
            contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 20.dp)
        ) {
            // Emits the hour rows into this list. selectedLog and expandedHours are passed as
            // state objects, so changes made from inside the list recompose this screen.
            diaryTimelineItems(
                selectedDate,
                today,
                workspace,
                hours,
                onOpenTargets,
                showOverages,
                entry,
                onMenu,
                expandedHours,
                onMoveLog,
                selectedLog,
                foodsByMeal,
                onEditLog
            )
        }
    }

    if (showDatePicker) {
        // The start of the selected day is converted to epoch millis in UTC, and the chosen millis
        // are converted back in UTC. Using one zone both ways keeps the same calendar day
        // regardless of the device's time zone. The year range limits the picker to 1970 through
        // 2100.
        val pickerState = rememberDatePickerState(
            initialSelectedDateMillis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
            yearRange = 1970..2100
        )
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    pickerState.selectedDateMillis?.let { millis ->
                        onSelectDate(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString())
                    }
                    showDatePicker = false
                }) {
                    Text("OK")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker = false }) {
                    Text("Cancel")
                }
            }
        ) {
            DatePicker(state = pickerState)
        }
    }

    // Dismissing the picker clears timeEditLog, which closes the dialog. A chosen time is reported
    // together with the original log.
    timeEditLog?.let { log ->
        LogTimePickerDialog(
            log.timestamp,
            { timeEditLog = null },
            { newTimestamp -> onUpdateTime(log, newTimestamp) }
        )
    }

    // Shown while a log is opened. The sheet's callbacks route to edit, a no-op, copy, delete,
    // close (which clears selectedLog) and the time editor (which sets timeEditLog).
    selectedLog.value?.let { log ->
        FoodLogDetailSheet(
            FoodEntryUi(log.dishName, "", log.calories, log.timestamp, true, log),
            { onEditLog(log) },
            {},
            { onCopyLog(log) },
            { onDeleteLog(log) },
            { selectedLog.value = null },
            { timeEditLog = log }
        )
    }
}
