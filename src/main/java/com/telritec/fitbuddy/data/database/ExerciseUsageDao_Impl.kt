/*
 * Reads, restores and clears the exercise_usage table by running SQL directly on connections taken
 * from the RoomDatabase. The insert adapter is built once in init and holds the INSERT OR REPLACE
 * statement along with how each ExerciseUsage field is bound; insertAll hands it the whole list.
 * Reads run outside a transaction, while insertAll and clearAll each run inside a write
 * transaction, so a failed bulk insert stores none of its rows.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements ExerciseUsageDao over the exercise_usage table.
 */
public class ExerciseUsageDao_Impl(
  __db: RoomDatabase,
) : ExerciseUsageDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfExerciseUsage: EntityInsertAdapter<ExerciseUsage>
  init {
    this.__db = __db
    this.__insertAdapterOfExerciseUsage = object : EntityInsertAdapter<ExerciseUsage>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new one; any other id replaces
      // the row that has it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `exercise_usage` (`id`,`name`,`exerciseId`,`lastUsedAt`,`useCount`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Parameter positions follow the statement's column list: id, name, exerciseId, lastUsedAt,
      // useCount, isFavorite. Because name has a unique index, OR REPLACE also removes a different
      // row that has the same name. With row 3 named Squat stored, inserting id 7 named Squat
      // leaves only row 7.
      protected override fun bind(statement: SQLiteStatement, entity: ExerciseUsage) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        val _tmpExerciseId: String? = entity.exerciseId
        if (_tmpExerciseId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpExerciseId)
        }
        statement.bindLong(4, entity.lastUsedAt)
        statement.bindLong(5, entity.useCount.toLong())
        // The Boolean is stored as an integer: true becomes 1 and false becomes 0.
        val _tmpIsFavorite: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(6, _tmpIsFavorite.toLong())
      }
    }
  }

  public override suspend fun getAllOnce(): List<ExerciseUsage> {
    val _sql: String = "SELECT * FROM exercise_usage ORDER BY id"
    // Runs read-only and outside a transaction; the query returns every row in ascending id order,
    // and an empty table gives an empty list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop; a missing column throws
        // instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfUseCount: Int = getColumnIndexOrThrow(_stmt, "useCount")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _result: MutableList<ExerciseUsage> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExerciseUsage
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExerciseId: String?
          if (_stmt.isNull(_columnIndexOfExerciseId)) {
            _tmpExerciseId = null
          } else {
            _tmpExerciseId = _stmt.getText(_columnIndexOfExerciseId)
          }
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          val _tmpUseCount: Int
          _tmpUseCount = _stmt.getLong(_columnIndexOfUseCount).toInt()
          val _tmpIsFavorite: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          // Any nonzero value reads as true, so the 1 written by bind comes back as true.
          _tmpIsFavorite = _tmp_1 != 0
          _item = ExerciseUsage(_tmpId,_tmpName,_tmpExerciseId,_tmpLastUsedAt,_tmpUseCount,_tmpIsFavorite)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction, and every row is bound and stepped through the one prepared
   * statement; an empty list writes nothing.
   */
  public override suspend fun insertAll(usages: List<ExerciseUsage>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExerciseUsage.insert(_connection, usages)
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM exercise_usage")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
