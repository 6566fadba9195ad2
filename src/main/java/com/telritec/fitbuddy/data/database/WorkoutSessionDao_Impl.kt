/*
 * Maps WorkoutSession rows to and from the workout_sessions table for WorkoutSessionDao, in the
 * same way as the exercise table. A single insert adapter binds seven placeholders in the query's
 * column order. getAllOnce rebuilds each session from columns found by name. All calls run through
 * performSuspending on one RoomDatabase: reads use a read-only connection, and insertAll and
 * clearAll each run in a write transaction.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements WorkoutSessionDao over the workout_sessions table.
 */
public class WorkoutSessionDao_Impl(
  __db: RoomDatabase,
) : WorkoutSessionDao {
  /**
   * Source of the connection for every call.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init and shared by all insertAll calls.
   */
  private val __insertAdapterOfWorkoutSession: EntityInsertAdapter<WorkoutSession>
  init {
    this.__db = __db
    this.__insertAdapterOfWorkoutSession = object : EntityInsertAdapter<WorkoutSession>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new one; any other id replaces
      // the row that has it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `workout_sessions` (`id`,`name`,`timestamp`,`dateString`,`durationMinutes`,`caloriesBurned`,`exerciseLogId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Slot numbers follow the column list of createQuery. timestamp is already a Long and binds
      // unchanged, while the Int fields are widened. A null exerciseLogId binds NULL to slot 7.
      protected override fun bind(statement: SQLiteStatement, entity: WorkoutSession) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.dateString)
        statement.bindLong(5, entity.durationMinutes.toLong())
        statement.bindLong(6, entity.caloriesBurned.toLong())
        val _tmpExerciseLogId: Int? = entity.exerciseLogId
        if (_tmpExerciseLogId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpExerciseLogId.toLong())
        }
      }
    }
  }

  /**
   * Returns every session ordered by id, or an empty list when the table is empty.
   */
  public override suspend fun getAllOnce(): List<WorkoutSession> {
    val _sql: String = "SELECT * FROM workout_sessions ORDER BY id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name before stepping, and any missing column throws at once.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "caloriesBurned")
        val _columnIndexOfExerciseLogId: Int = getColumnIndexOrThrow(_stmt, "exerciseLogId")
        val _result: MutableList<WorkoutSession> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkoutSession
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpDurationMinutes: Int
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          val _tmpCaloriesBurned: Int
          _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
          // isNull is tested first so that a missing link reads back as null and not as a number.
          val _tmpExerciseLogId: Int?
          if (_stmt.isNull(_columnIndexOfExerciseLogId)) {
            _tmpExerciseLogId = null
          } else {
            _tmpExerciseLogId = _stmt.getLong(_columnIndexOfExerciseLogId).toInt()
          }
          // Positional arguments must stay in the constructor's order.
          _item = WorkoutSession(_tmpId,_tmpName,_tmpTimestamp,_tmpDateString,_tmpDurationMinutes,_tmpCaloriesBurned,_tmpExerciseLogId)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block releases the statement on both success and failure.
        _stmt.close()
      }
    }
  }

  /**
   * The adapter runs the insert once per session inside one write transaction, so a failure rolls
   * back the sessions this call already inserted.
   */
  public override suspend fun insertAll(sessions: List<WorkoutSession>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutSession.insert(_connection, sessions)
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM workout_sessions")
    try {
      // A single step executes the DELETE, which yields no row.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every field is an integer or text column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
