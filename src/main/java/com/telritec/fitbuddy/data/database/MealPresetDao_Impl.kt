package com.telritec.fitbuddy.data.database

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Implements MealPresetDao, which declares no members yet.
 */
public class MealPresetDao_Impl(
  __db: RoomDatabase,
) : MealPresetDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
