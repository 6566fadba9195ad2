/*
 * Runs ExercisePresetDao's three operations as SQL on a RoomDatabase. getAllOnce reads every row
 * in id order, insertAll writes a list through one insert adapter built in init, and clearAll
 * empties the table. Each call gets its connection from performSuspending: reads run read-only
 * outside a transaction, and writes run read-write inside one.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements ExercisePresetDao over the exercise_presets table.
 */
public class ExercisePresetDao_Impl(
  __db: RoomDatabase,
) : ExercisePresetDao {
  /**
   * Used by every method to obtain a connection.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfExercisePreset: EntityInsertAdapter<ExercisePreset>
  init {
    this.__db = __db
    this.__insertAdapterOfExercisePreset = object : EntityInsertAdapter<ExercisePreset>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new one; any other id replaces
      // the row that has it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `exercise_presets` (`id`,`name`,`equipment`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExercisePreset) {
        // Indexes 1 to 4 follow the column order in createQuery; name and equipment bind as
        // non-null text.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.equipment)
        statement.bindLong(4, entity.createdAt)
      }
    }
  }

  public override suspend fun getAllOnce(): List<ExercisePreset> {
    val _sql: String = "SELECT * FROM exercise_presets ORDER BY id"
    // Sorted by id ascending; an empty table gives an empty list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfEquipment: Int = getColumnIndexOrThrow(_stmt, "equipment")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<ExercisePreset> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExercisePreset
          val _tmpId: Int
          // The id is read as Long and narrowed to the Int that ExercisePreset declares.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpEquipment: String
          _tmpEquipment = _stmt.getText(_columnIndexOfEquipment)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = ExercisePreset(_tmpId,_tmpName,_tmpEquipment,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is written within this single transaction, so a failure partway rolls back
   * every row; an empty list writes nothing.
   */
  public override suspend fun insertAll(presets: List<ExercisePreset>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExercisePreset.insert(_connection, presets)
  }

  /**
   * Removes every preset in one statement inside a write transaction.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM exercise_presets")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because the four columns bind as plain long or text and need no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
