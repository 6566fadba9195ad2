package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The app's view model over one account's repository: the diary's selected day, its date strip and
 * what the database holds for them, and the diary's in-place actions.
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
}
