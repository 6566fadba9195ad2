package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.MainActivity
import java.time.LocalDate

/** MainActivity's root content. */
fun rootContent(activity: MainActivity, app: FitBuddyApp): @Composable () -> Unit = { AppRoot(activity, app) }

/**
 * The diary over the signed-in account's database, and the screens reached from it. [screen] names
 * what shows in the diary's place: "DIARY", "TARGETS" (the day's dashboard and micronutrients, from
 * the diary's Targets), "WEEKLY" (the weekly summary, from the nutrition sheet) or "NUTRITION" (the
 * nutrition sheet at [sheetPage], from the diary's settings). The log hub (food search) opens on the
 * activity's openLogHub request, which the diary's add buttons raise as the launch extra does; the
 * nutrition editor opens whenever the view model holds a form. Back returns to the diary. No
 * screen here takes up openDonateReminder, so that request stays pending.
 */
@Composable
fun AppRoot(activity: MainActivity, app: FitBuddyApp) {
    val viewModel = viewModel { AssistantViewModel(app.repository) }
    val dates by viewModel.dates.collectAsState()
    val selectedDate by viewModel.selectedDate.collectAsState()
    val dayMap by viewModel.dayMap.collectAsState()
    val profileState by viewModel.profileState.collectAsState()
    val mealFoods by viewModel.mealFoods.collectAsState()
    val workspace by viewModel.workspace.collectAsState()
    val message by viewModel.message.collectAsState()
    val form by viewModel.form.collectAsState()
    val search by viewModel.search.collectAsState()
    var screen by rememberSaveable { mutableStateOf("DIARY") }
    var sheetPage by rememberSaveable { mutableStateOf<String?>(null) }
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(message) {
        message?.let {
            snackbar.showSnackbar(it)
            viewModel.clearMessage()
        }
    }
    // The account refresh callback (MainActivity's deepLinkUri) refreshes the signed-in user's
    // details and shows how that went.
    val refreshUri = activity.deepLinkUri.value
    LaunchedEffect(refreshUri) {
        if (refreshUri != null) {
            val failure = runCatching { VerifyOtpLambda(app.accountStore, "", "").refreshAccount() }.exceptionOrNull()
            snackbar.showSnackbar(failure?.message ?: app.accountStore.uiState.value.message.orEmpty())
            // Cleared only now: a new key would cancel this effect.
            activity.deepLinkUri.value = null
        }
    }
    val openLogHub = { activity.openLogHub.value = true }
    val closeLogHub = { activity.openLogHub.value = false }
    val toDiary = { screen = "DIARY" }
    BackHandler(enabled = screen != "DIARY", onBack = toDiary)
    MaterialTheme {
        Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                when (screen) {
                    "TARGETS" -> ScreenColumn("Targets", toDiary) {
                        val dayLogs = dayMap[selectedDate]?.meals.orEmpty()
                        // The dashboard's and the micronutrients' onNavigate do nothing here: there is
                        // no nutrient detail or nutrient library screen.
                        showDashboard(
                            date = selectedDate,
                            state = profileState,
                            logs = dayLogs,
                            workspace = workspace,
                            onDashboardViewChange = viewModel::setDashboardView,
                            onAction = { viewModel.newNutritionEntry() },
                            onNavigate = {}
                        )
                        showMicronutrients(
                            date = selectedDate,
                            logs = dayLogs,
                            workspace = workspace,
                            onNavigate = {},
                            profile = profileState.profile
                        )
                    }
                    "WEEKLY" -> Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                        val foodLogs by viewModel.foodLogs.collectAsState()
                        val confirmations by viewModel.confirmations.collectAsState()
                        val measurements by viewModel.measurements.collectAsState()
                        LaunchedEffect(Unit) { viewModel.loadMeasurements() }
                        val today = LocalDate.now()
                        // Each day's calorie target; the diary's 2000 kcal without a profile target.
                        val targets = (1L..7L).map { today.minusDays(it).toString() }
                            .associateWith { (profileState.profile?.targetsForDate(it)?.kcal ?: 2000).toDouble() }
                        WeeklyNutritionSummary(
                            date = today.toString(),
                            entries = foodLogs,
                            targets = targets,
                            confirmations = confirmations,
                            measurements = measurements,
                            onOpenDay = { day ->
                                viewModel.selectDate(day)
                                screen = "DIARY"
                            },
                            onOpen = { screen = "TARGETS" },
                            onClose = toDiary
                        )
                    }
                    else -> DiaryTimelineContent(
                        dates = dates,
                        selectedDate = selectedDate,
                        today = LocalDate.now().toString(),
                        dayMap = dayMap,
                        profileState = profileState,
                        showOverages = workspace.showOverages,
                        onBack = {},
                        onSelectDate = viewModel::selectDate,
                        onAdd = openLogHub,
                        onMenu = openLogHub,
                        onEditLog = viewModel::editFoodLog,
                        onDeleteLog = viewModel::deleteFoodLog,
                        onCopyLog = viewModel::cloneFoodLogToToday,
                        mealFoods = mealFoods,
                        onPick = viewModel::shiftHistoryWeek,
                        onMoveLog = viewModel::moveFoodLog,
                        workspace = workspace,
                        onOpenTargets = { screen = "TARGETS" },
                        onUpdateTime = viewModel::changeFoodTime,
                        onLog = openLogHub,
                        onMore = {
                            sheetPage = null
                            screen = "NUTRITION"
                        }
                    )
                }
            }
        }
        if (screen == "NUTRITION") {
            // The sheet's own pages hold the library and the plate; its routes out are the diary,
            // the dashboard and the weekly summary. There is no profile screen, so onOpenProfile
            // does nothing.
            NutritionSheet(
                initialPage = sheetPage,
                initialQuery = "",
                viewModel = viewModel { NutritionViewModel(app.repository) },
                onClose = toDiary,
                onAddFood = {
                    screen = "DIARY"
                    openLogHub()
                },
                onNavigate = { route ->
                    when (route) {
                        "DIARY", "TARGETS", "WEEKLY" -> screen = route
                        "DASHBOARD" -> screen = "TARGETS"
                    }
                },
                onOpenProfile = {}
            )
        }
        // The log hub: search the library and Open Food Facts, or add a food by hand. Barcode and
        // label scanning have no screen here, so their buttons do nothing.
        if (activity.openLogHub.value) {
            SearchFoodScreen(
                state = search,
                onQueryChange = {},
                onSearch = viewModel::searchFoods,
                onScanBarcode = {},
                onBack = closeLogHub,
                availableExternalSources = listOf(FoodFactsRepository.SOURCE),
                enabledExternalSources = search.sources,
                onToggleSource = viewModel::toggleSearchSource,
                selectedTab = 0,
                onAddManual = { viewModel.newNutritionEntry() },
                error = search.error,
                onScanLabel = {},
                onAdd = viewModel::addSelectedFood,
                onAddToSelected = viewModel::addSelectedToPlate,
                onSelect = viewModel::selectSearchResult
            )
        }
        form?.let { current ->
            NutritionEntryEditor(
                form = current,
                onBack = viewModel::closeForm,
                onSave = { entry ->
                    viewModel.saveNutritionEntry(entry)
                    closeLogHub()
                },
                onSecondarySave = { entry ->
                    viewModel.saveEntryAsFood(entry)
                    closeLogHub()
                },
                onExtraAction = viewModel::addEntryToPlate,
                onDelete = viewModel::deleteNutritionEntry
            )
        }
    }
}

/** A screen in the diary's place: its title and Close above content that scrolls. */
@Composable
private fun ScreenColumn(title: String, onClose: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text("Close") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            content()
        }
    }
}
