/*
 * Compose screens for a nutrition workspace: a food library browser with suggestions, a dialog for
 * editing library items, a plate screen, and a sheet that hosts pages and plate-entry editing. UI
 * state lives in remember and rememberSaveable holders, and data changes go through
 * NutritionViewModel calls. Typed numbers are kept as strings. They are rebuilt into items inside
 * runCatching through parseDecimal and applyNutrientInputs, so a parse failure leaves the derived
 * value null and the matching button disabled. display() turns stored numbers back into field text
 * in a form parseDecimal reads again.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.NutritionCalculations
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs

/**
 * Keeps editable string copies of the item's fields and rebuilds a candidate item from them on
 * every recomposition. Saving, deleting and dismissing are left to the caller's callbacks.
 */
@Composable
private fun EditFoodDialog(
    original: NutritionLibraryItem,
    busy: Boolean,
    onDismiss: () -> Unit,
    onSave: (NutritionLibraryItem) -> Unit,
    onDelete: () -> Unit,
) {
    // rememberSaveable keeps typed text across activity recreation. Numbers go through display(),
    // so a stored 2.50 starts as "2.5".
    val name = rememberSaveable { mutableStateOf(original.name) }
    val servings = rememberSaveable { mutableStateOf(original.servings.display()) }
    val notes = rememberSaveable { mutableStateOf(original.notes ?: "") }
    // Nutrients the item lacks start as empty strings rather than "0".
    val calories = rememberSaveable { mutableStateOf(original.kcal?.display() ?: "") }
    val protein = rememberSaveable { mutableStateOf(original.proteinG?.display() ?: "") }
    val carbs = rememberSaveable { mutableStateOf(original.carbsG?.display() ?: "") }
    val fat = rememberSaveable { mutableStateOf(original.fatsG?.display() ?: "") }
    val fiber = rememberSaveable { mutableStateOf(original.fiberG?.display() ?: "") }
    val ingredients = remember { mutableStateOf(original.ingredients) }
    // Index into ingredients.value of the ingredient whose editor is open. Null means no editor is
    // shown.
    val editingIngredient = remember { mutableStateOf<Int?>(null) }
    val confirmDelete = remember { mutableStateOf(false) }
    // Null while any of the inputs can't be parsed.
    val edited = runCatching {
        val nameValue = name.value.trim()
        // The !! throws when parseDecimal rejects the text (for example "abc" or "-1").
        // runCatching catches the throw, so edited becomes null instead of crashing.
        val servingsValue = parseDecimal(servings.value)!!
        // Blank notes are stored as null, not as an empty or whitespace string.
        val notesValue = notes.value.takeUnless { it.isBlank() }
        // Any exception from applyNutrientInputs on the five nutrient texts also ends in a null
        // edited.
        applyNutrientInputs(
            original.copy(name = nameValue, ingredients = ingredients.value, servings = servingsValue, notes = notesValue),
            calories.value,
            protein.value,
            carbs.value,
            fat.value,
            fiber.value,
        )
    }.getOrNull()
    NutritionSheetScaffold(
        if (original.recipe) "Edit recipe" else "Edit custom food",
        onDismiss,
        {
            // Enabled only when every field parsed and no operation is running. The let repeats
            // the null check inside the click handler.
            TextButton(onClick = { edited?.let(onSave) }, enabled = edited != null && !busy) { Text("Save") }
        },
        {
            // Receives the state holders themselves, so typing in the fields writes straight into
            // the values that edited is rebuilt from.
            EditFoodFields(name, servings, notes, calories, protein, carbs, fat, fiber, ingredients, editingIngredient, confirmDelete, original)
        },
    )

    // Read once so the save lambda below captures a fixed index, not the live state.
    val ingredientIndex = editingIngredient.value
    if (ingredientIndex != null) {
        // On save, the list is copied and the entry replaced at the same index. Assigning a new
        // list to the state is what triggers recomposition. The draft's timestamp is just the
        // current time.
        EntryEditorSheet(
            EntryDraft(ingredients.value[ingredientIndex], System.currentTimeMillis()),
            onDismiss = { editingIngredient.value = null },
            onSave = { entry ->
                ingredients.value = ingredients.value.toMutableList().also { it[ingredientIndex] = entry }
                editingIngredient.value = null
            },
            confirmLabel = "Update ingredient",
        )
    }

    if (confirmDelete.value) {
        // Delete calls onDelete directly without resetting confirmDelete. The caller clears its
        // editing state, which removes this whole dialog.
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = { TextButton(onClick = onDelete) { Text("Delete") } },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Cancel") } },
            title = { Text("Delete this item?") },
            text = { Text("It will be removed from your library.") },
        )
    }
}

