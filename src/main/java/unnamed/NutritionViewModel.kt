package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.NutrientGoal
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import com.telritec.fitbuddy.data.model.Nutrients
import com.telritec.fitbuddy.data.model.PortionUnit
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The nutrition sheet's view model over one account's repository: the nutrition workspace (food
 * library and plate) with the food logs and the profile, and the library's and plate's actions. A
 * failed action leaves its message in [message] instead of ending the app.
 */
class NutritionViewModel(val repository: ApiService) : ViewModel() {
    val workspaceRepository = NutritionWorkspaceRepository(repository.database)

    val workspace: StateFlow<NutritionWorkspace> = workspaceRepository.workspaceFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, NutritionWorkspace())

    val foodLogs: StateFlow<List<FoodLog>> = repository.foodLogDao.getAllFoodLogs()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val profileState: StateFlow<ProfileUiState> = repository.userProfileDao.getProfile()
        .map { ProfileUiState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ProfileUiState())

    /** The profile's dated calorie and macro targets. */
    val targetPlan: StateFlow<List<NutritionTargetPeriod>> = profileState
        .map { it.profile?.nutritionTargetHistory.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val nutrientGoals: StateFlow<List<NutrientGoal>> = workspace
        .map { it.goals }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The unit that new foods are logged in. */
    val loggingPreferences: StateFlow<PortionUnit> = workspace
        .map { it.preferredUnit }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PortionUnit.G)

    /** True while an action runs. */
    val busy = MutableStateFlow(false)

    /** How many actions are running. */
    private var running = 0

    /** The last action's failure; the next action clears it. */
    val message = MutableStateFlow<String?>(null)

    fun saveLibraryItem(item: NutritionLibraryItem) = launchAction { workspaceRepository.upsertLibraryItem(item) }

    fun deleteLibraryItem(item: NutritionLibraryItem) = launchAction { workspaceRepository.transaction(RemoveLibraryItemLambda(item, 1)) }

    fun toggleFavourite(item: NutritionLibraryItem) = launchAction { workspaceRepository.toggleFavourite(item) }

    /**
     * Adds a custom food named [name] with one blank serving as its ingredient, so its nutrition
     * comes from the totals typed when it is edited. Returns the reason when the name is unusable.
     */
    fun createCustomFood(name: String): String? {
        if (name.isBlank() || name.length > 200) return "Enter a food name (up to 200 characters)."
        val serving = NutritionEntry(name, 1.0, 1.0, PortionUnit.SERVING, 0.0, 0.0, 0.0, 0.0)
        saveLibraryItem(NutritionLibraryItem(name = name, ingredients = listOf(serving)))
        return null
    }

    /** Adds the library items in [text]: one item's JSON, or a JSON list of them, as the library stores them. */
    fun importLibraryItems(text: String) = launchAction {
        val moshi = Moshi.Builder().build()
        val items = runCatching {
            if (text.trimStart().startsWith("[")) {
                moshi.adapter<List<NutritionLibraryItem>>(Types.newParameterizedType(List::class.java, NutritionLibraryItem::class.java)).fromJson(text)!!
            } else {
                listOf(moshi.adapter(NutritionLibraryItem::class.java).fromJson(text)!!)
            }
        }.getOrElse { throw IllegalArgumentException("Paste foods in the library's JSON form.") }
        items.forEach { it.validate() }
        workspaceRepository.transaction { ws -> items.fold(ws) { acc, item -> acc.withLibraryItem(item) } }
    }

    /** Logs one serving of [item] to the diary on [date] at the current time of day. */
    fun logLibraryItem(item: NutritionLibraryItem, date: String) = launchAction {
        val now = LocalTime.now()
        repository.foodLogDao.saveDiaryLog(item.portion().toLog(DiaryTimeline.timestamp(date, now.hour, now.minute), date))
    }

    /** Puts one serving of [item] on the plate. */
    fun addToPlate(item: NutritionLibraryItem) = launchAction { workspaceRepository.saveEntry(item.portion(), System.currentTimeMillis()) }

    /** Puts the food of a diary [log] on the plate again. */
    fun addToPlate(log: FoodLog) = launchAction { workspaceRepository.saveEntry(Nutrients.fromLog(log), System.currentTimeMillis()) }

    fun updatePlateEntry(index: Int, entry: NutritionEntry) = launchAction {
        entry.validate()
        workspaceRepository.transaction { ws -> ws.copy(plate = ws.plate.toMutableList().also { it[index] = entry }) }
    }

    fun removePlateEntry(index: Int) = launchAction { workspaceRepository.transaction(PlateEntryRemover(index)) }

    fun setPlateTimestamp(timestamp: Long) = launchAction { workspaceRepository.transaction { it.copy(plateTimestamp = timestamp) } }

    fun clearPlate() = launchAction { workspaceRepository.transaction { it.copy(plate = emptyList(), plateTimestamp = null) } }

    /** Logs every food on the plate to the diary at [timestamp] and empties the plate, in one transaction. */
    fun logPlate(timestamp: Long) = launchAction {
        val date = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate().toString()
        repository.database.withTransaction {
            workspaceRepository.load().plate.forEach { repository.foodLogDao.saveDiaryLog(it.toLog(timestamp, date)) }
            workspaceRepository.transaction { it.copy(plate = emptyList(), plateTimestamp = null) }
        }
    }

    private fun launchAction(action: suspend () -> Unit) {
        message.value = null
        running++
        busy.value = true
        viewModelScope.launch {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: "That did not work. Please try again."
            } finally {
                running--
                busy.value = running > 0
            }
        }
    }
}
