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
     */
    suspend fun uploadBackup(): BackupUploadResult {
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
            BackupCloudClient.fetchLatestBackup(account, token, supportId, BACKUP_CHUNK_ID)
        } catch (_: BackupException) {
            null
        }
        val recordCount = data.foodLogs.size + data.exerciseLogs.size
        // A version this app cannot read (newer schema, or not a backup) counts as different data.
        val latestHash = latest?.let { runCatching { backupRepository.backupAdapter.fromJson(it.payloadJson) }.getOrNull() }
            ?.contentHash(backupRepository::encode)
        if (latestHash == data.contentHash(backupRepository::encode)) return BackupUploadResult(true, recordCount)
        BackupCloudClient.saveBackup(
            account, token, supportId, BACKUP_CHUNK_ID, 0, null, BACKUP_CHUNK_ID, BACKUP_CHUNK_ID,
            backupRepository.encode(data), data.exportedAt
        )
        return BackupUploadResult(false, recordCount)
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

/** Outcome of a cloud backup upload: [upToDate] when nothing changed since the last upload. */
data class BackupUploadResult(
    val upToDate: Boolean,
    val recordCount: Int,
)
