/*
 * Builds the parts of the nutrition sheet, a full-screen dialog. In it, NutritionPageContent
 * switches on page.value between the plate, the library and a hub of navigation cards.
 * libraryItems and plateItems add rows to their callers' LazyColumns and only write the user's
 * choices into MutableState objects the caller owns; the caller turns those flags into dialogs.
 * Changes go through NutritionViewModel calls, and its busy flag disables most actions. Text
 * inputs are parsed with parseDecimal, and the editors keep their save buttons disabled until
 * every input parses.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.NutrientGoal
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import com.telritec.fitbuddy.data.model.PortionUnit
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/** The style of a section header's second line. */
val SubtitleTextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)

/** Daily calorie (kcal) and macro (g) targets. */
data class MacroTargets(val kcal: Int, val protein: Int, val carbs: Int, val fat: Int)

/** A food being edited in [EntryEditorSheet], eaten at [timestamp]. */
data class EntryDraft(val entry: NutritionEntry, val timestamp: Long)

/**
 * Sets the item's typed totals from text inputs: a blank input leaves that total unset, so the
 * ingredients' sum counts; text that parseDecimal rejects throws.
 */
fun applyNutrientInputs(item: NutritionLibraryItem, calories: String, protein: String, carbs: String, fat: String, fiber: String): NutritionLibraryItem {
    // A blank input becomes null; other text must parse. For example, "" leaves the total unset,
    // while "abc" makes requireNotNull throw IllegalArgumentException with this message.
    fun total(text: String) = if (text.isBlank()) null else requireNotNull(parseDecimal(text)) { "Enter a number of zero or more." }
    // All five totals are replaced at once, so clearing an input removes a total that was typed
    // earlier.
    return item.copy(kcal = total(calories), proteinG = total(protein), carbsG = total(carbs), fatsG = total(fat), fiberG = total(fiber))
}

/** A full-screen sheet: a bar with Close, the [title] and the [actions], over the [content]. */
@Composable
fun NutritionSheetScaffold(title: String, onDismiss: () -> Unit, actions: @Composable RowScope.() -> Unit = {}, content: @Composable () -> Unit) {
    // usePlatformDefaultWidth = false lets the dialog span the whole screen width instead of the
    // platform's narrower dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) {
            Column {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Close, back and an outside tap all end in the same onDismiss.
                    TextButton(onClick = onDismiss) { Text("Close") }
                    Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                    actions()
                }
                // weight(1f) gives the content exactly the height below the bar, so scrolling
                // content inside has a bounded height.
                Box(Modifier.weight(1f)) { content() }
            }
        }
    }
}

