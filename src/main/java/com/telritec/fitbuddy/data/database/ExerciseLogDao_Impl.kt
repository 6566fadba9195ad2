/*
 * Stores and reads exercise log rows in the exercise_logs table of a Room database, implementing
 * ExerciseLogDao. Writes go through two entity adapters built once in init: an insert-or-replace
 * adapter and a delete-by-id adapter, each run inside a read-write transaction by
 * performSuspending. Each read prepares a statement on the connection it is given, binds its
 * arguments by position, steps through the rows, maps each one to ExerciseLog or
 * ExerciseDailySummary, and closes the statement in a finally block. Methods returning Flow pass
 * createFlow the table name exercise_logs, so they run again whenever that table changes; suspend
 * reads run once, read-only.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every DAO call needs the RoomDatabase passed in here, because performSuspending and createFlow
 * take it to get a connection.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ExerciseLogDao_Impl(
  private val __db: RoomDatabase,
) : ExerciseLogDao {
  /**
   * Built once in init and reused by insertExerciseLog and insertAll, so both share the same SQL
   * and the same binding order.
   */
  private val __insertAdapterOfExerciseLog: EntityInsertAdapter<ExerciseLog>

  /**
   * Used only by deleteExerciseLog; it reads nothing from the entity except its id.
   */
  private val __deleteAdapterOfExerciseLog: EntityDeleteOrUpdateAdapter<ExerciseLog>
  /**
   * Both adapter vals are assigned here, before any DAO method can run, so the methods never see
   * them unset.
   */
  init {
    this.__insertAdapterOfExerciseLog = object : EntityInsertAdapter<ExerciseLog>() {
      // nullif turns an id of 0 into NULL, so the database picks the key instead of storing 0. A
      // nonzero id that matches an existing row replaces that row. For example, id 0 adds a new
      // row, while id 7 overwrites row 7 if it exists.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `exercise_logs` (`id`,`activityName`,`timestamp`,`dateString`,`caloriesBurned`,`durationMinutes`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Bind positions 1 to 6 follow the column list in createQuery, so adding or reordering a
      // column means changing both places together.
      protected override fun bind(statement: SQLiteStatement, entity: ExerciseLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.activityName)
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.dateString)
        // The Int fields are widened to Long because SQLite integers are bound as 64-bit values;
        // they are narrowed back with toInt when read.
        statement.bindLong(5, entity.caloriesBurned.toLong())
        statement.bindLong(6, entity.durationMinutes.toLong())
      }
    }
    this.__deleteAdapterOfExerciseLog = object : EntityDeleteOrUpdateAdapter<ExerciseLog>() {
      // Rows are matched on id alone, so an entity whose id is not in the table deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `exercise_logs` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExerciseLog) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * The row id chosen by the insert is dropped here; use insertAll to get ids back.
   */
  public override suspend fun insertExerciseLog(log: ExerciseLog): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExerciseLog.insert(_connection, log)
  }

  /**
   * The returned ids follow the order of logs, one id per entity, and all the inserts run in a
   * single transaction.
   */
  public override suspend fun insertAll(logs: List<ExerciseLog>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExerciseLog.insertAndReturnIdsList(_connection, logs)
  }

  public override suspend fun deleteExerciseLog(log: ExerciseLog): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfExerciseLog.handle(_connection, log)
  }

  /**
   * Matches dateString by exact text equality, so the caller must pass the same format that was
   * stored. Rows come newest first by timestamp.
   */
  public override fun getExerciseLogsByDate(dateString: String): Flow<List<ExerciseLog>> {
    val _sql: String = "SELECT * FROM exercise_logs WHERE dateString = ? ORDER BY timestamp DESC"
    // The false argument means the query block is not wrapped in a transaction. Listing
    // exercise_logs means any insert, delete or clearAll re-runs this query and emits a new list.
    return createFlow(__db, false, arrayOf("exercise_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        // SELECT * gives no fixed column order, so each index is looked up by name; a missing
        // column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfActivityName: Int = getColumnIndexOrThrow(_stmt, "activityName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "caloriesBurned")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _result: MutableList<ExerciseLog> = mutableListOf()
        // step returns false once the rows run out, so a date with no logs yields an empty list,
        // not null.
        while (_stmt.step()) {
          val _item: ExerciseLog
          val _tmpId: Int
          // SQLite hands back integers as Long; each one is narrowed to Int to fit the ExerciseLog
          // constructor.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpActivityName: String
          _tmpActivityName = _stmt.getText(_columnIndexOfActivityName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCaloriesBurned: Int
          _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
          val _tmpDurationMinutes: Int
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          _item = ExerciseLog(_tmpId,_tmpActivityName,_tmpTimestamp,_tmpDateString,_tmpCaloriesBurned,_tmpDurationMinutes)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if reading a column throws.
        _stmt.close()
      }
    }
  }

  /**
   * SUM over zero rows gives NULL in SQLite, so a date with no logs emits null rather than 0. For
   * example, two logs of 200 and 150 on one date emit 350.
   */
  public override fun getTotalBurnedForDate(dateString: String): Flow<Int?> {
    val _sql: String = "SELECT SUM(caloriesBurned) FROM exercise_logs WHERE dateString = ?"
    return createFlow(__db, false, arrayOf("exercise_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the same rows as getExerciseLogsByDate, but for every date, ordered by timestamp
   * across all of them.
   */
  public override fun getAllExerciseLogs(): Flow<List<ExerciseLog>> {
    val _sql: String = "SELECT * FROM exercise_logs ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("exercise_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfActivityName: Int = getColumnIndexOrThrow(_stmt, "activityName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "caloriesBurned")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _result: MutableList<ExerciseLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExerciseLog
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpActivityName: String
          _tmpActivityName = _stmt.getText(_columnIndexOfActivityName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCaloriesBurned: Int
          _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
          val _tmpDurationMinutes: Int
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          _item = ExerciseLog(_tmpId,_tmpActivityName,_tmpTimestamp,_tmpDateString,_tmpCaloriesBurned,_tmpDurationMinutes)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query as getAllExerciseLogs once and returns a snapshot; later table changes do
   * not reach the caller.
   */
  public override suspend fun getAllOnce(): List<ExerciseLog> {
    val _sql: String = "SELECT * FROM exercise_logs ORDER BY timestamp DESC"
    // true, false means a read-only connection with no transaction, the pattern every suspend read
    // in this class uses.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfActivityName: Int = getColumnIndexOrThrow(_stmt, "activityName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "caloriesBurned")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _result: MutableList<ExerciseLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExerciseLog
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpActivityName: String
          _tmpActivityName = _stmt.getText(_columnIndexOfActivityName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCaloriesBurned: Int
          _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
          val _tmpDurationMinutes: Int
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          _item = ExerciseLog(_tmpId,_tmpActivityName,_tmpTimestamp,_tmpDateString,_tmpCaloriesBurned,_tmpDurationMinutes)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) always yields one row, so the 0 in the else branch is only a fallback. An empty table
   * gives 0 either way.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM exercise_logs"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Groups logs by dateString, giving one summary per date that has logs. For example, logs of 300
   * kcal for 30 minutes and 200 kcal for 20 minutes on one date give (date, 500, 50, 2). The DESC
   * order compares text, so it is only chronological when the date strings sort lexically.
   */
  public override suspend fun getAllExerciseDailySummaries(): List<ExerciseDailySummary> {
    val _sql: String = """
        |
        |        SELECT dateString,
        |               SUM(caloriesBurned) AS totalBurned,
        |               SUM(durationMinutes) AS totalDurationMinutes,
        |               COUNT(*) AS workoutCount
        |        FROM exercise_logs 
        |        GROUP BY dateString 
        |        ORDER BY dateString DESC
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The SELECT names its four columns, so their positions are fixed at 0 to 3 and no name
        // lookup is needed. These indices must follow the SELECT order if the query changes.
        val _columnIndexOfDateString: Int = 0
        val _columnIndexOfTotalBurned: Int = 1
        val _columnIndexOfTotalDurationMinutes: Int = 2
        val _columnIndexOfWorkoutCount: Int = 3
        val _result: MutableList<ExerciseDailySummary> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExerciseDailySummary
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpTotalBurned: Int
          // Each group holds at least one row, so the sums here come from real values rather than
          // an empty SUM.
          _tmpTotalBurned = _stmt.getLong(_columnIndexOfTotalBurned).toInt()
          val _tmpTotalDurationMinutes: Int
          _tmpTotalDurationMinutes = _stmt.getLong(_columnIndexOfTotalDurationMinutes).toInt()
          val _tmpWorkoutCount: Int
          _tmpWorkoutCount = _stmt.getLong(_columnIndexOfWorkoutCount).toInt()
          _item = ExerciseDailySummary(_tmpDateString,_tmpTotalBurned,_tmpTotalDurationMinutes,_tmpWorkoutCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * limit caps the number of date groups, not the number of logs. A limit of 7 returns the 7
   * latest dates that have logs, in dateString order. In SQLite a negative LIMIT means no cap.
   */
  public override fun getHistoricalExerciseSummaries(limit: Int): Flow<List<ExerciseDailySummary>> {
    val _sql: String = """
        |
        |        SELECT dateString,
        |               SUM(caloriesBurned) AS totalBurned,
        |               SUM(durationMinutes) AS totalDurationMinutes,
        |               COUNT(*) AS workoutCount
        |        FROM exercise_logs 
        |        GROUP BY dateString 
        |        ORDER BY dateString DESC 
        |        LIMIT ?
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("exercise_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // limit is the only argument, bound at position 1 to the LIMIT placeholder.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfDateString: Int = 0
        val _columnIndexOfTotalBurned: Int = 1
        val _columnIndexOfTotalDurationMinutes: Int = 2
        val _columnIndexOfWorkoutCount: Int = 3
        val _result: MutableList<ExerciseDailySummary> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExerciseDailySummary
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpTotalBurned: Int
          _tmpTotalBurned = _stmt.getLong(_columnIndexOfTotalBurned).toInt()
          val _tmpTotalDurationMinutes: Int
          _tmpTotalDurationMinutes = _stmt.getLong(_columnIndexOfTotalDurationMinutes).toInt()
          val _tmpWorkoutCount: Int
          _tmpWorkoutCount = _stmt.getLong(_columnIndexOfWorkoutCount).toInt()
          _item = ExerciseDailySummary(_tmpDateString,_tmpTotalBurned,_tmpTotalDurationMinutes,_tmpWorkoutCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both bounds are inclusive and compared as text. A range such as start to end therefore works
   * only if both bounds use the same sortable format as the stored dateString values.
   */
  public override fun getExerciseSummariesBetween(startDate: String, endDate: String):
      Flow<List<ExerciseDailySummary>> {
    val _sql: String = """
        |
        |        SELECT dateString,
        |               SUM(caloriesBurned) AS totalBurned,
        |               SUM(durationMinutes) AS totalDurationMinutes,
        |               COUNT(*) AS workoutCount
        |        FROM exercise_logs 
        |        WHERE dateString >= ? AND dateString <= ?
        |        GROUP BY dateString 
        |        ORDER BY dateString DESC
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("exercise_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // startDate goes to the >= placeholder and endDate to the <= placeholder. If startDate
        // sorts after endDate, the list is empty.
        _stmt.bindText(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindText(_argIndex, endDate)
        val _columnIndexOfDateString: Int = 0
        val _columnIndexOfTotalBurned: Int = 1
        val _columnIndexOfTotalDurationMinutes: Int = 2
        val _columnIndexOfWorkoutCount: Int = 3
        val _result: MutableList<ExerciseDailySummary> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExerciseDailySummary
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpTotalBurned: Int
          _tmpTotalBurned = _stmt.getLong(_columnIndexOfTotalBurned).toInt()
          val _tmpTotalDurationMinutes: Int
          _tmpTotalDurationMinutes = _stmt.getLong(_columnIndexOfTotalDurationMinutes).toInt()
          val _tmpWorkoutCount: Int
          _tmpWorkoutCount = _stmt.getLong(_columnIndexOfWorkoutCount).toInt()
          _item = ExerciseDailySummary(_tmpDateString,_tmpTotalBurned,_tmpTotalDurationMinutes,_tmpWorkoutCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no row has this id. If a row exists, only the first result row is read.
   */
  public override suspend fun getById(id: Int): ExerciseLog? {
    val _sql: String = "SELECT * FROM exercise_logs WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfActivityName: Int = getColumnIndexOrThrow(_stmt, "activityName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "caloriesBurned")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _result: ExerciseLog?
        if (_stmt.step()) {
          // Columns are read by the looked-up indices and passed straight to the constructor, in
          // the same field order used by the list queries.
          _result = ExerciseLog(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfActivityName), _stmt.getLong(_columnIndexOfTimestamp), _stmt.getText(_columnIndexOfDateString), _stmt.getLong(_columnIndexOfCaloriesBurned).toInt(), _stmt.getLong(_columnIndexOfDurationMinutes).toInt())
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row in one read-write transaction. Any Flow from this class that is watching
   * exercise_logs re-runs and then emits empty results, or null for the calorie total.
   */
  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM exercise_logs"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // For a DELETE, one step runs the whole statement; its return value carries no rows and is
        // ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column maps directly to a Long or text binding, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
