package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Only what BackupRepository reads and restores: every row, a replacing bulk insert, clearing. */
@Dao
interface ExercisePresetDao {
    @Query("SELECT * FROM exercise_presets ORDER BY id")
    suspend fun getAllOnce(): List<ExercisePreset>

    /** Rows keep their ids; a row whose id exists is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(presets: List<ExercisePreset>)

    @Query("DELETE FROM exercise_presets")
    suspend fun clearAll()
}
