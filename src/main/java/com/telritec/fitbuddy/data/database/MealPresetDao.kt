package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Only what BackupRepository reads and restores: every row, a replacing bulk insert, clearing. */
@Dao
interface MealPresetDao {
    @Query("SELECT * FROM meal_presets ORDER BY id")
    suspend fun getAllOnce(): List<MealPreset>

    /** Rows keep their ids; a row whose id exists is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(presets: List<MealPreset>)

    @Query("DELETE FROM meal_presets")
    suspend fun clearAll()
}
