package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Only what BackupRepository reads and restores: every row, a replacing bulk insert, clearing. */
@Dao
interface WorkoutExerciseDao {
    @Query("SELECT * FROM workout_exercises ORDER BY id")
    suspend fun getAllOnce(): List<WorkoutExercise>

    /** Rows keep their ids; a row whose id exists is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(exercises: List<WorkoutExercise>)

    @Query("DELETE FROM workout_exercises")
    suspend fun clearAll()
}
