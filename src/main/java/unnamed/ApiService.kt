package unnamed

import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.ExerciseLogDao
import com.telritec.fitbuddy.data.database.ExercisePresetDao
import com.telritec.fitbuddy.data.database.ExerciseUsageDao
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.data.database.MealFoodDao
import com.telritec.fitbuddy.data.database.MealPresetDao
import com.telritec.fitbuddy.data.database.SavedFoodDao
import com.telritec.fitbuddy.data.database.UserProfileDao
import com.telritec.fitbuddy.data.database.WorkoutExerciseDao
import com.telritec.fitbuddy.data.database.WorkoutSessionDao
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.toFoodEntry
import com.telritec.fitbuddy.data.model.toNutritionEntry
import com.telritec.fitbuddy.data.model.ProgressChatTurn
import java.io.File
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.first

/**
 * The app's repository: the DAOs of one account's database together with the remote repositories,
 * the settings store and the backup repository. FitBuddyApp.repository builds one per database and
 * user.
 */
class ApiService(
    val userProfileDao: UserProfileDao,
    val foodLogDao: FoodLogDao,
    val mealFoodDao: MealFoodDao,
    val exerciseLogDao: ExerciseLogDao,
    val savedFoodDao: SavedFoodDao,
    val mealPresetDao: MealPresetDao,
    val exercisePresetDao: ExercisePresetDao,
    val exerciseUsageDao: ExerciseUsageDao,
    val bodyMeasurementDao: BodyMeasurementDao,
    val workoutSessionDao: WorkoutSessionDao,
    val workoutExerciseDao: WorkoutExerciseDao,
    val services: ServiceRegistry,
    val aiRepository: AiRepository,
    val foodFactsRepository: FoodFactsRepository,
    val settingsStore: SettingsStore,
    val backupRepository: BackupRepository,
) {
    /** The database the DAOs belong to. */
    val database: AppDatabase get() = backupRepository.database

    /** The number of food and exercise log rows, as reported in the version snapshot. */
    suspend fun countRecords(): Long = foodLogDao.count().toLong() + exerciseLogDao.count()

    /**
     * Uploads the backup that [backupRepository] builds to the signed-in account's cloud backup
     * through BackupCloudClient, as a new version of the one chunk it keeps ([BACKUP_CHUNK_ID], the
     * head of its chain and so its own tip). It goes under the settings' support id, else the one of
     * the account's latest backup, else a new one. Nothing is uploaded when the chunk's latest
     * version holds the same data. Throws when no account is signed in or the upload fails.
     * A new [chunkId] (the debug "force new chunk") starts a chunk of its own, likewise its own tip.
     * Either way the settings record the time as the last successful backup.
     */
    suspend fun uploadBackup(chunkId: String = BACKUP_CHUNK_ID): BackupUploadResult {
        val account = AccountManager.get(backupRepository.context)
        val token = account.getAccessToken(account.currentUserId())
        val data = backupRepository.fetch()
        val supportId = settingsStore.settings.first().supportId.ifBlank {
            try {
                BackupCloudClient.fetchLatestSupportId(account, token)
            } catch (_: BackupException) {
                UUID.randomUUID().toString()
            }
        }
        val latest = try {
            BackupCloudClient.fetchLatestBackup(account, token, supportId, chunkId)
        } catch (_: BackupException) {
            null
        }
        val recordCount = data.foodLogs.size + data.exerciseLogs.size
        // A version this app cannot read (newer schema, or not a backup) counts as different data.
        val latestHash = latest?.let { runCatching { backupRepository.backupAdapter.fromJson(it.payloadJson) }.getOrNull() }
            ?.contentHash(backupRepository::encode)
        val unchanged = latestHash == data.contentHash(backupRepository::encode)
        if (!unchanged) {
            BackupCloudClient.saveBackup(
                account, token, supportId, chunkId, 0, null, chunkId, chunkId,
                backupRepository.encode(data), data.exportedAt
            )
        }
        settingsStore.setLastSuccessfulBackupAt(System.currentTimeMillis())
        return BackupUploadResult(unchanged, recordCount, chunkId)
    }

    /**
     * Writes the backup that [backupRepository] builds to a JSON file in the cache's backups folder
     * (the folder the app's FileProvider shares) and returns the file with its record count.
     */
    suspend fun exportToFile(): Pair<File, Int> {
        val data = backupRepository.fetch()
        val file = File(File(backupRepository.context.cacheDir, "backups").apply { mkdirs() }, "fitbuddy-backup-${LocalDate.now()}.json")
        file.writeText(backupRepository.encode(data))
        settingsStore.setLastSuccessfulBackupAt(System.currentTimeMillis())
        return file to data.foodLogs.size + data.exerciseLogs.size
    }

    /**
     * The coach's reply to [prompt]. [history] is the transcript so far; the view model adds the
     * prompt's own turn before asking, so it is added here only when the history does not end with it.
     */
    suspend fun getChatReply(prompt: String, history: List<ProgressChatTurn>): String {
        val turn = ProgressChatTurn("user", prompt)
        return aiRepository.chatReply(settingsStore.settings.first(), if (history.lastOrNull() == turn) history else history + turn)
    }

    /** Logs [draft] to the diary as one log at its time, in place of the log [mealId] (0 for a new log). */
    suspend fun logMeal(draft: MealDraft, mealId: Int) {
        ReplaceFoodLogCoroutine(this, draft.toNutritionEntry(), draft.timestamp, mealId).invoke()
    }

    /** Saves a scanned [product] to the food library as one serving, under its barcode. */
    suspend fun saveProduct(product: ScannedProduct) {
        NutritionWorkspaceRepository(database).upsertLibraryItem(
            NutritionLibraryItem(name = product.name, ingredients = listOf(product.toFoodEntry().toNutritionEntry()), barcode = product.barcode)
        )
    }

    /** The AI provider's estimate of a logged [meal]'s food, asked with the current settings. */
    suspend fun estimateMeal(meal: FoodLog): FoodEntryDraft = aiRepository.estimateMeal(meal, settingsStore.settings.first())

    private companion object {
        const val BACKUP_CHUNK_ID = "head"
    }
}

/**
 * Outcome of a cloud backup upload: [upToDate] when nothing changed since the last upload; [tip] is
 * the chunk that holds it.
 */
data class BackupUploadResult(
    val upToDate: Boolean,
    val recordCount: Int,
    val tip: String? = null,
)
