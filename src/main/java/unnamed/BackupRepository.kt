package unnamed

import android.content.Context
import androidx.room.withTransaction
import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.backup.BackupData
import com.telritec.fitbuddy.data.backup.BackupDataJsonAdapter
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.ExerciseLogDao
import com.telritec.fitbuddy.data.database.ExercisePresetDao
import com.telritec.fitbuddy.data.database.ExerciseUsageDao
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.data.database.MealFoodDao
import com.telritec.fitbuddy.data.database.MealPresetDao
import com.telritec.fitbuddy.data.database.NutritionDayConfirmation
import com.telritec.fitbuddy.data.database.NutritionWorkspaceRow
import com.telritec.fitbuddy.data.database.SavedFoodDao
import com.telritec.fitbuddy.data.database.UserProfileDao
import com.telritec.fitbuddy.data.database.WorkoutExerciseDao
import com.telritec.fitbuddy.data.database.WorkoutSessionDao
import kotlinx.coroutines.flow.first

/**
 * Builds a [BackupData] of the whole database and restores one over it. Rows keep their ids both
 * ways, so meal foods stay attached to their food logs. The database has no tombstone tables, so a
 * backup's deleted-id lists are written empty and ignored when restoring.
 */
class BackupRepository(
    val context: Context,
    private val userProfileDao: UserProfileDao,
    private val foodLogDao: FoodLogDao,
    private val mealFoodDao: MealFoodDao,
    private val exerciseLogDao: ExerciseLogDao,
    private val savedFoodDao: SavedFoodDao,
    private val mealPresetDao: MealPresetDao,
    private val exercisePresetDao: ExercisePresetDao,
    private val exerciseUsageDao: ExerciseUsageDao,
    private val bodyMeasurementDao: BodyMeasurementDao,
    private val workoutSessionDao: WorkoutSessionDao,
    private val workoutExerciseDao: WorkoutExerciseDao,
    val settingsStore: SettingsStore,
    val backupAdapter: BackupDataJsonAdapter,
    moshi: Moshi,
) {
    /** The database the DAOs belong to: the one of this repository's (account-scoped) context. */
    val database: AppDatabase = AppDatabase.getDatabase(context)

    /**
     * The current data. accountPreferencesJson stays null (callers that carry it add it), and saved
     * foods go to savedFoods only; presets is the older name of the same list.
     */
    suspend fun fetch(): BackupData {
        // Confirmations come from a Flow, so they are read before the transaction rather than in it.
        val confirmations = foodLogDao.getNutritionConfirmations().first()
        // The tables are read in one transaction, so no meal food refers to a food log the
        // snapshot lacks.
        return database.withTransaction {
            BackupData(
                exportedAt = System.currentTimeMillis(),
                profile = userProfileDao.getProfileOnce(),
                measurements = bodyMeasurementDao.getAllOnce(),
                foodLogs = foodLogDao.getAllOnce(),
                mealFoods = mealFoodDao.getAllOnce(),
                exerciseLogs = exerciseLogDao.getAllOnce(),
                savedFoods = savedFoodDao.getAllOnce(),
                mealPresets = mealPresetDao.getAllOnce(),
                exercisePresets = exercisePresetDao.getAllOnce(),
                exerciseUsages = exerciseUsageDao.getAllOnce(),
                workoutSessions = workoutSessionDao.getAllOnce(),
                workoutExercises = workoutExerciseDao.getAllOnce(),
                nutritionConfirmations = confirmations.associate { it.dateString to it.logFingerprint },
                nutritionWorkspaceJson = database.nutritionWorkspaceDao().read(),
            )
        }
    }

    fun encode(data: BackupData): String = backupAdapter.toJson(data)

    /**
     * Reads [document], the account copy of [owner], and replaces every local row with its rows in
     * one transaction, so a failure leaves the local data as it was. Returns the restored data.
     */
    suspend fun decode(owner: String, document: String): BackupData {
        val data = checkNotNull(backupAdapter.fromJson(document)) { "The saved account data is empty." }
        database.withTransaction {
            // Children first; meal foods would also go with their food logs through the cascade.
            mealFoodDao.clearAll()
            foodLogDao.clearAll()
            foodLogDao.clearNutritionConfirmations()
            userProfileDao.clearAll()
            bodyMeasurementDao.clearAll()
            exerciseLogDao.clearAll()
            savedFoodDao.clearAll()
            mealPresetDao.clearAll()
            exercisePresetDao.clearAll()
            exerciseUsageDao.clearAll()
            workoutExerciseDao.clearAll()
            workoutSessionDao.clearAll()
            database.nutritionWorkspaceDao().clear()

            data.profile?.let { userProfileDao.insertOrUpdateProfile(it) }
            data.measurements.forEach { bodyMeasurementDao.insertMeasurement(it) }
            // Food logs go in before their meal foods, which reference them.
            foodLogDao.insertAll(data.foodLogs)
            mealFoodDao.insertAll(data.mealFoods)
            exerciseLogDao.insertAll(data.exerciseLogs)
            // Older backups carry saved foods under presets.
            savedFoodDao.insertAll(data.savedFoods.ifEmpty { data.presets })
            mealPresetDao.insertAll(data.mealPresets)
            exercisePresetDao.insertAll(data.exercisePresets)
            exerciseUsageDao.insertAll(data.exerciseUsages)
            workoutSessionDao.insertAll(data.workoutSessions)
            workoutExerciseDao.insertAll(data.workoutExercises)
            data.nutritionConfirmations.forEach { (date, fingerprint) ->
                foodLogDao.confirmNutritionDay(NutritionDayConfirmation(date, fingerprint))
            }
            data.nutritionWorkspaceJson?.let { database.nutritionWorkspaceDao().write(NutritionWorkspaceRow(json = it)) }
        }
        return data
    }
}

/** True when the backup holds no rows of the user's own data (exportedAt and version aside). */
val BackupData.isEmpty: Boolean
    get() = profile == null && measurements.isEmpty() && foodLogs.isEmpty() && mealFoods.isEmpty() &&
        exerciseLogs.isEmpty() && presets.isEmpty() && savedFoods.isEmpty() && mealPresets.isEmpty() &&
        exercisePresets.isEmpty() && exerciseUsages.isEmpty() && workoutSessions.isEmpty() &&
        workoutExercises.isEmpty() && nutritionConfirmations.isEmpty() && nutritionWorkspaceJson == null