/**
 * The sheet's pages. The plate and the library are built; the pages of the nutrient explorer,
 * logging preferences, weekly targets, micronutrient goals and day totals have no screen here, so
 * those pages and "DAY" show the diary tools, which lead to the plate, the
 * library, adding food and (through [onNavigate] "WEEKLY") the weekly review. [returnPage] is where
 * the library's Back leads.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun NutritionPageContent(
    viewModel: NutritionViewModel,
    onAddFood: () -> Unit,
    onNavigate: (String) -> Unit,
    returnPage: MutableState<String?>,
    query: MutableState<String>,
    initialPage: String?,
    page: MutableState<String>,
    onOpenProfile: () -> Unit,
    workspace: State<NutritionWorkspace>,
    loggingPreferences: State<PortionUnit>,
    nutrientGoals: State<List<NutrientGoal>>,
    editingEntry: MutableState<Pair<Int, NutritionEntry>?>,
    foodLogs: State<List<FoodLog>>,
    targetPlan: State<List<NutritionTargetPeriod>>,
) {
    // The busy and message flows are collected here once, for every page.
    val busy = viewModel.busy.collectAsState()
    val message = viewModel.message.collectAsState()
    Column {
        // Any view-model message shows in the error colour above whichever page is open.
        message.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 20.dp)) }
        // Any page string not listed, "DAY" included, shows the hub. The plate sets returnPage
        // before opening the library. The library's Back uses returnPage unless that is missing or
        // "LIBRARY" itself, which falls back to "DAY" so Back cannot lead back to the library.
        when (page.value) {
            "PLATE" -> PlateScreen(
                workspace.value, busy.value, viewModel,
                onOpenLibrary = {
                    returnPage.value = "PLATE"
                    page.value = "LIBRARY"
                },
                // The flag asks to take the entry off the plate instead of editing it.
                onEditEntry = { index, entry, remove -> if (remove) viewModel.removePlateEntry(index) else editingEntry.value = index to entry },
            )
            "LIBRARY" -> NutritionLibraryScreen(
                workspace.value, foodLogs.value, LocalDate.now().toString(), busy.value, viewModel,
                onAddToPlate = { viewModel.addToPlate(it) },
                onClose = { page.value = returnPage.value?.takeIf { it != "LIBRARY" } ?: "DAY" },
            )
            else -> Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The counts come from the workspace at composition and update when the workspace
                // state changes.
                NavigationCard("Your plate", "${workspace.value.plate.size} foods on the plate") { page.value = "PLATE" }
                NavigationCard("Food library", "${workspace.value.library.size} foods and recipes") {
                    // Set before the page switch so the library's Back returns to this hub.
                    returnPage.value = "DAY"
                    page.value = "LIBRARY"
                }
                NavigationCard("Add food", "Log a food to the diary", onAddFood)
                // The weekly review is reached through the caller's navigation, not by changing
                // page.
                NavigationCard("Weekly review", "The last seven days against your targets") { onNavigate("WEEKLY") }
            }
        }
    }
}

/** One serving of [item] as the library shows it, or why it can't be worked out. */
private fun servingSummary(item: NutritionLibraryItem): String =
    runCatching { item.portion(1.0) }.getOrNull()?.let {
        "${it.scaled(it.calories).roundToInt()} kcal · ${it.scaled(it.protein).roundToInt()} g protein · " +
            "${it.scaled(it.carbs).roundToInt()} g carbs · ${it.scaled(it.fat).roundToInt()} g fat per serving"
    } ?: "Nutrition incomplete"

/**
 * The library's list: its tools, the dishes usual at this hour and the recent ones (a tap puts one
 * on the plate), then the filtered library items (a tap opens the item).
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.libraryItems(
    usualNow: List<FoodLog>,
    items: List<NutritionLibraryItem>,
    recent: List<FoodLog>,
    query: MutableState<String>,
    filter: MutableState<String>,
    onClose: () -> Unit,
    showCreate: MutableState<Boolean>,
    showImport: MutableState<Boolean>,
    sortByName: MutableState<Boolean>,
    onAddToPlate: (NutritionLibraryItem) -> Unit,
    viewModel: NutritionViewModel,
    date: String,
    selected: MutableState<NutritionLibraryItem?>,
    busy: Boolean,
    context: Context,
    editing: MutableState<NutritionLibraryItem?>,
) {
    // Import and New food only raise flags for the caller's dialogs and are disabled while busy;
    // Back always works.
    item {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text("Back") }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = { showImport.value = true }, enabled = !busy) { Text("Import") }
            TextButton(onClick = { showCreate.value = true }, enabled = !busy) { Text("New food") }
        }
    }
    item {
        // Only the text is stored here; items is listed as passed in.
        OutlinedTextField(value = query.value, onValueChange = { query.value = it }, label = { Text("Search library") }, singleLine = true, modifier = Modifier.fillMaxWidth())
    }
    item {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A chip is selected when filter holds exactly its name, so a tap stores one of these
            // four strings.
            listOf("All", "Favourites", "Recipes", "Foods").forEach { name ->
                FilterChip(selected = filter.value == name, onClick = { filter.value = name }, label = { Text(name) })
            }
        }
    }
    item {
        // Only the flag and its label change here; the order of items comes from the caller.
        TextButton(onClick = { sortByName.value = !sortByName.value }) { Text(if (sortByName.value) "Sorted by name" else "Favourites first") }
    }
    // Each section's header appears only when its list has entries. Its rows have no key, so
    // Compose tracks them by position.
    listOf("Usual at this time" to usualNow, "Recent" to recent).forEach { (title, logs) ->
        if (logs.isNotEmpty()) item { Text(title, style = MaterialTheme.typography.titleSmall) }
        items(logs) { log ->
            NavigationCard(log.dishName, "${log.calories} kcal · tap to put on the plate") {
                // The toast shows as soon as addToPlate returns, without waiting for any result.
                viewModel.addToPlate(log)
                Toast.makeText(context, "Added to plate", Toast.LENGTH_SHORT).show()
            }
        }
    }
    item { Text("Library", style = MaterialTheme.typography.titleSmall) }
    // This note sits under the Library header when the list passed in is empty.
    if (items.isEmpty()) item { Text("No foods here yet. Create one with New food.") }
    // A tap stores the item in selected for the caller to show. The fourth argument flips the
    // favourite through the view model, and the fifth passes its current state.
    items(items, key = { it.id }) { item ->
        LibraryRow(
            item.name,
            (if (item.recipe) "Recipe · " else "") + servingSummary(item),
            { selected.value = item },
            { viewModel.toggleFavourite(item) },
            item.favourite,
        )
    }
}

/** One library item's details with its actions: add to the plate, log it to the diary, edit. */
@Composable
fun LibraryItemSheet(item: NutritionLibraryItem, busy: Boolean, onDismiss: () -> Unit, onAddToPlate: () -> Unit, onLog: () -> Unit, onEdit: () -> Unit) {
    // The three actions are disabled while busy; Close is always enabled.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row {
                TextButton(onClick = onEdit, enabled = !busy) { Text("Edit") }
                TextButton(onClick = onLog, enabled = !busy) { Text("Log to diary") }
                TextButton(onClick = onAddToPlate, enabled = !busy) { Text("Add to plate") }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        title = { Text(item.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Shows "Nutrition incomplete" when portion(1.0) throws.
                Text(servingSummary(item))
                Text("${item.servings.display()} servings from ${item.ingredients.size} ingredients")
                item.notes?.let { Text(it, style = SubtitleTextStyle) }
            }
        },
    )
}

