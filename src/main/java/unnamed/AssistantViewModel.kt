package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.donors.DonorEntry
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionEntryJson
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import com.telritec.fitbuddy.data.model.PortionUnit
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app's view model over one account's repository: the diary's selected day, its date strip and
 * what the database holds for them, the diary's in-place actions, the nutrition editor's form, the
 * food search and the weekly summary's data.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AssistantViewModel(val repository: ApiService) : ViewModel() {
    val workspaceRepository = NutritionWorkspaceRepository(repository.database)

    /** The selected diary day, ISO yyyy-MM-dd. */
    val selectedDate = MutableStateFlow(LocalDate.now().toString())

    /** How many weeks the date strip is shifted from the selected day's week. */
    val historyWeek = MutableStateFlow(0)

    /** The last action's failure, shown once and then cleared. */
    val message = MutableStateFlow<String?>(null)

    val profileState: StateFlow<ProfileUiState> = repository.userProfileDao.getProfile()
        .map { ProfileUiState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ProfileUiState())

    val workspace: StateFlow<NutritionWorkspace> = workspaceRepository.workspaceFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, NutritionWorkspace())

    /** The seven days of the strip: the week (Monday first) of the selected day, shifted. */
    val dates: StateFlow<List<String>> = combine(selectedDate, historyWeek, ::stripDates)
        .stateIn(viewModelScope, SharingStarted.Eagerly, stripDates(selectedDate.value, 0))

    /** The food logs of the strip's days and of the selected day, by date. */
    val dayMap: StateFlow<Map<String, DayEntry>> = combine(dates, selectedDate) { days, day -> (days + day).distinct() }
        .flatMapLatest { days ->
            combine(days.map { day -> repository.foodLogDao.getFoodLogsByDate(day).map { day to DayEntry(it) } }) { it.toMap() }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** The meal foods of the selected day's logs. */
    val mealFoods: StateFlow<List<MealFood>> = selectedDate
        .flatMapLatest { day -> repository.foodLogDao.getFoodLogsByDate(day) }
        .map { logs -> logs.flatMap { repository.mealFoodDao.getForMealOnce(it.id) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Every food log, newest first. */
    val foodLogs: StateFlow<List<FoodLog>> = repository.foodLogDao.getAllFoodLogs()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The reviewed days: each date's log fingerprint at the time it was confirmed. */
    val confirmations: StateFlow<Map<String, String>> = repository.foodLogDao.getNutritionConfirmations()
        .map { rows -> rows.associate { it.dateString to it.logFingerprint } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** The body measurements, read by [loadMeasurements]. */
    val measurements = MutableStateFlow<List<BodyMeasurement>>(emptyList())

    /** The nutrition editor's form, or null while the editor is closed. */
    val form = MutableStateFlow<FormState?>(null)

    /** The food search's hits and choices. */
    val search = MutableStateFlow(FoodSearchState())
    private var searchJob: Job? = null

    /** Selecting a day brings the strip back to that day's week. */
    fun selectDate(date: String) {
        selectedDate.value = date
        historyWeek.value = 0
    }

    fun shiftHistoryWeek(weeks: Int) {
        historyWeek.value += weeks
    }

    fun deleteFoodLog(log: FoodLog) = launchAction { workspaceRepository.cleanDiaryLogs(linkedSetOf(log.id)) }

    /** Copies the log, with its meal foods, to today at the same time of day. */
    fun cloneFoodLogToToday(log: FoodLog) = launchAction {
        workspaceRepository.relocateFoodLogs(setOf(log.id), listOf(LocalDate.now().toString()), false, null, null)
    }

    /** Moves the log to [hour] of its own day, keeping its minute. */
    fun moveFoodLog(log: FoodLog, hour: Int) = launchAction {
        workspaceRepository.relocateFoodLogs(setOf(log.id), listOf(log.dateString), true, hour, null)
    }

    /** Moves the log to the time of day of [timestamp] (device zone) on its own day. */
    fun changeFoodTime(log: FoodLog, timestamp: Long) = launchAction {
        val time = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault())
        workspaceRepository.relocateFoodLogs(setOf(log.id), listOf(log.dateString), true, time.hour, time.minute)
    }

    fun loadMeasurements() = launchAction { measurements.value = repository.bodyMeasurementDao.getAllOnce() }

    /** Opens the editor on a new food for the selected day at the current time of day, filled from [entry] if given. */
    fun newNutritionEntry(entry: NutritionEntry? = null) {
        form.value = FormState(0, entry, currentTimestamp())
    }

    /** Opens the editor on a logged food; a log without a stored entry is edited as one serving of its totals. */
    fun editFoodLog(log: FoodLog) {
        val entry = NutritionEntryJson.decode(log.nutritionEntryJson) ?: NutritionEntry(
            log.dishName, 1.0, 1.0, PortionUnit.SERVING,
            log.calories.toDouble(), log.proteinG.toDouble(), log.carbsG.toDouble(), log.fatsG.toDouble()
        )
        form.value = FormState(log.id, entry, log.timestamp)
    }

    fun closeForm() {
        form.value = null
    }

    /** Saves [entry] to the diary as the form's log (a new log for id 0), then closes the editor. */
    fun saveNutritionEntry(entry: NutritionEntry) {
        val current = form.value ?: return
        launchAction {
            ReplaceFoodLogCoroutine(repository, entry, current.timestamp, current.id).invoke()
            form.value = null
        }
    }

    /** The editor's "Save as food": saves [entry] as a library food, then closes the editor. */
    fun saveEntryAsFood(entry: NutritionEntry) = launchAction {
        SaveFoodToLibraryCoroutine(entry, this, 1).invoke(workspaceRepository)
        form.value = null
    }

    /** The editor's "Add to recipe": puts [entry] on the plate for the selected day, then closes the editor. */
    fun addEntryToPlate(entry: NutritionEntry) = launchAction {
        SaveFoodToLibraryCoroutine(entry, this, 0).invoke(workspaceRepository)
        form.value = null
    }

    /** The selected day at the current time of day. */
    fun currentTimestamp(): Long {
        val now = LocalTime.now()
        return DiaryTimeline.timestamp(selectedDate.value, now.hour, now.minute)
    }

    fun deleteNutritionEntry(id: Long) = launchAction {
        workspaceRepository.cleanDiaryLogs(linkedSetOf(id.toInt()))
        form.value = null
    }

    /**
     * Searches the food library by name and, when enabled, Open Food Facts; library foods come
     * first. A new search cancels the one still running.
     */
    fun searchFoods(query: String) {
        searchJob?.cancel()
        search.update { it.copy(searching = true, selected = null, error = null) }
        searchJob = viewModelScope.launch {
            val library = workspace.value.library
                .filter { it.name.contains(query.trim(), ignoreCase = true) }
                // An item whose totals are incomplete cannot be logged, so it is left out.
                .mapNotNull { item -> runCatching { FoodSearchResult(item.portion()) }.getOrNull() }
            var error: String? = null
            val remote = try {
                if (FoodFactsRepository.SOURCE in search.value.sources) repository.foodFactsRepository.search(query) else emptyList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error = "${FoodFactsRepository.SOURCE} could not be reached."
                emptyList()
            }
            val results = library + remote
            if (error == null && results.isEmpty()) error = "No foods found for \"${query.trim()}\"."
            search.update { it.copy(searching = false, results = results, error = error) }
        }
    }

    fun selectSearchResult(index: Int) {
        search.update { it.copy(selected = index) }
    }

    fun toggleSearchSource(source: String) {
        search.update { it.copy(sources = if (source in it.sources) it.sources - source else it.sources + source) }
    }

    /** Opens the editor on the picked hit. */
    fun addSelectedFood() = withSelectedFood { entry -> newNutritionEntry(entry) }

    /** Puts the picked hit on the plate, as the library's "add to plate" does. */
    fun addSelectedToPlate() = withSelectedFood { entry ->
        workspaceRepository.saveEntry(entry, System.currentTimeMillis())
        message.value = "Added ${entry.name} to your plate"
    }

    // The picked hit; an Open Food Facts product is looked up again for its serving size.
    private fun withSelectedFood(action: suspend (NutritionEntry) -> Unit) {
        val state = search.value
        val result = state.selected?.let { state.results.getOrNull(it) } ?: return
        launchAction { action(result.barcode?.let { repository.foodFactsRepository.product(it) } ?: result.entry) }
    }

    /** The dashboard's page, kept in the workspace. */
    fun setDashboardView(view: String) = launchAction { workspaceRepository.transaction { it.copy(dashboardView = view) } }

    /** A cloud backup, backup share or new cloud chunk is being made. */
    val busy = MutableStateFlow(false)

    /** The donor ledger, stored with the settings. */
    val donorRepository = DonorRepository(repository.settingsStore)

    /** The donors to thank, as [loadDonors] last read them. */
    val donors = MutableStateFlow<List<DonorEntry>>(emptyList())

    /** The donor last-seen date (yyyy-MM-dd) as last set or cleared here. */
    val donorLastSeen = MutableStateFlow<String?>(null)

    /** The coach chat. */
    val draftFlow = MutableStateFlow(ChatUiState())

    /** The onboarding's profile save is running; setup and onboarding close when it succeeds. */
    val saving = MutableStateFlow(false)
    val showProfileSetup = MutableStateFlow(false)
    val showOnboarding = MutableStateFlow(false)
    var sessionActive = false

    fun uploadMongoBackup() = viewModelScope.launch(block = ProfileSyncCoroutine(3, this))

    fun forceNewCloudBackupChunk() = viewModelScope.launch(block = ProfileSyncCoroutine(1, this))

    fun loadDonors() = viewModelScope.launch(block = ProfileSyncCoroutine(2, this))

    /** Uploads the backup to the cloud ([upload]) or shares it as a file from [context]. */
    fun shareBackup(upload: Boolean, context: Context) = viewModelScope.launch(block = BackupShareCoroutine(this, upload, context))

    fun setLastSeenDonorDonationDate(date: String) = launchAction(SetDonorLastSeenCoroutine(this, date))

    fun clearLastSeenDonorDonationDate() = launchAction(SetDonorLastSeenCoroutine(this, ""))

    fun setLastSeenDonorDonationDateToLatest() = launchAction { ChatReplyCoroutine(this, "").recordLastSeen() }

    fun saveName(firstName: String, lastName: String) = launchAction(SetDonorLastSeenCoroutine(this, firstName, lastName))

    /** Adds [text] to the coach chat and asks for the reply; ignored while a reply is awaited. */
    fun sendChatMessage(text: String) {
        val prompt = text.trim()
        if (prompt.isBlank() || draftFlow.value.isSending) return
        draftFlow.update { it.copy(isSending = true, error = null, turns = it.turns + ChatTurn(ChatRole.USER, prompt)) }
        viewModelScope.launch { ChatReplyCoroutine(this@AssistantViewModel, prompt).reply(this) }
    }

    /** The onboarding's profile save (SaveProfileCoroutine); one at a time. */
    fun saveOnboardingProfile(age: Int, heightCm: Double, weightKg: Double, name: String, goal: String, draft: AppSettings, supportId: String) {
        if (saving.value) return
        saving.value = true
        viewModelScope.launch { SaveProfileCoroutine(this@AssistantViewModel, age, heightCm, weightKg, name, goal, draft, supportId).invoke() }
    }

    fun clearMessage() {
        message.value = null
    }

    // A failed action leaves its message for the screen instead of ending the app.
    private fun launchAction(action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: "That did not work. Please try again."
            }
        }
    }

    private fun stripDates(date: String, weeks: Int): List<String> {
        val monday = LocalDate.parse(date).plusWeeks(weeks.toLong()).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        return (0L..6L).map { monday.plusDays(it).toString() }
    }

    companion object {
        /** [prefix] and the failure's message, else the failure's kind. */
        fun errorText(prefix: String, error: Throwable): String = "$prefix: ${error.message ?: error.javaClass.simpleName}"
    }
}
