/*
 * Stores, lists and looks up saved foods in saved_foods. Three adapters are built in init: an
 * INSERT OR REPLACE used by insert, an INSERT OR IGNORE used by insertAll, and a DELETE keyed on
 * id used by delete. Every write, including touchLastUsed and clearAll, runs in a write
 * transaction. getAll is a Flow that re-runs its query whenever saved_foods changes, so a
 * touchLastUsed call reorders what it emits, while getAllOnce and findByBarcode read once. Every
 * reader maps rows the same way, turning the ingredients text back into a list through the shared
 * Converters instance.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.telritec.fitbuddy.`data`.model.LoggedIngredient
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements SavedFoodDao over the saved_foods table. The ingredients column goes through
 * Converters as JSON text.
 */
public class SavedFoodDao_Impl(
  __db: RoomDatabase,
) : SavedFoodDao {
  private val __db: RoomDatabase

  /**
   * Used only by insert: an existing id is overwritten by the new row.
   */
  private val __insertAdapterOfSavedFood: EntityInsertAdapter<SavedFood>

  /**
   * Used only by insertAll. It binds exactly like the other insert adapter and differs only in
   * leaving existing rows untouched.
   */
  private val __insertAdapterOfSavedFood_1: EntityInsertAdapter<SavedFood>

  /**
   * Used only by delete, and matches on id alone.
   */
  private val __deleteAdapterOfSavedFood: EntityDeleteOrUpdateAdapter<SavedFood>

  /**
   * One instance converts ingredients to text on both insert paths and back into a list on every
   * read.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertAdapterOfSavedFood = object : EntityInsertAdapter<SavedFood>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `saved_foods` (`id`,`name`,`calories`,`proteinG`,`carbsG`,`fatsG`,`createdAt`,`barcode`,`ingredients`,`lastUsedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Positions follow the statement's column list, from id at 1 to lastUsedAt at 10. The second
      // adapter binds the same positions, so a column change must be made in both.
      protected override fun bind(statement: SQLiteStatement, entity: SavedFood) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.calories.toLong())
        statement.bindLong(4, entity.proteinG.toLong())
        statement.bindLong(5, entity.carbsG.toLong())
        statement.bindLong(6, entity.fatsG.toLong())
        statement.bindLong(7, entity.createdAt)
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBarcode)
        }
        // A null text result is bound as SQL NULL.
        val _tmpIngredients: String? = __converters.fromIngredients(entity.ingredients)
        if (_tmpIngredients == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpIngredients)
        }
        statement.bindLong(10, entity.lastUsedAt)
      }
    }
    this.__insertAdapterOfSavedFood_1 = object : EntityInsertAdapter<SavedFood>() {
      // OR IGNORE skips a row whose id already exists; its returned id is -1.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `saved_foods` (`id`,`name`,`calories`,`proteinG`,`carbsG`,`fatsG`,`createdAt`,`barcode`,`ingredients`,`lastUsedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SavedFood) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.calories.toLong())
        statement.bindLong(4, entity.proteinG.toLong())
        statement.bindLong(5, entity.carbsG.toLong())
        statement.bindLong(6, entity.fatsG.toLong())
        statement.bindLong(7, entity.createdAt)
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBarcode)
        }
        val _tmpIngredients: String? = __converters.fromIngredients(entity.ingredients)
        if (_tmpIngredients == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpIngredients)
        }
        statement.bindLong(10, entity.lastUsedAt)
      }
    }
    this.__deleteAdapterOfSavedFood = object : EntityDeleteOrUpdateAdapter<SavedFood>() {
      protected override fun createQuery(): String = "DELETE FROM `saved_foods` WHERE `id` = ?"

      // Only the id is bound, so the other fields of the passed SavedFood do not affect which row
      // goes; if no row has that id, nothing is deleted.
      protected override fun bind(statement: SQLiteStatement, entity: SavedFood) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override fun getAll(): Flow<List<SavedFood>> {
    // Most recently used foods come first, and rows with equal lastUsedAt fall back to newest
    // createdAt first. For example, two rows with lastUsedAt 5, with createdAt 1 and 2, put the
    // createdAt 2 row first.
    val _sql: String = "SELECT * FROM saved_foods ORDER BY lastUsedAt DESC, createdAt DESC"
    // false means the query does not run in a transaction; the table list tells Room which writes
    // trigger a fresh emission.
    return createFlow(__db, false, arrayOf("saved_foods")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _result: MutableList<SavedFood> = mutableListOf()
        // Each step maps one row in query order; an empty table emits an empty list.
        while (_stmt.step()) {
          val _item: SavedFood
          val _tmpId: Int
          // INTEGER values come back as Long and are narrowed with toInt for the Int fields.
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
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpIngredients: List<LoggedIngredient>?
          val _tmpIngredientsJson: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmpIngredientsJson = null
          } else {
            _tmpIngredientsJson = _stmt.getText(_columnIndexOfIngredients)
          }
          _tmpIngredients = __converters.toIngredients(_tmpIngredientsJson)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          // The arguments follow the SavedFood constructor order.
          _item = SavedFood(_tmpId,_tmpName,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpCreatedAt,_tmpBarcode,_tmpIngredients,_tmpLastUsedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction and returns nothing, so a caller inserting a new food does not
   * learn the id SQLite assigns.
   */
  public override suspend fun insert(food: SavedFood): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedFood.insert(_connection, food)
  }

  /**
   * Returns one entry per input, in list order. Restoring ids 5 and 9 while row 5 exists keeps the
   * stored row 5 and yields -1 and 9.
   */
  public override suspend fun insertAll(foods: List<SavedFood>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedFood_1.insertAndReturnIdsList(_connection, foods)
  }

  /**
   * Runs read-only and outside a transaction; an empty table gives an empty list.
   */
  public override suspend fun getAllOnce(): List<SavedFood> {
    // Unlike getAll, this is ordered by createdAt only, newest first.
    val _sql: String = "SELECT * FROM saved_foods ORDER BY createdAt DESC"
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
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _result: MutableList<SavedFood> = mutableListOf()
        while (_stmt.step()) {
          val _item: SavedFood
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
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpIngredients: List<LoggedIngredient>?
          val _tmpIngredientsJson: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmpIngredientsJson = null
          } else {
            _tmpIngredientsJson = _stmt.getText(_columnIndexOfIngredients)
          }
          _tmpIngredients = __converters.toIngredients(_tmpIngredientsJson)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          _item = SavedFood(_tmpId,_tmpName,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpCreatedAt,_tmpBarcode,_tmpIngredients,_tmpLastUsedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByBarcode(barcode: String): SavedFood? {
    // When several foods share a barcode, the newest by createdAt wins, and no match gives null. A
    // NULL barcode column never equals the bound value.
    val _sql: String = "SELECT * FROM saved_foods WHERE barcode = ? ORDER BY createdAt DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The barcode is bound as text to the only parameter.
        _stmt.bindText(_argIndex, barcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _result: SavedFood?
        if (_stmt.step()) {
          val _item: SavedFood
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
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpIngredients: List<LoggedIngredient>?
          val _tmpIngredientsJson: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmpIngredientsJson = null
          } else {
            _tmpIngredientsJson = _stmt.getText(_columnIndexOfIngredients)
          }
          _tmpIngredients = __converters.toIngredients(_tmpIngredientsJson)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          _item = SavedFood(_tmpId,_tmpName,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpCreatedAt,_tmpBarcode,_tmpIngredients,_tmpLastUsedAt)
          _result = _item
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
   * Sets lastUsedAt for one id in a write transaction; an unknown id updates no row and raises
   * nothing.
   */
  public override suspend fun touchLastUsed(id: Int, at: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE saved_foods SET lastUsedAt = ? WHERE id = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, at)
      // at fills the first placeholder and id the second, matching the SET-then-WHERE order of the
      // statement.
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs in a write transaction and removes at most the one row with this id.
   */
  public override suspend fun delete(food: SavedFood): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSavedFood.handle(_connection, food)
  }

  /**
   * Empties saved_foods in a write transaction; getAll collectors then receive an empty list.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM saved_foods")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Converters is instantiated here rather than supplied through the database builder, so it is
     * not listed: Room lists only @ProvidedTypeConverter classes, and a listed class that the
     * builder does not supply makes the database fail to open.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
