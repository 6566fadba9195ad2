/*
 * Room data access for a single user_profile row with id 1. Upserts replace the whole row,
 * targeted UPDATE queries change the goal or nutrition columns and return how many rows changed,
 * and reads come as an observable Flow or a one-shot call. The weight is copied from the newest
 * body measurement after an upsert.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import kotlinx.coroutines.flow.Flow

@Dao
interface UserProfileDao {
    @Upsert
    suspend fun insertOrUpdateProfile(profile: UserProfile)

    @Query(
        "UPDATE user_profile SET targetWeightKg = :targetWeightKg, goal = :goal, " +
            "activityLevel = :activityLevel, lastUpdatedTimestamp = :lastUpdatedTimestamp WHERE id = 1"
    )
    /**
     * Returns 0 when no row with id 1 exists yet. Null arguments write NULL into those columns.
     */
    suspend fun updateBodyProfile(
        targetWeightKg: Double?,
        goal: String?,
        activityLevel: String?,
        lastUpdatedTimestamp: Long
    ): Int

    @Query(
        "UPDATE user_profile SET dailyTargetCalories = :dailyTargetCalories, targetProteinG = :targetProteinG, targetCarbsG = :targetCarbsG, targetFatsG = :targetFatsG, " +
                "nutritionTargetHistory = :nutritionTargetHistory, " +
                "lastUpdatedTimestamp = :lastUpdatedTimestamp " +
                "WHERE id = 1"
    )
    /**
     * Storing the history list in one column needs a Room type converter.
     */
    suspend fun updateDailyTargets(
        dailyTargetCalories: Int,
        targetProteinG: Int,
        targetCarbsG: Int,
        targetFatsG: Int,
        nutritionTargetHistory: List<NutritionTargetPeriod>,
        lastUpdatedTimestamp: Long
    ): Int

    @Transaction
    suspend fun insertOrUpdateProfileWithLatestWeight(profile: UserProfile) {
        // The upsert runs first so the measured weight overwrites the profile's weightKg, all in
        // one transaction.
        insertOrUpdateProfile(profile)
        syncWeightFromLatestMeasurement()
    }

    /**
     * If there is no measurement, or the newest one has a NULL weight, the row is left unchanged
     * and 0 is returned.
     */
    @Query(
        "UPDATE user_profile SET weightKg = (SELECT weightKg FROM body_measurements " +
            "ORDER BY timestamp DESC LIMIT 1) WHERE id = 1 AND " +
            "(SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1) IS NOT NULL"
    )
    suspend fun syncWeightFromLatestMeasurement(): Int

    /**
     * Emits null until the row exists, then emits again whenever the table changes.
     */
    @Query("SELECT * FROM user_profile WHERE id = 1")
    fun getProfile(): Flow<UserProfile?>

    @Query("SELECT * FROM user_profile WHERE id = 1")
    suspend fun getProfileOnce(): UserProfile?

    @Query("DELETE FROM user_profile")
    suspend fun clearAll()

}