/**
 * The favourite star is its own button, separate from the row's onClick, so tapping it does not
 * trigger the row action.
 */
@Composable
internal fun LibraryRow(title: String, subtitle: String, onClick: () -> Unit, onToggleFavourite: () -> Unit, favourite: Boolean = false) {
    Surface(onClick = onClick, shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surfaceContainerLowest) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { SectionHeader(title, subtitle) }
            TextButton(onClick = onToggleFavourite) { Text(if (favourite) "★" else "☆") }
        }
    }
}

/**
 * Filters and sorts the workspace library and derives two suggestion lists from the food logs. It
 * then renders them all and layers the item sheet, edit dialog, create dialog and import dialog on
 * top.
 */
@Composable
internal fun NutritionLibraryScreen(
    workspace: NutritionWorkspace,
    logs: List<FoodLog>,
    date: String,
    busy: Boolean,
    viewModel: NutritionViewModel,
    onAddToPlate: (NutritionLibraryItem) -> Unit,
    onClose: () -> Unit,
) {
    val filter = rememberSaveable { mutableStateOf("All") }
    val query = rememberSaveable { mutableStateOf("") }
    val sortByName = rememberSaveable { mutableStateOf(true) }
    val editing = remember { mutableStateOf<NutritionLibraryItem?>(null) }
    val selected = remember { mutableStateOf<NutritionLibraryItem?>(null) }
    val showCreate = remember { mutableStateOf(false) }
    val newName = rememberSaveable { mutableStateOf("") }
    val createError = remember { mutableStateOf<String?>(null) }
    val showImport = remember { mutableStateOf(false) }
    val importText = rememberSaveable { mutableStateOf("") }
    val context: Context = LocalContext.current
    // Names are matched case-insensitively against the query, so an empty query matches every
    // item. Filter values other than "Favourites", "Recipes" and "Foods" (including "All") keep
    // every item.
    val items = workspace.library.filter {
        it.name.contains(query.value, ignoreCase = true) && when (filter.value) {
            "Favourites" -> it.favourite
            "Recipes" -> it.recipe
            "Foods" -> !it.recipe
            else -> true
        }
    }.let { filtered ->
        if (sortByName.value) filtered.sortedBy { it.name.lowercase(Locale.ROOT) }
        else filtered.sortedByDescending { it.favourite }
    }
    // Logs dated after today are dropped by plain string comparison, which orders ISO yyyy-MM-dd
    // dates correctly. After sorting newest first, distinctBy keeps the latest log per
    // case-insensitive name, up to 12.
    val recent = logs
        .filter { it.dateString <= LocalDate.now().toString() && it.dishName.contains(query.value, ignoreCase = true) }
        .sortedByDescending { it.timestamp }
        .distinctBy { it.dishName.lowercase(Locale.ROOT) }
        .take(12)
    // Dishes most often logged within an hour of the current time, latest entry of each.
    val hour = Instant.now().atZone(ZoneId.systemDefault()).hour
    val usualNow = logs
        .filter {
            // The hour difference does not wrap around midnight. At 23:xx, a log at 00:xx differs
            // by 23 and is left out.
            it.dateString <= LocalDate.now().toString() &&
                abs(Instant.ofEpochMilli(it.timestamp).atZone(ZoneId.systemDefault()).hour - hour) <= 1
        }
        .groupBy { it.dishName.lowercase(Locale.ROOT) }
        .values
        .sortedByDescending { it.size }
        .take(4)
        .map { group -> group.maxBy { it.timestamp } }

    LazyColumn(
        modifier = Modifier.testTag("nutrition-library"),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        libraryItems(usualNow, items, recent, query, filter, onClose, showCreate, showImport, sortByName, onAddToPlate, viewModel, date, selected, busy, context, editing)
    }

    // "Add to plate" closes the sheet and "Edit" swaps it for the edit dialog. Logging to the
    // diary leaves the sheet open.
    selected.value?.let { item ->
        LibraryItemSheet(
            item,
            busy,
            { selected.value = null },
            {
                onAddToPlate(item)
                selected.value = null
            },
            { viewModel.logLibraryItem(item, date) },
            {
                editing.value = item
                selected.value = null
            },
        )
    }

    editing.value?.let { item ->
        EditFoodDialog(
            item,
            busy,
            { editing.value = null },
            { updated ->
                viewModel.saveLibraryItem(updated)
                editing.value = null
            },
            {
                viewModel.deleteLibraryItem(item)
                editing.value = null
            },
        )
    }

    // createCustomFood returns an error message or null. The dialog closes only on null; otherwise
    // the message is shown under the name field.
    if (showCreate.value) {
        AlertDialog(
            onDismissRequest = { showCreate.value = false },
            confirmButton = {
                TextButton(onClick = {
                    createError.value = viewModel.createCustomFood(newName.value.trim())
                    if (createError.value == null) showCreate.value = false
                }) { Text("Create") }
            },
            dismissButton = { TextButton(onClick = { showCreate.value = false }) { Text("Cancel") } },
            title = { Text("New custom food") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = newName.value, onValueChange = { newName.value = it }, label = { Text("Name") }, singleLine = true)
                    createError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
        )
    }

    // The raw text goes to importLibraryItems, and the dialog closes right away whatever the
    // import's outcome.
    if (showImport.value) {
        AlertDialog(
            onDismissRequest = { showImport.value = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.importLibraryItems(importText.value)
                    showImport.value = false
                }, enabled = !busy) { Text("Import") }
            },
            dismissButton = { TextButton(onClick = { showImport.value = false }) { Text("Cancel") } },
            title = { Text("Import food") },
            text = { OutlinedTextField(value = importText.value, onValueChange = { importText.value = it }) },
        )
    }
}

