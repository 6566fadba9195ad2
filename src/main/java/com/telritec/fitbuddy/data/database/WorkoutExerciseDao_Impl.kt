/*
 * Maps WorkoutExercise rows to and from the workout_exercises table for WorkoutExerciseDao. Each
 * method hands its SQL to performSuspending on the shared RoomDatabase: reads use a read-only
 * connection, and writes run inside a write transaction. insertAll goes through one insert adapter
 * built in init. That adapter's bind fills the ten placeholders of its INSERT OR REPLACE in the
 * query's column order. getAllOnce reads rows back by column name, so the two paths agree only
 * while both list every column of the entity.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements WorkoutExerciseDao over the workout_exercises table.
 */
public class WorkoutExerciseDao_Impl(
  __db: RoomDatabase,
) : WorkoutExerciseDao {
  /**
   * The database that every call's connection comes from.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call.
   */
  private val __insertAdapterOfWorkoutExercise: EntityInsertAdapter<WorkoutExercise>
  init {
    this.__db = __db
    this.__insertAdapterOfWorkoutExercise = object : EntityInsertAdapter<WorkoutExercise>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new one; any other id replaces
      // the row that has it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `workout_exercises` (`id`,`sessionId`,`name`,`sets`,`reps`,`weightKg`,`orderIndex`,`equipment`,`durationMinutes`,`distanceKm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Placeholder n takes the nth column named in createQuery, so a column added or moved there
      // must be matched here. Nullable fields bind SQL NULL: for example, a weightKg of null binds
      // NULL to slot 6 rather than 0.0.
      protected override fun bind(statement: SQLiteStatement, entity: WorkoutExercise) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.sessionId.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.sets.toLong())
        statement.bindLong(5, entity.reps.toLong())
        val _tmpWeightKg: Double? = entity.weightKg
        if (_tmpWeightKg == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpWeightKg)
        }
        statement.bindLong(7, entity.orderIndex.toLong())
        statement.bindText(8, entity.equipment)
        val _tmpDurationMinutes: Int? = entity.durationMinutes
        if (_tmpDurationMinutes == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDurationMinutes.toLong())
        }
        val _tmpDistanceKm: Double? = entity.distanceKm
        if (_tmpDistanceKm == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpDistanceKm)
        }
      }
    }
  }

  /**
   * Reads on a read-only connection and returns rows in ascending id order; an empty table gives
   * an empty list.
   */
  public override suspend fun getAllOnce(): List<WorkoutExercise> {
    val _sql: String = "SELECT * FROM workout_exercises ORDER BY id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop, so the order SELECT *
        // returns does not matter. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSets: Int = getColumnIndexOrThrow(_stmt, "sets")
        val _columnIndexOfReps: Int = getColumnIndexOrThrow(_stmt, "reps")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
        val _columnIndexOfEquipment: Int = getColumnIndexOrThrow(_stmt, "equipment")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _columnIndexOfDistanceKm: Int = getColumnIndexOrThrow(_stmt, "distanceKm")
        val _result: MutableList<WorkoutExercise> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkoutExercise
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSessionId: Int
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSets: Int
          _tmpSets = _stmt.getLong(_columnIndexOfSets).toInt()
          val _tmpReps: Int
          _tmpReps = _stmt.getLong(_columnIndexOfReps).toInt()
          // Nullable columns are checked with isNull first, since reading a NULL with getDouble or
          // getLong gives a number rather than null.
          val _tmpWeightKg: Double?
          if (_stmt.isNull(_columnIndexOfWeightKg)) {
            _tmpWeightKg = null
          } else {
            _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg)
          }
          val _tmpOrderIndex: Int
          _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
          val _tmpEquipment: String
          _tmpEquipment = _stmt.getText(_columnIndexOfEquipment)
          val _tmpDurationMinutes: Int?
          if (_stmt.isNull(_columnIndexOfDurationMinutes)) {
            _tmpDurationMinutes = null
          } else {
            _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          }
          val _tmpDistanceKm: Double?
          if (_stmt.isNull(_columnIndexOfDistanceKm)) {
            _tmpDistanceKm = null
          } else {
            _tmpDistanceKm = _stmt.getDouble(_columnIndexOfDistanceKm)
          }
          // Arguments are positional and follow the constructor's parameter order, so they must
          // change with it.
          _item = WorkoutExercise(_tmpId,_tmpSessionId,_tmpName,_tmpSets,_tmpReps,_tmpWeightKg,_tmpOrderIndex,_tmpEquipment,_tmpDurationMinutes,_tmpDistanceKm)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so the statement is released even when a lookup or read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction and executes the insert once per list item, so a failure part-way
   * undoes this call's earlier rows. An empty list writes nothing.
   */
  public override suspend fun insertAll(exercises: List<WorkoutExercise>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutExercise.insert(_connection, exercises)
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM workout_exercises")
    try {
      // One step runs the DELETE; it returns no rows, so the result is not used.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every field maps straight to an integer, real or text column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