/** The fields of [EditFoodDialog]: name, servings, notes, typed totals, the ingredients (a tap edits one) and Delete. */
@Composable
fun EditFoodFields(
    name: MutableState<String>,
    servings: MutableState<String>,
    notes: MutableState<String>,
    calories: MutableState<String>,
    protein: MutableState<String>,
    carbs: MutableState<String>,
    fat: MutableState<String>,
    fiber: MutableState<String>,
    ingredients: MutableState<List<NutritionEntry>>,
    editingIngredient: MutableState<Int?>,
    confirmDelete: MutableState<Boolean>,
    original: NutritionLibraryItem,
) {
    // Scrolls because the fields and ingredients can be taller than the screen.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Name, Servings and Notes share one loop. Unlike the totals, they are not single-line.
        listOf("Name" to name, "Servings" to servings, "Notes" to notes).forEach { (label, state) ->
            OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
        }
        Text("Totals for all servings; leave one blank to add up the ingredients.", style = SubtitleTextStyle)
        // These five states feed applyNutrientInputs, where a blank field means the ingredients'
        // sum counts.
        listOf("Calories (kcal)" to calories, "Protein (g)" to protein, "Carbs (g)" to carbs, "Fat (g)" to fat, "Fiber (g)" to fiber).forEach { (label, state) ->
            OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(label) }, singleLine = true, modifier = Modifier.fillMaxWidth())
        }
        Text("Ingredients", style = MaterialTheme.typography.titleSmall)
        // A tap only records the ingredient's index; the caller opens its editor.
        ingredients.value.forEachIndexed { index, entry ->
            NavigationCard(entry.name, "${entry.consumedQuantity.display()} ${entry.portionUnitLabel} · ${entry.scaled(entry.calories).roundToInt()} kcal") {
                editingIngredient.value = index
            }
        }
        // Only raises the confirmation flag; the label depends on whether the original item is a
        // recipe.
        TextButton(onClick = { confirmDelete.value = true }) { Text(if (original.recipe) "Delete recipe" else "Delete food") }
    }
}

/**
 * Edits one food: its name, the amount eaten and its nutrition per label quantity. [confirmLabel]
 * names the save button, which stays disabled while an input is unusable.
 */