/**
 * Collects the view model's flows as state and chooses a title from the current page key. It hosts
 * the page content and an entry editor whose save writes back to the plate at the entry's index.
 */
@Composable
fun NutritionSheet(
    initialPage: String?,
    initialQuery: String,
    viewModel: NutritionViewModel,
    onClose: () -> Unit,
    onAddFood: () -> Unit,
    onNavigate: (String) -> Unit,
    onOpenProfile: () -> Unit,
) {
    val workspace = viewModel.workspace.collectAsState()
    val foodLogs = viewModel.foodLogs.collectAsState()
    val targetPlan = viewModel.targetPlan.collectAsState()
    val nutrientGoals = viewModel.nutrientGoals.collectAsState()
    val loggingPreferences = viewModel.loggingPreferences.collectAsState()
    // Keyed on initialPage, so a different initialPage recreates this state and resets the page. A
    // null initialPage opens "DAY".
    val page = rememberSaveable(initialPage) { mutableStateOf(initialPage ?: "DAY") }
    val returnPage = rememberSaveable { mutableStateOf(initialPage) }
    val query = rememberSaveable { mutableStateOf(initialQuery) }
    val editingEntry = remember { mutableStateOf<Pair<Int, NutritionEntry>?>(null) }
    // Any page key not listed falls back to the title "Nutrition".
    val title = when (page.value) {
        "EDIT_DAY" -> "Edit day totals"
        "EXPLORER" -> "Nutrient explorer"
        "PREFERENCES" -> "Logging preferences"
        "DAY" -> "Diary tools"
        "PLAN" -> "Weekly targets"
        "GOALS" -> "Micronutrient goals"
        "PLATE" -> "Your plate"
        "LIBRARY" -> "Food library"
        else -> "Nutrition"
    }
    NutritionSheetScaffold(title, onClose, content = {
        NutritionPageContent(
            viewModel, onAddFood, onNavigate, returnPage, query, initialPage, page, onOpenProfile,
            workspace, loggingPreferences, nutrientGoals, editingEntry, foodLogs, targetPlan,
        )
    })

    // The draft uses the plate's timestamp when one is set, else the current time.
    editingEntry.value?.let { (index, entry) ->
        EntryEditorSheet(
            EntryDraft(entry, workspace.value.plateTimestamp ?: System.currentTimeMillis()),
            onDismiss = { editingEntry.value = null },
            onSave = { updated ->
                viewModel.updatePlateEntry(index, updated)
                editingEntry.value = null
            },
            confirmLabel = "Update plate",
        )
    }
}

