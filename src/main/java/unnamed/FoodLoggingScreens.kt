/*
 * Builds the Compose screens for finding foods, editing a nutrition entry, and reviewing a week of
 * eating and weight, plus the number parsing and formatting they share. Every screen is stateless
 * toward its caller: input goes out through callbacks, and results, selection and errors come back
 * in as parameters. The entry editor keeps each field as saveable text and rebuilds a
 * NutritionEntry from it on every recomposition; that entry stays null while any field fails to
 * parse, which disables saving. The weekly card combines the day review from NutritionReview with
 * weight averages computed here from body measurements.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionReview
import com.telritec.fitbuddy.data.model.PortionUnit
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

// Stacks the content vertically for large font scales, otherwise lays it out side by side.
@Composable
fun BoxWithScaledContent(content: @Composable (Modifier) -> Unit) {
    // The font scale is the user's system text-size multiplier, so large accessibility text
    // switches the layout instead of squeezing two fields into one row.
    val fontScale = LocalDensity.current.fontScale

    // Above 1.3 each child gets the full width. For example, at a scale of 1.5 the Quantity and
    // Eaten fields stack one above the other.
    if (fontScale > 1.3f) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            content(Modifier.fillMaxWidth())
        }
    } else {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The modifier is built inside the Row's scope, so weight(1f) is available and two
            // children called with it share the width equally.
            content(Modifier.weight(1f))
        }
    }
}

/**
 * Search dialog for foods. The typed text lives here, while results, the selected row, the
 * searching flag and the enabled sources are owned by the caller and passed back in through state
 * and the source lists.
 */
@Composable
fun SearchFoodScreen(
    state: FoodSearchState,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onScanBarcode: () -> Unit,
    onBack: () -> Unit,
    availableExternalSources: List<String>,
    enabledExternalSources: List<String>,
    onToggleSource: (String) -> Unit,
    selectedTab: Int,
    onAddManual: () -> Unit,
    error: String?,
    onScanLabel: () -> Unit,
    onAdd: () -> Unit,
    onAddToSelected: () -> Unit,
    onSelect: (Int) -> Unit
) {
    // Saveable, so the typed query survives rotation and process recreation.
    var searchText by rememberSaveable { mutableStateOf("") }
    // Keyed on searchText, so any edit resets the flag to false and hides a stale error until
    // Search is pressed again.
    var searchSubmitted by remember(searchText) { mutableStateOf(false) }

    TitledScaffold("Search food", onBack) {
        Column(
            modifier = Modifier.padding(8.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Every keystroke is also reported through onQueryChange; a real search only starts
            // from the Search button.
            OutlinedTextField(
                value = searchText,
                onValueChange = {
                    searchText = it
                    onQueryChange(it)
                },
                label = { Text("Search") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            Row {
                TextButton(onClick = {
                    searchSubmitted = true
                    onSearch(searchText)
                }) { Text("Search") }
                TextButton(onClick = onScanBarcode) { Text("Scan barcode") }
                TextButton(onClick = onScanLabel) { Text("Scan label") }
            }
            // An error is shown only after an explicit search, not while the user is still typing.
            if (searchSubmitted && error != null) {
                Text(error)
            }
            if (state.searching) {
                Text("Searching\u2026")
            }
            // Each hit shows its energy per reference amount and its brand or source; tapping one
            // picks it for Add.
            state.results.forEachIndexed { index, result ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(index) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The radio reflects state.selected, which the caller updates from onSelect;
                    // tapping the row or the radio sends the same index.
                    RadioButton(selected = state.selected == index, onClick = { onSelect(index) })
                    Column {
                        Text(result.entry.name)
                        Text(
                            "${result.entry.calories.formatPlain()} kcal per " +
                                "${result.entry.referenceQuantity.formatPlain()} ${result.entry.unit.label} \u00b7 " +
                                (result.brand ?: result.entry.source)
                        )
                    }
                }
            }
            // One checkbox for each available source, ticked when it is in the enabled list;
            // toggling only reports the source, and the caller decides the new list.
            availableExternalSources.forEach { source ->
                Row {
                    Checkbox(
                        checked = source in enabledExternalSources,
                        onCheckedChange = { onToggleSource(source) }
                    )
                    Text(source)
                }
            }
            Row {
                TextButton(onClick = onAddManual) { Text("Add manually") }
                TextButton(onClick = onAdd) { Text("Add") }
                TextButton(onClick = onAddToSelected) { Text("Add to selected") }
            }
        }
    }
}

// Decimal input that is flagged as invalid when it holds text that is not a non-negative number.
@Composable
fun ValidatedTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    optional: Boolean = false
) {
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    // Blank text is not flagged, even for required fields; whether a required field is filled is
    // checked only when the editor builds its draft entry. For example, "2,5" is valid, while "-1"
    // and "abc" are flagged.
    val numericError = !value.isBlank() && value.parseDoubleOrNull() == null
    // The "Optional" hint appears only for optional fields, and only while the field is empty.
    val placeholder: (@Composable () -> Unit)? = if (optional) {
        { Text("Optional") }
    } else {
        null
    }

    // The label doubles as the test tag, so two fields with the same label on one screen share a
    // tag.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTag(label),
        label = { Text(label) },
        placeholder = placeholder,
        isError = numericError,
        keyboardOptions = keyboardOptions,
        singleLine = true
    )
}

