package com.telritec.fitbuddy.data.backup

import com.squareup.moshi.JsonClass
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExercisePreset
import com.telritec.fitbuddy.data.database.ExerciseUsage
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.database.WorkoutExercise
import com.telritec.fitbuddy.data.database.WorkoutSession
import java.security.MessageDigest

/**
 * A full export of the database plus tombstones of deleted rows. The parameter order is the one
 * BackupDataJsonAdapter looks up reflectively; only exportedAt has no default.
 */
@JsonClass(generateAdapter = true)
data class BackupData(
    /** Backup schema version; BackupCloudClient accepts up to 7. */
    val version: Int = 7,
    val exportedAt: Long,
    val profile: UserProfile? = null,
    val measurements: List<BodyMeasurement> = emptyList(),
    val foodLogs: List<FoodLog> = emptyList(),
    val mealFoods: List<MealFood> = emptyList(),
    val exerciseLogs: List<ExerciseLog> = emptyList(),
    val presets: List<SavedFood> = emptyList(),
    val savedFoods: List<SavedFood> = emptyList(),
    val mealPresets: List<MealPreset> = emptyList(),
    val exercisePresets: List<ExercisePreset> = emptyList(),
    val exerciseUsages: List<ExerciseUsage> = emptyList(),
    val workoutSessions: List<WorkoutSession> = emptyList(),
    val workoutExercises: List<WorkoutExercise> = emptyList(),
    val settings: BackupSettings? = null,
    val deletedFoodLogIds: List<Int> = emptyList(),
    val deletedMealFoodIds: List<Int> = emptyList(),
    val deletedExerciseLogIds: List<Int> = emptyList(),
    val deletedMeasurementIds: List<Int> = emptyList(),
    val deletedSavedFoodIds: List<Int> = emptyList(),
    val deletedMealPresetIds: List<Int> = emptyList(),
    val deletedExercisePresetIds: List<Int> = emptyList(),
    val deletedExerciseUsageIds: List<Int> = emptyList(),
    val deletedWorkoutSessionIds: List<Int> = emptyList(),
    val deletedWorkoutExerciseIds: List<Int> = emptyList(),
    /** dateString to logFingerprint of each confirmed day. */
    val nutritionConfirmations: Map<String, String> = emptyMap(),
    val nutritionWorkspaceJson: String? = null,
    val accountPreferencesJson: String? = null
) {
    /**
     * SHA-256 (hex) of the encoded backup with exportedAt cleared, so two exports of the same data
     * hash alike.
     */
    fun contentHash(encode: (BackupData) -> String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(encode(copy(exportedAt = 0L)).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}

/**
 * Settings carried in a backup. No caller reads a member, so none is declared; unknown keys are
 * skipped when reading.
 */
@JsonClass(generateAdapter = true)
class BackupSettings {
    override fun equals(other: Any?): Boolean = other is BackupSettings

    override fun hashCode(): Int = 0
}