@Composable
fun EntryEditorSheet(draft: EntryDraft, onDismiss: () -> Unit, onSave: (NutritionEntry) -> Unit, confirmLabel: String) {
    val entry = draft.entry
    // The reference amount the nutrition is given for, such as "per 100 g", is shown in each
    // nutrient label.
    val per = "per ${entry.referenceQuantity.display()} ${entry.portionUnitLabel}"
    // Keyed on the entry alone: callers make a new draft, with a new timestamp, at each recomposition.
    val fields = remember(entry) {
        // Order matters: the parsing below reads values[0] to values[5] by position, so reordering
        // this list would put values into the wrong fields.
        listOf(
            "Food name" to entry.name, "Amount eaten (${entry.portionUnitLabel})" to entry.consumedQuantity.display(),
            "Calories (kcal) $per" to entry.calories.display(), "Protein (g) $per" to entry.protein.display(),
            "Carbs (g) $per" to entry.carbs.display(), "Fat (g) $per" to entry.fat.display(),
        ).map { (label, value) -> label to mutableStateOf(value) }
    }
    // Read on every recomposition, so edited always reflects the current text.
    val values = fields.map { it.second.value }
    // Any field that does not parse makes `!!` throw, and validate may throw too. runCatching
    // turns either into null. For example, an amount of "abc" gives null and disables the save
    // button.
    val edited = runCatching {
        entry.copy(
            name = values[0].trim(), consumedQuantity = parseDecimal(values[1])!!, calories = parseDecimal(values[2])!!,
            protein = parseDecimal(values[3])!!, carbs = parseDecimal(values[4])!!, fat = parseDecimal(values[5])!!,
        ).validate()
    }.getOrNull()
    // The title keeps the entry's original name while editing. Save hands the edited entry to
    // onSave and does not close the sheet itself.
    NutritionSheetScaffold(entry.name, onDismiss, { TextButton(onClick = { edited?.let(onSave) }, enabled = edited != null) { Text(confirmLabel) } }) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            fields.forEach { (label, state) ->
                OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(label) }, singleLine = true, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/** Picks a date and time, typed as yyyy-MM-dd and HH:mm; OK reports the instant and closes. */
@Composable
fun DateTimePickerDialog(timestamp: Long, onDismiss: () -> Unit, onPicked: (Long) -> Unit) {
    // The starting values use the device's time zone.
    val start = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault())
    // Remembered without a key, so a new timestamp passed later does not reset text the user has
    // typed.
    val date = remember { mutableStateOf(start.toLocalDate().toString()) }
    val time = remember { mutableStateOf(start.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))) }
    // Recomputed each recomposition. LocalTime.parse accepts "07:30" but not "7:30", and any
    // failure, including from DiaryTimeline.timestamp, gives null, which disables OK.
    val picked = runCatching { LocalTime.parse(time.value).let { DiaryTimeline.timestamp(date.value, it.hour, it.minute) } }.getOrNull()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                picked?.let(onPicked)
                onDismiss()
            }, enabled = picked != null) { Text("OK") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("When did you eat?") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Free text; the date is only checked through DiaryTimeline.timestamp above.
                OutlinedTextField(value = date.value, onValueChange = { date.value = it }, label = { Text("Date (yyyy-MM-dd)") }, singleLine = true)
                OutlinedTextField(value = time.value, onValueChange = { time.value = it }, label = { Text("Time (HH:mm)") }, singleLine = true)
            }
        },
    )
}

/** Asks before deleting the diary entry [entryId]; Delete reports it and closes. */
@Composable
fun DeleteEntryDialog(entryId: Long, onDismiss: () -> Unit, onDelete: (Long) -> Unit) {
    // Delete reports the id first, then closes. It is not gated on busy.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDelete(entryId)
                onDismiss()
            }) { Text("Delete") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Delete this entry?") },
        text = { Text("It will be removed from your diary.") },
    )
}

/**
 * The plate's list: its totals, the day's logged totals with the plate against the targets, the
 * time it is eaten, its foods (a tap edits one), then adding from the library, logging or clearing
 * the plate, and saving it as a recipe with optional typed totals.
 */
