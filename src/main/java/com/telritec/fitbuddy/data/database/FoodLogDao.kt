/*
 * Declares Room queries over food_logs and nutrition_day_confirmations. saveDiaryLog and
 * deleteDiaryLog each pair a log change with removing that day's confirmation inside one
 * transaction, so a confirmation does not outlive a change made through them. Queries that return
 * Flow re-emit when their tables change, while suspend ones read once. The summary queries sum the
 * macros per dateString.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface FoodLogDao {
    /**
     * Returns the row id of each inserted log, in list order; a log whose id already exists
     * replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(logs: List<FoodLog>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodLog(log: FoodLog)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodLogReturningId(log: FoodLog): Long

    @Delete
    suspend fun deleteFoodLog(log: FoodLog)

    /**
     * Matches on id. Unlike saveDiaryLog, this leaves the day's confirmation in place.
     */
    @Update
    suspend fun updateFoodLog(log: FoodLog)

    /**
     * dateString is the key, so confirming a day again overwrites its stored fingerprint.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun confirmNutritionDay(confirmation: NutritionDayConfirmation)

    /** Adds a log to the diary; the day's review confirmation no longer matches its logs. */
    @Transaction
    suspend fun saveDiaryLog(log: FoodLog): Long {
        // The insert comes first so its id is known; if either step throws, the transaction rolls
        // back both.
        val id = insertFoodLogReturningId(log)
        unconfirmNutritionDay(log.dateString)
        return id
    }

    /** Removes a log from the diary and drops its day's review confirmation. */
    @Transaction
    suspend fun deleteDiaryLog(log: FoodLog) {
        deleteFoodLog(log)
        unconfirmNutritionDay(log.dateString)
    }

    @Query("DELETE FROM nutrition_day_confirmations WHERE dateString = :date")
    suspend fun unconfirmNutritionDay(date: String)

    @Query("SELECT * FROM food_logs WHERE dateString = :dateString ORDER BY timestamp DESC")
    fun getFoodLogsByDate(dateString: String): Flow<List<FoodLog>>

    @Query("SELECT * FROM food_logs WHERE id = :id")
    suspend fun getById(id: Int): FoodLog?

    @Query("SELECT * FROM food_logs ORDER BY timestamp DESC")
    fun getAllFoodLogs(): Flow<List<FoodLog>>

    @Query("SELECT * FROM food_logs ORDER BY timestamp DESC")
    suspend fun getAllOnce(): List<FoodLog>

    /**
     * A day without logs has no group and so no entry. dateString is compared as text, so the DESC
     * order follows the calendar only for a format whose text order matches it.
     */
    @Query("SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats FROM food_logs GROUP BY dateString ORDER BY dateString DESC")
    suspend fun getAllFoodDailySummaries(): List<FoodDailySummary>

    @Query("SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats FROM food_logs GROUP BY dateString ORDER BY dateString DESC LIMIT :limit")
    fun getHistoricalFoodSummaries(limit: Int): Flow<List<FoodDailySummary>>

    /**
     * Both bounds are inclusive, compared as text.
     */
    @Query("SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats FROM food_logs WHERE dateString >= :startDate AND dateString <= :endDate GROUP BY dateString ORDER BY dateString DESC")
    fun getFoodSummariesBetween(startDate: String, endDate: String): Flow<List<FoodDailySummary>>

    /**
     * Without GROUP BY this always yields exactly one row. COALESCE turns the NULL sums of a day
     * with no logs into 0, so such a day reports 0 for every total.
     */
    @Query("SELECT COALESCE(SUM(calories), 0) AS totalCalories, COALESCE(SUM(proteinG), 0) AS totalProtein, COALESCE(SUM(carbsG), 0) AS totalCarbs, COALESCE(SUM(fatsG), 0) AS totalFats FROM food_logs WHERE dateString = :dateString")
    fun getFoodTotalsForDate(dateString: String): Flow<FoodTotals>

    @Query("DELETE FROM food_logs")
    suspend fun clearAll()

    @Query("SELECT COUNT(*) FROM food_logs")
    suspend fun count(): Int

    /**
     * SUM over no rows is NULL, so a day with no logs emits null here; logs of 20 g and 35 g emit
     * 55.
     */
    @Query("SELECT SUM(proteinG) FROM food_logs WHERE dateString = :dateString")
    fun getTotalProteinForDate(dateString: String): Flow<Int?>

    @Query("SELECT SUM(fatsG) FROM food_logs WHERE dateString = :dateString")
    fun getTotalFatsForDate(dateString: String): Flow<Int?>

    @Query("SELECT SUM(calories) FROM food_logs WHERE dateString = :dateString")
    fun getTotalCaloriesForDate(dateString: String): Flow<Int?>

    @Query("SELECT SUM(carbsG) FROM food_logs WHERE dateString = :dateString")
    fun getTotalCarbsForDate(dateString: String): Flow<Int?>

    @Query("SELECT * FROM nutrition_day_confirmations")
    fun getNutritionConfirmations(): Flow<List<NutritionDayConfirmation>>

    @Query("DELETE FROM nutrition_day_confirmations")
    suspend fun clearNutritionConfirmations()
}
