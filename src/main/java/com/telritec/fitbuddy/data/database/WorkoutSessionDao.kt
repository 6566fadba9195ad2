package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Only what BackupRepository reads and restores: every row, a replacing bulk insert, clearing. */
@Dao
interface WorkoutSessionDao {
    @Query("SELECT * FROM workout_sessions ORDER BY id")
    suspend fun getAllOnce(): List<WorkoutSession>

    /** Rows keep their ids; a row whose id exists is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sessions: List<WorkoutSession>)

    @Query("DELETE FROM workout_sessions")
    suspend fun clearAll()
}