/**
 * Shows the plate against logged totals and macro targets for the chosen date. Date and time are
 * kept as text that the picker and the plate timestamp both feed. The plate can be saved as a
 * recipe or cleared.
 */
@Composable
internal fun PlateScreen(
    workspace: NutritionWorkspace,
    busy: Boolean,
    viewModel: NutritionViewModel,
    onOpenLibrary: () -> Unit,
    onEditEntry: (Int, NutritionEntry, Boolean) -> Unit,
) {
    // Keyed on plateTimestamp, so whenever the view model changes the plate's timestamp, the date
    // and time text are rebuilt from it.
    val date = rememberSaveable(workspace.plateTimestamp) {
        mutableStateOf(
            (workspace.plateTimestamp?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() } ?: LocalDate.now()).toString()
        )
    }
    val time = rememberSaveable(workspace.plateTimestamp) {
        mutableStateOf(
            (workspace.plateTimestamp?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalTime() } ?: LocalTime.now())
                .format(DateTimeFormatter.ofPattern("HH:mm"))
        )
    }
    val profileState = viewModel.profileState.collectAsState()
    val foodLogs = viewModel.foodLogs.collectAsState()
    val showTotals = rememberSaveable { mutableStateOf(false) }
    val calories = rememberSaveable { mutableStateOf("") }
    val protein = rememberSaveable { mutableStateOf("") }
    val carbs = rememberSaveable { mutableStateOf("") }
    val fat = rememberSaveable { mutableStateOf("") }
    val fiber = rememberSaveable { mutableStateOf("") }
    val recipeName = rememberSaveable { mutableStateOf("") }
    val servings = rememberSaveable { mutableStateOf("1") }
    val confirmClear = remember { mutableStateOf(false) }
    val pickTime = remember { mutableStateOf(false) }
    // Null whenever the time text is not a parseable LocalTime such as "08:30".
    val timestamp = runCatching {
        val parsed = LocalTime.parse(time.value)
        DiaryTimeline.timestamp(date.value, parsed.hour, parsed.minute)
    }.getOrNull()
    val plateTotals = NutritionCalculations.plateTotals(workspace.plate)
    // Only logs whose date string equals the selected date exactly are totalled.
    val loggedTotals = NutritionCalculations.logTotals(foodLogs.value.filter { it.dateString == date.value })
    val targets = runCatching {
        val profile: UserProfile? = profileState.value.profile
        val period: NutritionTargetPeriod? = profile?.targetsForDate(date.value)
        // Without a profile or a period for the date, targets default to 2000 kcal, 120 g protein,
        // 250 g carbs and 60 g fat.
        MacroTargets(period?.kcal ?: 2000, period?.proteinG ?: 120, period?.carbsG ?: 250, period?.fatsG ?: 60)
    }.getOrNull()
    // If building the targets throws, targets is null and every entry here becomes 0.
    val targetTotals = mapOf(
        "calories" to (targets?.kcal ?: 0),
        "protein" to (targets?.protein ?: 0),
        "fat" to (targets?.fat ?: 0),
        "carbs" to (targets?.carbs ?: 0),
    )
    // Null while the recipe inputs can't be parsed.
    val recipe = runCatching {
        // Builds an unsaved recipe from the current plate entries. A servings text of "1,5" parses
        // to 1.5, while "0,,5" or a negative number makes recipe null.
        applyNutrientInputs(
            NutritionLibraryItem(
                name = recipeName.value.trim(),
                ingredients = workspace.plate,
                servings = parseDecimal(servings.value)!!,
                recipe = true,
                favourite = false,
            ),
            calories.value,
            protein.value,
            carbs.value,
            fat.value,
            fiber.value,
        )
    }.getOrNull()

    LazyColumn(
        modifier = Modifier.testTag("nutrition-plate"),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        plateItems(
            workspace, plateTotals, onEditEntry, viewModel, busy, targetTotals, loggedTotals, date, showTotals,
            onOpenLibrary, timestamp, pickTime, time, recipeName, servings, calories, protein, carbs, fat, fiber,
            recipe, confirmClear,
        )
    }

    // Starts from the typed date and time if they parse, else the plate's timestamp, else now. A
    // picked value updates both the local text and the view model.
    if (pickTime.value) {
        DateTimePickerDialog(
            timestamp ?: workspace.plateTimestamp ?: System.currentTimeMillis(),
            { pickTime.value = false },
            { picked ->
                val zoned = Instant.ofEpochMilli(picked).atZone(ZoneId.systemDefault())
                date.value = zoned.toLocalDate().toString()
                time.value = zoned.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))
                viewModel.setPlateTimestamp(picked)
            },
        )
    }

    // Clearing runs only from the confirm button, and the dialog then closes itself.
    if (confirmClear.value) {
        AlertDialog(
            onDismissRequest = { confirmClear.value = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.clearPlate()
                    confirmClear.value = false
                }) { Text("Clear") }
            },
            dismissButton = { TextButton(onClick = { confirmClear.value = false }) { Text("Cancel") } },
            title = { Text("Clear plate?") },
            text = { Text("All items on your plate will be removed.") },
        )
    }
}

