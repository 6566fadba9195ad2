/*
 * Declares reads, writes and deletes on meal_foods, either for one meal log's foods or for the
 * whole table.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MealFoodDao {
    /** Rows whose id already exists are replaced, so rescaled items keep their ids. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(foods: List<MealFood>)

    /**
     * Foods come back in orderIndex order; a meal with no foods gives an empty list.
     */
    @Query("SELECT * FROM meal_foods WHERE mealLogId = :mealLogId ORDER BY orderIndex ASC")
    suspend fun getForMealOnce(mealLogId: Int): List<MealFood>

    @Query("DELETE FROM meal_foods WHERE mealLogId = :mealLogId")
    suspend fun deleteForMeal(mealLogId: Int)

    @Query("SELECT * FROM meal_foods ORDER BY id")
    suspend fun getAllOnce(): List<MealFood>

    @Query("DELETE FROM meal_foods")
    suspend fun clearAll()
}
