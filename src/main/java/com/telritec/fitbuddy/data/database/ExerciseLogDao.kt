/*
 * Declares the exercise_logs operations that Room implements: single and bulk replacing writes,
 * deletion, one-shot reads and per-day totals grouped by dateString. Methods returning Flow emit
 * again whenever the table changes, while the suspend methods read once.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ExerciseLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExerciseLog(log: ExerciseLog)

    /**
     * Returns the rowid of each written row, in the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(logs: List<ExerciseLog>): List<Long>

    @Delete
    suspend fun deleteExerciseLog(log: ExerciseLog)

    @Query("SELECT * FROM exercise_logs WHERE dateString = :dateString ORDER BY timestamp DESC")
    fun getExerciseLogsByDate(dateString: String): Flow<List<ExerciseLog>>

    /**
     * SUM over no rows is NULL, so a day without logs emits null rather than 0.
     */
    @Query("SELECT SUM(caloriesBurned) FROM exercise_logs WHERE dateString = :dateString")
    fun getTotalBurnedForDate(dateString: String): Flow<Int?>

    @Query("SELECT * FROM exercise_logs ORDER BY timestamp DESC")
    fun getAllExerciseLogs(): Flow<List<ExerciseLog>>

    @Query("SELECT * FROM exercise_logs ORDER BY timestamp DESC")
    suspend fun getAllOnce(): List<ExerciseLog>

    @Query("SELECT COUNT(*) FROM exercise_logs")
    suspend fun count(): Int

    /**
     * Grouping and ORDER BY compare dateString as text, so the order is chronological only if the
     * stored strings sort that way.
     */
    @Query("SELECT dateString, SUM(caloriesBurned) AS totalBurned, SUM(durationMinutes) AS totalDurationMinutes, COUNT(*) AS workoutCount FROM exercise_logs GROUP BY dateString ORDER BY dateString DESC")
    suspend fun getAllExerciseDailySummaries(): List<ExerciseDailySummary>

    @Query("SELECT dateString, SUM(caloriesBurned) AS totalBurned, SUM(durationMinutes) AS totalDurationMinutes, COUNT(*) AS workoutCount FROM exercise_logs GROUP BY dateString ORDER BY dateString DESC LIMIT :limit")
    fun getHistoricalExerciseSummaries(limit: Int): Flow<List<ExerciseDailySummary>>

    /**
     * Both bounds are inclusive, compared as text on dateString.
     */
    @Query("SELECT dateString, SUM(caloriesBurned) AS totalBurned, SUM(durationMinutes) AS totalDurationMinutes, COUNT(*) AS workoutCount FROM exercise_logs WHERE dateString >= :startDate AND dateString <= :endDate GROUP BY dateString ORDER BY dateString DESC")
    fun getExerciseSummariesBetween(startDate: String, endDate: String): Flow<List<ExerciseDailySummary>>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM exercise_logs WHERE id = :id")
    suspend fun getById(id: Int): ExerciseLog?

    @Query("DELETE FROM exercise_logs")
    suspend fun clearAll()
}