fun LazyListScope.plateItems(
    workspace: NutritionWorkspace,
    plateTotals: Map<String, Int>,
    onEditEntry: (Int, NutritionEntry, Boolean) -> Unit,
    viewModel: NutritionViewModel,
    busy: Boolean,
    targetTotals: Map<String, Int>,
    loggedTotals: Map<String, Int>,
    date: MutableState<String>,
    showTotals: MutableState<Boolean>,
    onOpenLibrary: () -> Unit,
    timestamp: Long?,
    pickTime: MutableState<Boolean>,
    time: MutableState<String>,
    recipeName: MutableState<String>,
    servings: MutableState<String>,
    calories: MutableState<String>,
    protein: MutableState<String>,
    carbs: MutableState<String>,
    fat: MutableState<String>,
    fiber: MutableState<String>,
    recipe: NutritionLibraryItem?,
    confirmClear: MutableState<Boolean>,
) {
    // Computed once per build of the list; it gates the header note and every plate action below.
    val empty = workspace.plate.isEmpty()
    item {
        // Sums of the foods now on the plate, not yet logged.
        Text(
            "On the plate: ${plateTotals["calories"]} kcal · ${plateTotals["protein"]} g protein · ${plateTotals["carbs"]} g carbs · ${plateTotals["fat"]} g fat",
            style = MaterialTheme.typography.titleMedium,
        )
    }
    item {
        Column {
            // Each line puts three sources side by side, for example "Calories (kcal): 1200 logged
            // + 450 plate of 2000".
            listOf("calories" to "Calories (kcal)", "protein" to "Protein (g)", "carbs" to "Carbs (g)", "fat" to "Fat (g)").forEach { (key, label) ->
                Text("$label: ${loggedTotals[key]} logged + ${plateTotals[key]} plate of ${targetTotals[key]}", style = SubtitleTextStyle)
            }
        }
    }
    item {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The text comes from the caller's date and time states. Change time only raises
            // pickTime for the caller's dialog.
            Text("Eaten ${date.value} at ${time.value}", Modifier.weight(1f))
            TextButton(onClick = { pickTime.value = true }) { Text("Change time") }
        }
    }
    if (empty) item { Text("Your plate is empty. Add foods from your library.") }
    // Rows have no key, so the index is the entry's current plate position. A tap passes false
    // (edit) and Remove passes true (take off the plate).
    itemsIndexed(workspace.plate) { index, entry ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                NavigationCard(entry.name, "${entry.consumedQuantity.display()} ${entry.portionUnitLabel} · ${entry.scaled(entry.calories).roundToInt()} kcal") {
                    onEditEntry(index, entry, false)
                }
            }
            TextButton(onClick = { onEditEntry(index, entry, true) }, enabled = !busy) { Text("Remove") }
        }
    }
    item {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onOpenLibrary) { Text("Add from library") }
            // Logging needs a timestamp, and the button stays disabled without one, on an empty
            // plate or while busy.
            Button(onClick = { timestamp?.let(viewModel::logPlate) }, enabled = !empty && timestamp != null && !busy) { Text("Log plate") }
            // Clear only asks for confirmation through the caller's flag.
            TextButton(onClick = { confirmClear.value = true }, enabled = !empty && !busy) { Text("Clear") }
        }
    }
    item {
        // Toggles the recipe form, which cannot open on an empty plate.
        TextButton(onClick = { showTotals.value = !showTotals.value }, enabled = !empty) { Text("Save plate as recipe") }
    }
    // The form shows only while toggled on and the plate has foods.
    if (showTotals.value && !empty) item {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("Recipe name" to recipeName, "Servings" to servings).forEach { (label, state) ->
                OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(label) }, singleLine = true, modifier = Modifier.fillMaxWidth())
            }
            Text("Totals for all servings; leave one blank to add up the plate.", style = SubtitleTextStyle)
            listOf("Calories (kcal)" to calories, "Protein (g)" to protein, "Carbs (g)" to carbs, "Fat (g)" to fat, "Fiber (g)" to fiber).forEach { (label, state) ->
                OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(label) }, singleLine = true, modifier = Modifier.fillMaxWidth())
            }
            // The recipe is built by the caller from these inputs. Save is enabled only when the
            // recipe is present with a non-blank name. The form closes right after the save call,
            // without waiting for its outcome.
            Button(onClick = {
                recipe?.let(viewModel::saveLibraryItem)
                showTotals.value = false
            }, enabled = recipe != null && recipe.name.isNotBlank() && !busy) { Text("Save recipe") }
        }
    }
}
