/*
 * Reads, restores and clears meal_presets. insertAll runs all presets through one prepared INSERT
 * OR REPLACE statement inside a write transaction, so the batch is stored whole or not at all.
 * getAllOnce reads every row in ascending id order without a transaction. The foods list passes in
 * and out of the table as text through the class's own Converters instance.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.telritec.fitbuddy.`data`.model.PresetMealFood
import kotlin.reflect.KClass

/**
 * Implements MealPresetDao over the meal_presets table. The foods column goes through Converters as
 * JSON text.
 */
public class MealPresetDao_Impl(
  __db: RoomDatabase,
) : MealPresetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMealPreset: EntityInsertAdapter<MealPreset>

  /**
   * One instance turns foods into text on insert and back into a list on read.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertAdapterOfMealPreset = object : EntityInsertAdapter<MealPreset>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new one; any other id replaces
      // the row that has it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `meal_presets` (`id`,`name`,`calories`,`proteinG`,`carbsG`,`fatsG`,`createdAt`,`foods`,`lastUsedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MealPreset) {
        // Positions follow the statement's column list, from id at 1 to lastUsedAt at 9.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.calories.toLong())
        statement.bindLong(4, entity.proteinG.toLong())
        statement.bindLong(5, entity.carbsG.toLong())
        statement.bindLong(6, entity.fatsG.toLong())
        statement.bindLong(7, entity.createdAt)
        // A null text result is written as SQL NULL, which getAllOnce later hands to toPresetFoods
        // as null.
        val _tmp: String? = __converters.fromPresetFoods(entity.foods)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        // lastUsedAt is bound as stored, including the 0 that means never used.
        statement.bindLong(9, entity.lastUsedAt)
      }
    }
  }

  public override suspend fun getAllOnce(): List<MealPreset> {
    val _sql: String = "SELECT * FROM meal_presets ORDER BY id"
    // Runs read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once; a missing column throws before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfFoods: Int = getColumnIndexOrThrow(_stmt, "foods")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _result: MutableList<MealPreset> = mutableListOf()
        // Each step reads one row; an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: MealPreset
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Int
          _tmpProteinG = _stmt.getLong(_columnIndexOfProteinG).toInt()
          val _tmpCarbsG: Int
          _tmpCarbsG = _stmt.getLong(_columnIndexOfCarbsG).toInt()
          val _tmpFatsG: Int
          _tmpFatsG = _stmt.getLong(_columnIndexOfFatsG).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpFoods: List<PresetMealFood>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfFoods)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfFoods)
          }
          _tmpFoods = __converters.toPresetFoods(_tmp)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          // The arguments follow the MealPreset constructor order.
          _item = MealPreset(_tmpId,_tmpName,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpCreatedAt,_tmpFoods,_tmpLastUsedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An empty list writes nothing. Rows keep the ids they carry, so a restore gets back the same
   * ids.
   */
  public override suspend fun insertAll(presets: List<MealPreset>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMealPreset.insert(_connection, presets)
  }

  /**
   * Deletes every preset in a write transaction.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM meal_presets")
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
