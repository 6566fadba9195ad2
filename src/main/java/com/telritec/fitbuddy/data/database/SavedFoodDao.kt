/*
 * Declares Room queries over saved_foods: a live list ordered by recent use, one-shot reads,
 * barcode lookup and use-time updates. Single and bulk inserts handle key conflicts differently.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
public interface SavedFoodDao {
  /**
   * Foods never used have lastUsedAt 0, so they sort after used ones, newest created first.
   */
  @Query("SELECT * FROM saved_foods ORDER BY lastUsedAt DESC, createdAt DESC")
  public fun getAll(): Flow<List<SavedFood>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insert(food: SavedFood)

  /**
   * Rows whose id already exists are skipped rather than overwritten, unlike insert.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  public suspend fun insertAll(foods: List<SavedFood>): List<Long>

  @Query("SELECT * FROM saved_foods ORDER BY createdAt DESC")
  public suspend fun getAllOnce(): List<SavedFood>

  /** Latest saved food with this exact barcode (newest save wins). */
  @Query("SELECT * FROM saved_foods WHERE barcode = :barcode ORDER BY createdAt DESC LIMIT 1")
  public suspend fun findByBarcode(barcode: String): SavedFood?

  @Query("UPDATE saved_foods SET lastUsedAt = :at WHERE id = :id")
  public suspend fun touchLastUsed(id: Int, at: Long)

  @Delete
  public suspend fun delete(food: SavedFood)

  @Query("DELETE FROM saved_foods")
  public suspend fun clearAll()
}