/**
 * Title in semibold, with an optional subtitle below in the muted colour. A null subtitle adds no
 * second line.
 */
@Composable
private fun SectionHeader(title: String, subtitle: String? = null) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        if (subtitle != null) {
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = SubtitleTextStyle)
        }
    }
}

/**
 * A full-width tappable card showing only a SectionHeader.
 */
@Composable
fun NavigationCard(title: String, subtitle: String?, onClick: () -> Unit) {
    Surface(onClick = onClick, shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surfaceContainerLowest) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) { SectionHeader(title, subtitle) }
    }
}

/**
 * Accepts a comma as the decimal separator, so "2,5" gives 2.5. Blank text, negatives and NaN
 * return null, and so does text like "1e400" that parses to Infinity.
 */
internal fun parseDecimal(value: String): Double? =
    value.trim().replace(',', '.').toDoubleOrNull()?.takeIf { abs(it) <= Double.MAX_VALUE && it >= 0.0 }

/**
 * Formats with two decimals in the default locale, then strips trailing zeros and the separator.
 * 2.5 becomes "2.50" and then "2.5"; 3.0 becomes "3.00", then "3.", then "3". A comma-locale
 * result such as "2,5" still parses back through parseDecimal.
 */
fun Double.display(): String = String.format(Locale.getDefault(), "%.2f", this).trimEnd('0').trimEnd('.', ',')