/**
 * Full-screen dialog with a title row; the actions slot sits at the end of that row and the
 * content fills the space below.
 */
@Composable
fun TitledScaffold(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit
) {
    // A system back press or a dismiss calls onBack; turning off the platform default width lets
    // the Surface fill the whole window.
    Dialog(
        onDismissRequest = onBack,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(Modifier.fillMaxSize()) {
            Column {
                Row {
                    // The title takes all the remaining width, which pushes the actions to the
                    // right edge.
                    Text(title, Modifier.weight(1f))
                    actions()
                }
                content()
            }
        }
    }
}

/**
 * Add or edit form for one nutrition entry. form.entry seeds the fields, and form.id == 0 means a
 * new entry; the optional callbacks each add a button only when they are given.
 */
@Composable
fun NutritionEntryEditor(
    form: FormState,
    onBack: () -> Unit,
    onSave: (NutritionEntry) -> Unit,
    onSecondarySave: ((NutritionEntry) -> Unit)? = null,
    onExtraAction: ((NutritionEntry) -> Unit)? = null,
    title: String = "Save to diary",
    unit: PortionUnit = PortionUnit.SERVING,
    extraA: Map<String, String> = emptyMap(),
    extraB: Map<String, String> = emptyMap(),
    onDelete: ((Long) -> Unit)? = null
) {
    val entry = form.entry
    // A new entry opens with the extra sections available; an existing entry hides them behind
    // More.
    var showMore by rememberSaveable { mutableStateOf(entry == null) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    // The dialog needs both the flag and a delete handler; DeleteEntryDialog gets the entry id, a
    // close callback and the handler.
    if (showDeleteDialog && onDelete != null) {
        DeleteEntryDialog(form.entryId, { showDeleteDialog = false }, onDelete)
    }

    var name by rememberSaveable { mutableStateOf(entry?.name ?: "") }
    // Fields are seeded from the entry's positional components and shown as plain numbers, for
    // example 100.0 as "100"; with no entry they start empty.
    var quantity by rememberSaveable { mutableStateOf(entry?.component2()?.formatPlain() ?: "") }
    var consumedQuantity by rememberSaveable { mutableStateOf(entry?.consumedQuantity?.formatPlain() ?: "") }
    var portionUnit by rememberSaveable { mutableStateOf((entry?.component4() ?: unit).name) }
    var calories by rememberSaveable { mutableStateOf(entry?.component5()?.formatPlain() ?: "") }
    var protein by rememberSaveable { mutableStateOf(entry?.component6()?.formatPlain() ?: "") }
    var carbs by rememberSaveable { mutableStateOf(entry?.component7()?.formatPlain() ?: "") }
    var fat by rememberSaveable { mutableStateOf(entry?.component8()?.formatPlain() ?: "") }
    var fibre by rememberSaveable { mutableStateOf(entry?.component9()?.formatPlain() ?: "") }
    var sugar by rememberSaveable { mutableStateOf(entry?.component10()?.formatPlain() ?: "") }
    var saturatedFat by rememberSaveable { mutableStateOf(entry?.component11()?.formatPlain() ?: "") }
    var sodium by rememberSaveable { mutableStateOf(entry?.component12()?.formatPlain() ?: "") }
    var unitMenuExpanded by rememberSaveable { mutableStateOf(false) }
    var showOptional by rememberSaveable { mutableStateOf(false) }
    var showAlcohol by rememberSaveable { mutableStateOf(false) }
    var showNotes by rememberSaveable { mutableStateOf(false) }
    var showWeight by rememberSaveable { mutableStateOf(false) }
    var showMicronutrients by rememberSaveable { mutableStateOf(false) }
    var notes by rememberSaveable { mutableStateOf(entry?.component17() ?: "") }
    var gramsPerPortion by rememberSaveable { mutableStateOf(entry?.component18()?.formatPlain() ?: "") }
    // Alcohol is stored in the entry's nutrient map under the "alcohol" key but edited in its own
    // field.
    var alcohol by rememberSaveable {
        mutableStateOf(entry?.component15()?.get("alcohol")?.formatPlain() ?: "")
    }
    var showAddNutrient by rememberSaveable { mutableStateOf(false) }
    var newNutrientName by rememberSaveable { mutableStateOf("") }
    var newNutrientAmount by rememberSaveable { mutableStateOf("") }
    // This text map also holds "alcohol"; the draft drops that key and re-adds alcohol from the
    // dedicated field, so the alcohol field always wins.
    var micronutrients by rememberSaveable {
        mutableStateOf(entry?.component15()?.mapValues { it.value.formatPlain() } ?: emptyMap<String, String>())
    }

    // Values that came from Open Food Facts or an AI label scan start locked, so the macros are
    // not changed by accident.
    val fromExternalSource = entry?.source == "Open Food Facts" ||
        entry?.source?.startsWith("AI label scan") == true
    var nutrientsLocked by rememberSaveable { mutableStateOf(fromExternalSource) }

    // The entry built from the current form input, or null while any value is invalid.
    val draftEntry = runCatching {
        // Any requireNotNull failure, a bad unit name or a failing validate() throws inside
        // runCatching and turns the whole draft into null. Blank optional values become null, but
        // text that is non-blank and unparseable fails the draft.
        val optionalValues = listOf(fibre, sugar, saturatedFat, sodium).map {
            if (it.isBlank()) null else requireNotNull(it.parseDoubleOrNull())
        }
        // A blank name becomes "Quick add" only for new entries; when editing, a blank name is
        // passed on as an empty string.
        val entryName = name.trim().ifBlank { if (entry == null) "Quick add" else "" }
        val quantityValue = requireNotNull(quantity.parseDoubleOrNull())
        val consumedValue = requireNotNull(consumedQuantity.parseDoubleOrNull())
        val portion = PortionUnit.valueOf(portionUnit)
        val caloriesValue = requireNotNull(calories.parseDoubleOrNull())
        val proteinValue = requireNotNull(protein.parseDoubleOrNull())
        val carbsValue = requireNotNull(carbs.parseDoubleOrNull())
        val fatValue = requireNotNull(fat.parseDoubleOrNull())
        val source = entry?.source ?: "Manual entry"
        val sourceUrl = entry?.sourceUrl
        // Blank micronutrient amounts are dropped, but one non-numeric amount invalidates the
        // whole draft.
        val nutrients = micronutrients
            .filterKeys { it != "alcohol" }
            .filterValues { !it.isBlank() }
            .mapValues { requireNotNull(it.value.parseDoubleOrNull()) }
        val alcoholMap = if (!alcohol.isBlank()) {
            mapOf("alcohol" to requireNotNull(alcohol.parseDoubleOrNull()))
        } else {
            emptyMap()
        }
        val components = entry?.components ?: emptyList()
        val trimmedNotes = notes.trim()
        val notesValue = if (trimmedNotes.isBlank()) null else trimmedNotes
        val gramsValue = if (gramsPerPortion.isBlank()) {
            null
        } else {
            requireNotNull(gramsPerPortion.parseDoubleOrNull())
        }
        // The arguments are positional and must follow the NutritionEntry constructor order; the
        // recipe components are carried over unchanged from the original entry.
        var result = NutritionEntry(
            entryName, quantityValue, consumedValue, portion,
            caloriesValue, proteinValue, carbsValue, fatValue,
            optionalValues[0], optionalValues[1], optionalValues[2], optionalValues[3],
            source, sourceUrl, nutrients + alcoholMap, components, notesValue, gramsValue
        ).validate()
        // A recipe whose totals were changed keeps its ingredients but is marked as edited.
        if (entry != null && entry.components.isNotEmpty() &&
            result.copy(name = entry.name, consumedQuantity = entry.consumedQuantity) != entry
        ) {
            // The comparison ignores name and eaten amount. Renaming a recipe or changing how much
            // was eaten keeps its source, but changing calories from 500 to 450 relabels it.
            result = result.copy(source = "Edited recipe totals \u00b7 original ingredients retained")
        }
        result
    }.getOrNull()

    // form.id == 0 means the entry is being added; any other id means it is being edited.
    TitledScaffold(
        title = if (form.id == 0) "Add nutrition" else "Edit nutrition",
        onBack = onBack,
        actions = {
            if (onSecondarySave != null && draftEntry != null) {
                TextButton(onClick = { onSecondarySave(draftEntry) }) { Text("Save as food") }
            }
            TextButton(onClick = { draftEntry?.let(onSave) }, enabled = draftEntry != null) {
                // The primary button uses the caller's title and is disabled while the draft is
                // invalid.
                Text(title)
            }
        }
    ) {
        Column(
            modifier = Modifier.padding(8.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                label = { Text("Name") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            BoxWithScaledContent { fieldModifier ->
                ValidatedTextField("Quantity", quantity, { quantity = it }, fieldModifier)
                ValidatedTextField("Eaten", consumedQuantity, { consumedQuantity = it }, fieldModifier)
            }
            Box {
                // The button shows the enum constant name, and the draft converts it back with
                // valueOf.
                TextButton(onClick = { unitMenuExpanded = true }) { Text(portionUnit) }
                DropdownMenu(
                    expanded = unitMenuExpanded,
                    onDismissRequest = { unitMenuExpanded = false }
                ) {
                    PortionUnit.values().forEach { option ->
                        DropdownMenuItem(
                            text = { Text(option.name) },
                            onClick = {
                                portionUnit = option.name
                                unitMenuExpanded = false
                            }
                        )
                    }
                }
            }
            // While locked, the four macro fields are hidden but still hold the seeded values, so
            // the draft and saving keep working.
            if (nutrientsLocked) {
                TextButton(onClick = { nutrientsLocked = false }) { Text("Edit values") }
            } else {
                BoxWithScaledContent { fieldModifier ->
                    ValidatedTextField("Calories", calories, { calories = it }, fieldModifier)
                    ValidatedTextField("Protein", protein, { protein = it }, fieldModifier)
                }
                BoxWithScaledContent { fieldModifier ->
                    ValidatedTextField("Carbs", carbs, { carbs = it }, fieldModifier)
                    ValidatedTextField("Fat", fat, { fat = it }, fieldModifier)
                }
            }
            // Each section toggles on its own, and its values stay in the draft even when the
            // section is collapsed.
            if (showMore) {
                TextButton(onClick = { showOptional = !showOptional }) { Text("More nutrients") }
                if (showOptional) {
                    BoxWithScaledContent { fieldModifier ->
                        ValidatedTextField("Fibre", fibre, { fibre = it }, fieldModifier, optional = true)
                        ValidatedTextField("Sugar", sugar, { sugar = it }, fieldModifier, optional = true)
                    }
                    BoxWithScaledContent { fieldModifier ->
                        ValidatedTextField("Saturated fat", saturatedFat, { saturatedFat = it }, fieldModifier, optional = true)
                        ValidatedTextField("Sodium", sodium, { sodium = it }, fieldModifier, optional = true)
                    }
                }
                TextButton(onClick = { showAlcohol = !showAlcohol }) { Text("Alcohol") }
                if (showAlcohol) {
                    ValidatedTextField("Alcohol", alcohol, { alcohol = it }, Modifier.fillMaxWidth(), optional = true)
                }
                TextButton(onClick = { showWeight = !showWeight }) { Text("Weight") }
                if (showWeight) {
                    ValidatedTextField("Grams", gramsPerPortion, { gramsPerPortion = it }, Modifier.fillMaxWidth(), optional = true)
                }
                TextButton(onClick = { showMicronutrients = !showMicronutrients }) { Text("Micronutrients") }
                if (showMicronutrients) {
                    // Each edit writes back under the same key, so keys stay fixed and only their
                    // amounts change.
                    micronutrients.filterKeys { it != "alcohol" }.forEach { (key, amount) ->
                        ValidatedTextField(
                            key,
                            amount,
                            { micronutrients = micronutrients + (key to it) },
                            Modifier.fillMaxWidth(),
                            optional = true
                        )
                    }
                    if (showAddNutrient) {
                        BoxWithScaledContent { fieldModifier ->
                            OutlinedTextField(
                                value = newNutrientName,
                                onValueChange = { newNutrientName = it },
                                label = { Text("Nutrient") },
                                singleLine = true,
                                modifier = fieldModifier
                            )
                            ValidatedTextField("Amount", newNutrientAmount, { newNutrientAmount = it }, fieldModifier)
                        }
                        // The name is trimmed; adding a name that already exists replaces its
                        // amount. The amount is only checked when the draft is rebuilt.
                        TextButton(onClick = {
                            micronutrients = micronutrients + (newNutrientName.trim() to newNutrientAmount)
                            newNutrientName = ""
                            newNutrientAmount = ""
                            showAddNutrient = false
                        }) { Text("Add") }
                    } else {
                        TextButton(onClick = { showAddNutrient = true }) { Text("Add nutrient") }
                    }
                }
                TextButton(onClick = { showNotes = !showNotes }) { Text("Notes") }
                if (showNotes) {
                    OutlinedTextField(
                        value = notes,
                        onValueChange = { notes = it },
                        label = { Text("Notes") },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            } else {
                TextButton(onClick = { showMore = true }) { Text("More") }
            }
            // Offered only when a handler is given and the current input forms a valid entry.
            if (onExtraAction != null && draftEntry != null) {
                TextButton(onClick = { onExtraAction(draftEntry) }) { Text("Add to recipe") }
            }
            // Delete appears only for entries that already have an id.
            if (onDelete != null && form.id != 0) {
                TextButton(onClick = { showDeleteDialog = true }) { Text("Delete") }
            }
        }
    }
}

/**
 * Collapsible weekly review card: average calories and protein over finished days, per-day
 * calories on expansion, and a weekly weight average and trend.
 */
@Composable
fun WeeklyNutritionSummary(
    date: String,
    entries: List<FoodLog>,
    targets: Map<String, Double>,
    confirmations: Map<String, String>,
    measurements: List<BodyMeasurement>,
    onOpenDay: (String) -> Unit,
    onOpen: () -> Unit,
    onClose: () -> Unit
) {
    // The summary is recomputed only when the entries, the date or the confirmations change.
    val week = remember(entries, date, confirmations) {
        // The week's dates, finished days and averages come from NutritionReview using the review
        // date, the logs and the confirmations.
        NutritionReview.week(date, entries, confirmations)
    }
    var expanded by remember { mutableStateOf(false) }
    // This week's average weight and the change from the week before.
    val (currentWeight, weeklyChange) = remember(date, measurements) {
        // The weight week ends the day before date. The current week covers that day and the 6
        // before it; the previous week covers the 7 days before those.
        val endDate = LocalDate.parse(date).minusDays(1)
        val current = weeklyAverageWeight(endDate, measurements, 0)
        val previous = weeklyAverageWeight(endDate, measurements, 7)
        // The change is current minus previous, and it is null unless both weeks have enough
        // weigh-ins. For example, 80.4 against 81.0 gives -0.6.
        current to when {
            current != null && previous != null -> current - previous
            else -> null
        }
    }
    // Day labels use the first configured locale, for example "3 Mar" in English.
    val formatter = DateTimeFormatter.ofPattern(
        "d MMM",
        LocalConfiguration.current.locales.get(0)
    )
    val caloriesStyle = nutrientAccent("calories")

    Surface(
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.surface
    ) {
        Column(
            Modifier.clickable { expanded = !expanded }.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Weekly review", style = MaterialTheme.typography.titleLarge)
            // The range starts at the week's first date and ends the day before date, matching the
            // weight window.
            Text(formatter.format(LocalDate.parse(week.dates.first())) + " \u2013 " + formatter.format(LocalDate.parse(date).minusDays(1)))
            // Averages count finished (reviewed) days only; the target is the mean of those days' targets.
            val averageCalories = week.averageCalories
            if (averageCalories != null) {
                // A finished day with no target counts as 0 kcal, which lowers the mean target.
                val averageTarget = week.completed.map { targets[it] ?: 0.0 }.average()
                Text(
                    "$averageCalories kcal and ${week.averageProtein} g protein per finished day \u00b7 target ${averageTarget.formatPlain()} kcal",
                    color = caloriesStyle
                )
            } else {
                Text("No finished days this week for averages.")
            }
            // Tapping the card lists each day's calories against its target; tapping a day opens it.
            if (expanded) {
                // Each day's total is summed directly from the logs matching that date; a missing
                // target is shown as 0. Tapping a row opens that day, and taps elsewhere on the
                // card collapse it.
                week.dates.forEach { day ->
                    Text(
                        "${formatter.format(LocalDate.parse(day))}: ${entries.filter { it.dateString == day }.sumOf { it.calories }} / " +
                            "${(targets[day] ?: 0.0).formatPlain()} kcal",
                        Modifier.fillMaxWidth().clickable { onOpenDay(day) }
                    )
                }
            }
            Text(
                currentWeight?.let { "Average weight ${it.formatWeight()} kg" }
                    ?: "Weigh in on at least three days for an average weight."
            )
            // Only positive values get an explicit "+", because negative values already carry
            // their minus sign from formatting.
            weeklyChange?.let { Text("Weight trend  ${if (it > 0) "+" else ""}${it.formatWeight()} kg") }
            Row {
                TextButton(onClick = onOpen) { Text("Targets") }
                TextButton(onClick = onClose) { Text("Close") }
            }
        }
    }
}

// Average of the daily mean weights in the 7 days ending `daysAgo` days before `endDate`;
// null when fewer than 3 days have a measurement.
fun weeklyAverageWeight(
    endDate: LocalDate,
    samples: List<BodyMeasurement>,
    daysAgo: Long
): Double? {
    // Bounds are ISO yyyy-MM-dd strings, which sort the same way as the dates, so string range
    // membership works. With daysAgo 7, the range is endDate minus 13 through endDate minus 7
    // days.
    val dates = endDate.minusDays((6 + daysAgo).toLong()).toString()..endDate.minusDays(daysAgo.toLong()).toString()
    // Timestamps are turned into dates in the device's default time zone; non-positive weights are
    // ignored.
    val inRange = samples.filter { sample ->
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .format(Date(sample.timestamp))
        date in dates && sample.weightKg > 0
    }
    // Samples are averaged per day first, so a day with five weigh-ins counts the same as a day
    // with one. For example, day means of 80, 81 and 82 give 81.0, while only two days give null.
    return inRange.groupBy { sample ->
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(sample.timestamp))
    }
        .values
        .map { measurements -> measurements.map { it.weightKg }.average() }
        .takeIf { it.size >= 3 }
        ?.average()
}

/**
 * Rounds to two decimals with a dot separator, then drops trailing zeros. For example, 80.50 gives
 * "80.5" and 80.00 gives "80".
 */
fun Double.formatWeight(): String =
    String.format(Locale.UK, "%.2f", this).trimEnd('0').trimEnd('.')

/**
 * BigDecimal avoids exponent notation and trailing zeros. For example, 100.0 gives "100" rather
 * than "1E+2", and 2.50 gives "2.5".
 */
fun Double.formatPlain(): String =
    BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()

/**
 * Trims the text and accepts a comma as the decimal mark, so " 2,5 " gives 2.5. Negative numbers,
 * NaN, infinities and blank text all give null.
 */
fun String.parseDoubleOrNull(): Double? =
    trim().replace(',', '.').toDoubleOrNull()
        ?.takeIf { it.isFinite() && it >= 0 }

/** The accent colour of a nutrient key, as the diary's macro bars show it. */
fun nutrientAccent(key: String): Color = when (key) {
    "calories" -> MacroColors.Energy
    "protein" -> MacroColors.Protein
    "fat" -> MacroColors.Fat
    "carbs" -> MacroColors.Carbs
    else -> Color.Unspecified
}
