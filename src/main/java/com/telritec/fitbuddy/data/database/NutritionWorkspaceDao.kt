/*
 * Keeps one JSON string in nutrition_workspace: write replaces the row with the same key, and both
 * readers look only at row id 1.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NutritionWorkspaceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun write(row: NutritionWorkspaceRow)

    /**
     * Emits null while row 1 is missing, for example after clear.
     */
    @Query("SELECT json FROM nutrition_workspace WHERE id = 1")
    fun observe(): Flow<String?>

    @Query("SELECT json FROM nutrition_workspace WHERE id = 1")
    suspend fun read(): String?

    @Query("DELETE FROM nutrition_workspace")
    suspend fun clear()
}
