/*
 * Implements food diary storage on a Room database. Adapters built once write food log and day
 * confirmation rows, and hand-written SQL reads rows back into FoodLog, FoodDailySummary,
 * FoodTotals or NutritionDayConfirmation objects. Writes go through performSuspending with write
 * access inside a transaction, one-shot reads run read-only, and observable reads use createFlow,
 * which reruns the query whenever a listed table changes. Each prepared statement is closed in a
 * finally block, so a failing bind or read still releases it. The two diary methods wrap the
 * interface's default logic in one transaction so that its steps commit or roll back together.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Takes the database that every method here runs against; the statement adapters are created once
 * in init and reused for each call.
 */
public class FoodLogDao_Impl(
  __db: RoomDatabase,
) : FoodLogDao {
  /**
   * Database handle passed to every performSuspending, createFlow and
   * performInTransactionSuspending call below.
   */
  private val __db: RoomDatabase

  /**
   * Writes confirmation rows; only confirmNutritionDay uses it.
   */
  private val __insertAdapterOfNutritionDayConfirmation: EntityInsertAdapter<NutritionDayConfirmation>

  /**
   * Shared by insertAll, insertFoodLog and insertFoodLogReturningId, so those three differ only in
   * what they return.
   */
  private val __insertAdapterOfFoodLog: EntityInsertAdapter<FoodLog>

  /**
   * Matches rows by id alone; every other field of the passed FoodLog is ignored.
   */
  private val __deleteAdapterOfFoodLog: EntityDeleteOrUpdateAdapter<FoodLog>

  /**
   * Rewrites every column of the row selected by the entity's id.
   */
  private val __updateAdapterOfFoodLog: EntityDeleteOrUpdateAdapter<FoodLog>
  init {
    this.__db = __db
    // OR REPLACE makes an insert that conflicts with an existing row replace that row instead of
    // failing.
    this.__insertAdapterOfNutritionDayConfirmation = object : EntityInsertAdapter<NutritionDayConfirmation>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `nutrition_day_confirmations` (`dateString`,`logFingerprint`) VALUES (?,?)"

      // Bind positions follow the column list in createQuery: 1 is dateString, 2 is
      // logFingerprint.
      protected override fun bind(statement: SQLiteStatement, entity: NutritionDayConfirmation) {
        statement.bindText(1, entity.dateString)
        statement.bindText(2, entity.logFingerprint)
      }
    }
    // Because of OR REPLACE, inserting a FoodLog whose non-zero id is already stored replaces that
    // row rather than raising a conflict; for example, inserting id 7 twice leaves one row holding
    // the second call's values.
    this.__insertAdapterOfFoodLog = object : EntityInsertAdapter<FoodLog>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `food_logs` (`id`,`dishName`,`timestamp`,`dateString`,`calories`,`proteinG`,`carbsG`,`fatsG`,`nutritionEntryJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Positions 1 to 9 must stay in the order of the column list; Int fields are widened to Long
      // for bindLong.
      protected override fun bind(statement: SQLiteStatement, entity: FoodLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.dishName)
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.dateString)
        statement.bindLong(5, entity.calories.toLong())
        statement.bindLong(6, entity.proteinG.toLong())
        statement.bindLong(7, entity.carbsG.toLong())
        statement.bindLong(8, entity.fatsG.toLong())
        // nutritionEntryJson is the only nullable column, so it needs an explicit bindNull instead
        // of bindText.
        val _tmpNutritionEntryJson: String? = entity.nutritionEntryJson
        if (_tmpNutritionEntryJson == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNutritionEntryJson)
        }
      }
    }
    // Only the id is bound, so a FoodLog with stale field values still deletes the stored row that
    // has its id.
    this.__deleteAdapterOfFoodLog = object : EntityDeleteOrUpdateAdapter<FoodLog>() {
      protected override fun createQuery(): String = "DELETE FROM `food_logs` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FoodLog) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // OR ABORT makes a constraint failure undo this statement's change and throw; if no row has
    // the given id, nothing changes and no error is raised.
    this.__updateAdapterOfFoodLog = object : EntityDeleteOrUpdateAdapter<FoodLog>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `food_logs` SET `id` = ?,`dishName` = ?,`timestamp` = ?,`dateString` = ?,`calories` = ?,`proteinG` = ?,`carbsG` = ?,`fatsG` = ?,`nutritionEntryJson` = ? WHERE `id` = ?"

      // The id is bound twice. At position 1 it rewrites the id column with the same value, and at
      // position 10 it selects the row, so an update never moves a row to another id.
      protected override fun bind(statement: SQLiteStatement, entity: FoodLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.dishName)
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.dateString)
        statement.bindLong(5, entity.calories.toLong())
        statement.bindLong(6, entity.proteinG.toLong())
        statement.bindLong(7, entity.carbsG.toLong())
        statement.bindLong(8, entity.fatsG.toLong())
        val _tmpNutritionEntryJson: String? = entity.nutritionEntryJson
        if (_tmpNutritionEntryJson == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNutritionEntryJson)
        }
        statement.bindLong(10, entity.id.toLong())
      }
    }
  }

  /**
   * Returns one row id per element of logs, in the same order. The batch runs in a single write
   * transaction, so a failure part-way through leaves none of it written.
   */
  public override suspend fun insertAll(logs: List<FoodLog>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFoodLog.insertAndReturnIdsList(_connection, logs)
  }

  /**
   * Runs the same statement as insertAll for one row and discards the id. Use
   * insertFoodLogReturningId when the caller needs the key generated for an id of 0.
   */
  public override suspend fun insertFoodLog(log: FoodLog): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFoodLog.insert(_connection, log)
  }

  /**
   * Returns the rowid of the written row; for a log with id 0 this is the newly generated key.
   */
  public override suspend fun insertFoodLogReturningId(log: FoodLog): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFoodLog.insertAndReturnId(_connection, log)
  }

  /**
   * Deleting an id that is not stored changes nothing and does not throw.
   */
  public override suspend fun deleteFoodLog(log: FoodLog): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFoodLog.handle(_connection, log)
  }

  /**
   * The row is found by id, so a log that was never stored (for instance one with id 0) updates no
   * row.
   */
  public override suspend fun updateFoodLog(log: FoodLog): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFoodLog.handle(_connection, log)
  }

  /**
   * Goes through the OR REPLACE adapter, so a confirmation that conflicts with an existing row
   * overwrites it, fingerprint included.
   */
  public override suspend fun confirmNutritionDay(confirmation: NutritionDayConfirmation): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNutritionDayConfirmation.insert(_connection, confirmation)
  }

  // Runs the interface's own implementation inside a database transaction.
  public override suspend fun saveDiaryLog(log: FoodLog): Long {
    // Any calls the default body makes on this DAO join the same transaction. If it throws, every
    // write it made is rolled back, and the id is only returned once the block has finished.
    val _result: Long = performInTransactionSuspending(__db) { super@FoodLogDao_Impl.saveDiaryLog(log) }
    return _result
  }

  // Runs the interface's own implementation inside a database transaction.
  public override suspend fun deleteDiaryLog(log: FoodLog) {
    // If the default body throws, all of its deletes and updates are rolled back together.
    performInTransactionSuspending(__db) { super@FoodLogDao_Impl.deleteDiaryLog(log) }
  }

  /**
   * Removes the confirmation rows whose dateString equals date; a date with no confirmation leaves
   * the table unchanged.
   */
  public override suspend fun unconfirmNutritionDay(date: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM nutrition_day_confirmations WHERE dateString = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, date)
      // A DELETE yields no result rows, so a single step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the current list when collected and again whenever food_logs changes, newest timestamp
   * first. A date with no logs emits an empty list, not null.
   */
  public override fun getFoodLogsByDate(dateString: String): Flow<List<FoodLog>> {
    val _sql: String = "SELECT * FROM food_logs WHERE dateString = ? ORDER BY timestamp DESC"
    // The false argument means the query runs without a transaction; only the tables named in the
    // array trigger a new emission.
    return createFlow(__db, false, arrayOf("food_logs"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        // Column positions are looked up by name once per run, before stepping, so SELECT * keeps
        // mapping correctly if the table's column order changes; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dishName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfNutritionEntryJson: Int = getColumnIndexOrThrow(_stmt, "nutritionEntryJson")
        val _result: MutableList<FoodLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodLog
          val _tmpId: Int
          // Stored as a 64-bit integer and narrowed with toInt, which keeps only the low 32 bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDishName: String
          _tmpDishName = _stmt.getText(_columnIndexOfDishName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Int
          _tmpProteinG = _stmt.getLong(_columnIndexOfProteinG).toInt()
          val _tmpCarbsG: Int
          _tmpCarbsG = _stmt.getLong(_columnIndexOfCarbsG).toInt()
          val _tmpFatsG: Int
          _tmpFatsG = _stmt.getLong(_columnIndexOfFatsG).toInt()
          val _tmpNutritionEntryJson: String?
          if (_stmt.isNull(_columnIndexOfNutritionEntryJson)) {
            _tmpNutritionEntryJson = null
          } else {
            _tmpNutritionEntryJson = _stmt.getText(_columnIndexOfNutritionEntryJson)
          }
          _item = FoodLog(_tmpId,_tmpDishName,_tmpTimestamp,_tmpDateString,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpNutritionEntryJson)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * One-shot read-only query that returns null when no row has this id.
   */
  public override suspend fun getById(id: Int): FoodLog? {
    val _sql: String = "SELECT * FROM food_logs WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dishName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfNutritionEntryJson: Int = getColumnIndexOrThrow(_stmt, "nutritionEntryJson")
        val _result: FoodLog?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDishName: String
          _tmpDishName = _stmt.getText(_columnIndexOfDishName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Int
          _tmpProteinG = _stmt.getLong(_columnIndexOfProteinG).toInt()
          val _tmpCarbsG: Int
          _tmpCarbsG = _stmt.getLong(_columnIndexOfCarbsG).toInt()
          val _tmpFatsG: Int
          _tmpFatsG = _stmt.getLong(_columnIndexOfFatsG).toInt()
          val _tmpNutritionEntryJson: String?
          if (_stmt.isNull(_columnIndexOfNutritionEntryJson)) {
            _tmpNutritionEntryJson = null
          } else {
            _tmpNutritionEntryJson = _stmt.getText(_columnIndexOfNutritionEntryJson)
          }
          _result = FoodLog(_tmpId,_tmpDishName,_tmpTimestamp,_tmpDateString,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpNutritionEntryJson)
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
   * Uses the same row mapping as getFoodLogsByDate but covers all dates; it re-emits on any change
   * to food_logs.
   */
  public override fun getAllFoodLogs(): Flow<List<FoodLog>> {
    val _sql: String = "SELECT * FROM food_logs ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("food_logs"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dishName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfNutritionEntryJson: Int = getColumnIndexOrThrow(_stmt, "nutritionEntryJson")
        val _result: MutableList<FoodLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodLog
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDishName: String
          _tmpDishName = _stmt.getText(_columnIndexOfDishName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Int
          _tmpProteinG = _stmt.getLong(_columnIndexOfProteinG).toInt()
          val _tmpCarbsG: Int
          _tmpCarbsG = _stmt.getLong(_columnIndexOfCarbsG).toInt()
          val _tmpFatsG: Int
          _tmpFatsG = _stmt.getLong(_columnIndexOfFatsG).toInt()
          val _tmpNutritionEntryJson: String?
          if (_stmt.isNull(_columnIndexOfNutritionEntryJson)) {
            _tmpNutritionEntryJson = null
          } else {
            _tmpNutritionEntryJson = _stmt.getText(_columnIndexOfNutritionEntryJson)
          }
          _item = FoodLog(_tmpId,_tmpDishName,_tmpTimestamp,_tmpDateString,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpNutritionEntryJson)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Reads the whole table once without observing it, so the result is a snapshot that later writes
   * do not update.
   */
  public override suspend fun getAllOnce(): List<FoodLog> {
    val _sql: String = "SELECT * FROM food_logs ORDER BY timestamp DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dishName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfNutritionEntryJson: Int = getColumnIndexOrThrow(_stmt, "nutritionEntryJson")
        val _result: MutableList<FoodLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodLog
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDishName: String
          _tmpDishName = _stmt.getText(_columnIndexOfDishName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Int
          _tmpProteinG = _stmt.getLong(_columnIndexOfProteinG).toInt()
          val _tmpCarbsG: Int
          _tmpCarbsG = _stmt.getLong(_columnIndexOfCarbsG).toInt()
          val _tmpFatsG: Int
          _tmpFatsG = _stmt.getLong(_columnIndexOfFatsG).toInt()
          val _tmpNutritionEntryJson: String?
          if (_stmt.isNull(_columnIndexOfNutritionEntryJson)) {
            _tmpNutritionEntryJson = null
          } else {
            _tmpNutritionEntryJson = _stmt.getText(_columnIndexOfNutritionEntryJson)
          }
          _item = FoodLog(_tmpId,_tmpDishName,_tmpTimestamp,_tmpDateString,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpNutritionEntryJson)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Groups logs by dateString and sums each macro. A date appears only if it has at least one log,
   * so days without logs are missing rather than shown as zero.
   */
  public override suspend fun getAllFoodDailySummaries(): List<FoodDailySummary> {
    // trimMargin strips everything up to each leading bar; the blank lines and spaces left over do
    // not change the SQL.
    val _sql: String = """
        |
        |        SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats 
        |        FROM food_logs 
        |        GROUP BY dateString 
        |        ORDER BY dateString DESC
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<FoodDailySummary> = mutableListOf()
        // Columns are read by position, so indexes 0 to 4 must match the order of the SELECT list;
        // reordering the list would swap the totals.
        while (_stmt.step()) {
          val _item: FoodDailySummary
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(0)
          val _tmpTotalCalories: Int
          // SUM yields a 64-bit value and toInt narrows it, so a daily total beyond the Int range
          // would wrap.
          _tmpTotalCalories = _stmt.getLong(1).toInt()
          val _tmpTotalProtein: Int
          _tmpTotalProtein = _stmt.getLong(2).toInt()
          val _tmpTotalCarbs: Int
          _tmpTotalCarbs = _stmt.getLong(3).toInt()
          val _tmpTotalFats: Int
          _tmpTotalFats = _stmt.getLong(4).toInt()
          _item = FoodDailySummary(_tmpDateString,_tmpTotalCalories,_tmpTotalProtein,_tmpTotalCarbs,_tmpTotalFats)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the most recent limit days by textual dateString order, largest first. SQLite treats a
   * negative LIMIT as no limit, and a limit of 0 gives an empty list.
   */
  public override fun getHistoricalFoodSummaries(limit: Int): Flow<List<FoodDailySummary>> {
    val _sql: String = """
        |
        |        SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats 
        |        FROM food_logs 
        |        GROUP BY dateString 
        |        ORDER BY dateString DESC 
        |        LIMIT ?
        |    
        """.trimMargin()
    // Reruns when food_logs changes, so the window moves as new days are logged.
    return createFlow(__db, false, arrayOf("food_logs"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _result: MutableList<FoodDailySummary> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodDailySummary
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(0)
          val _tmpTotalCalories: Int
          _tmpTotalCalories = _stmt.getLong(1).toInt()
          val _tmpTotalProtein: Int
          _tmpTotalProtein = _stmt.getLong(2).toInt()
          val _tmpTotalCarbs: Int
          _tmpTotalCarbs = _stmt.getLong(3).toInt()
          val _tmpTotalFats: Int
          _tmpTotalFats = _stmt.getLong(4).toInt()
          _item = FoodDailySummary(_tmpDateString,_tmpTotalCalories,_tmpTotalProtein,_tmpTotalCarbs,_tmpTotalFats)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Both bounds are inclusive and compared as text, so the range is right only when dateString
   * values sort in date order. A startDate greater than endDate gives an empty list.
   */
  public override fun getFoodSummariesBetween(startDate: String, endDate: String): Flow<List<FoodDailySummary>> {
    val _sql: String = """
        |
        |        SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats 
        |        FROM food_logs 
        |        WHERE dateString >= ? AND dateString <= ?
        |        GROUP BY dateString 
        |        ORDER BY dateString DESC
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("food_logs"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindText(_argIndex, endDate)
        val _result: MutableList<FoodDailySummary> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodDailySummary
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(0)
          val _tmpTotalCalories: Int
          _tmpTotalCalories = _stmt.getLong(1).toInt()
          val _tmpTotalProtein: Int
          _tmpTotalProtein = _stmt.getLong(2).toInt()
          val _tmpTotalCarbs: Int
          _tmpTotalCarbs = _stmt.getLong(3).toInt()
          val _tmpTotalFats: Int
          _tmpTotalFats = _stmt.getLong(4).toInt()
          _item = FoodDailySummary(_tmpDateString,_tmpTotalCalories,_tmpTotalProtein,_tmpTotalCarbs,_tmpTotalFats)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Always emits a FoodTotals. COALESCE turns the NULL that SUM returns over zero matching rows
   * into 0, so a date with no logs emits four zeros.
   */
  public override fun getFoodTotalsForDate(dateString: String): Flow<FoodTotals> {
    val _sql: String = """
        |
        |        SELECT
        |            COALESCE(SUM(calories), 0) AS totalCalories,
        |            COALESCE(SUM(proteinG), 0) AS totalProtein,
        |            COALESCE(SUM(carbsG), 0) AS totalCarbs,
        |            COALESCE(SUM(fatsG), 0) AS totalFats
        |        FROM food_logs WHERE dateString = ?
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("food_logs"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        val _result: FoodTotals
        // An aggregate without GROUP BY returns exactly one row even when no logs match, so step
        // succeeds for this query and the throw below is not reached.
        if (_stmt.step()) {
          val _tmpTotalCalories: Int
          _tmpTotalCalories = _stmt.getLong(0).toInt()
          val _tmpTotalProtein: Int
          _tmpTotalProtein = _stmt.getLong(1).toInt()
          val _tmpTotalCarbs: Int
          _tmpTotalCarbs = _stmt.getLong(2).toInt()
          val _tmpTotalFats: Int
          _tmpTotalFats = _stmt.getLong(3).toInt()
          _result = FoodTotals(_tmpTotalCalories,_tmpTotalProtein,_tmpTotalCarbs,_tmpTotalFats)
        } else {
          throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.telritec.fitbuddy.`data`.database.FoodTotals'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Removes every food log but leaves nutrition_day_confirmations untouched; observers of
   * food_logs then re-emit.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM food_logs")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * COUNT(*) always yields one row; the else branch returning 0 only covers a missing row.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM food_logs"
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
   * Unlike getFoodTotalsForDate there is no COALESCE. SUM over no matching rows is NULL, so a date
   * without logs emits null rather than 0.
   */
  public override fun getTotalProteinForDate(dateString: String): Flow<Int?> {
    val _sql: String = "SELECT SUM(proteinG) FROM food_logs WHERE dateString = ?"
    return createFlow(__db, false, arrayOf("food_logs"), { _connection ->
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
    })
  }

  /**
   * Same shape as getTotalProteinForDate but sums fatsG; emits null for a date with no logs.
   */
  public override fun getTotalFatsForDate(dateString: String): Flow<Int?> {
    val _sql: String = "SELECT SUM(fatsG) FROM food_logs WHERE dateString = ?"
    return createFlow(__db, false, arrayOf("food_logs"), { _connection ->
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
    })
  }

  /**
   * Same shape as getTotalProteinForDate but sums calories; emits null for a date with no logs and
   * 0 only when logged values add up to 0.
   */
  public override fun getTotalCaloriesForDate(dateString: String): Flow<Int?> {
    val _sql: String = "SELECT SUM(calories) FROM food_logs WHERE dateString = ?"
    return createFlow(__db, false, arrayOf("food_logs"), { _connection ->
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
    })
  }

  /**
   * Same shape as getTotalProteinForDate but sums carbsG; emits null for a date with no logs.
   */
  public override fun getTotalCarbsForDate(dateString: String): Flow<Int?> {
    val _sql: String = "SELECT SUM(carbsG) FROM food_logs WHERE dateString = ?"
    return createFlow(__db, false, arrayOf("food_logs"), { _connection ->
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
    })
  }

  /**
   * There is no ORDER BY, so list order is whatever SQLite returns. Only
   * nutrition_day_confirmations is observed, so food log edits alone do not re-emit.
   */
  public override fun getNutritionConfirmations(): Flow<List<NutritionDayConfirmation>> {
    val _sql: String = "SELECT * FROM nutrition_day_confirmations"
    return createFlow(__db, false, arrayOf("nutrition_day_confirmations"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfLogFingerprint: Int = getColumnIndexOrThrow(_stmt, "logFingerprint")
        val _result: MutableList<NutritionDayConfirmation> = mutableListOf()
        while (_stmt.step()) {
          val _item: NutritionDayConfirmation
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpLogFingerprint: String
          _tmpLogFingerprint = _stmt.getText(_columnIndexOfLogFingerprint)
          _item = NutritionDayConfirmation(_tmpDateString,_tmpLogFingerprint)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Clears every confirmation; food logs are left as they are.
   */
  public override suspend fun clearNutritionConfirmations(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM nutrition_day_confirmations")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every column maps straight to Int, Long or String, so no type converters are
     * registered.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
