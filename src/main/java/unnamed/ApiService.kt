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
     * Uploads the password-encrypted backup to the account's cloud backup. Stub (outside service):
     * the key from the cloud backup password and the chunk chain that BackupCloudClient.saveBackup
     * takes (support id, chunk ids, head tip) are nowhere in the code, so this refuses instead of
     * uploading anything.
     */
    suspend fun uploadBackup(): BackupUploadResult =
        throw IllegalStateException("Cloud backup is not available in this version.")
}

/** Outcome of a cloud backup upload: [upToDate] when nothing changed since the last upload. */
data class BackupUploadResult(
    val upToDate: Boolean,
    val recordCount: Int,
)
