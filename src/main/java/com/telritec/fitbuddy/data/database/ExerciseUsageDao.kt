package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Only what BackupRepository reads and restores: every row, a replacing bulk insert, clearing. */
@Dao
interface ExerciseUsageDao {
    @Query("SELECT * FROM exercise_usage ORDER BY id")
    suspend fun getAllOnce(): List<ExerciseUsage>

    /** Rows keep their ids; a row whose id exists is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(usages: List<ExerciseUsage>)

    @Query("DELETE FROM exercise_usage")
    suspend fun clearAll()
}
