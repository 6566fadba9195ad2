/*
 * Stores and loads the foods of meal logs in meal_foods. Every write runs in a write transaction:
 * insertAll sends the whole list through one prepared INSERT OR REPLACE statement, deleteForMeal
 * removes one meal's rows, and clearAll empties the table. The two readers build MealFood objects
 * column by column and turn the ingredients text back into a list through the shared Converters
 * instance. getForMealOnce filters on mealLogId and orders by orderIndex, while getAllOnce returns
 * every row by id.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.telritec.fitbuddy.`data`.model.LoggedIngredient
import kotlin.reflect.KClass

/**
 * Implements MealFoodDao over the meal_foods table. The ingredients column goes through
 * Converters as JSON text.
 */
public class MealFoodDao_Impl(
  __db: RoomDatabase,
) : MealFoodDao {
  private val __db: RoomDatabase

  /**
   * The statement text and the bindings are fixed at construction; each insertAll call reuses this
   * adapter for all of its rows.
   */
  private val __insertAdapterOfMealFood: EntityInsertAdapter<MealFood>

  /**
   * One Converters instance turns ingredients into text on insert and back into a list on read, so
   * both directions use the same conversion.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertAdapterOfMealFood = object : EntityInsertAdapter<MealFood>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new one; any other id replaces
      // the row that has it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `meal_foods` (`id`,`mealLogId`,`name`,`servings`,`orderIndex`,`calories`,`proteinG`,`carbsG`,`fatsG`,`ingredients`,`presetId`,`barcode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Positions follow the statement's column list, from id at 1 to barcode at 12. Changing the
      // column list means renumbering every bind below.
      protected override fun bind(statement: SQLiteStatement, entity: MealFood) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.mealLogId.toLong())
        statement.bindText(3, entity.name)
        // servings is the only REAL column; the macros are bound as integers.
        statement.bindDouble(4, entity.servings)
        statement.bindLong(5, entity.orderIndex.toLong())
        statement.bindLong(6, entity.calories.toLong())
        statement.bindLong(7, entity.proteinG.toLong())
        statement.bindLong(8, entity.carbsG.toLong())
        statement.bindLong(9, entity.fatsG.toLong())
        // Ingredients become text before binding, and a null result is written as SQL NULL.
        val _tmp: String? = __converters.fromIngredients(entity.ingredients)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp)
        }
        // Each nullable field gets an explicit NULL binding, because these bind calls take only
        // non-null values.
        val _tmpPresetId: Int? = entity.presetId
        if (_tmpPresetId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPresetId.toLong())
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpBarcode)
        }
      }
    }
  }

  /**
   * Runs in a write transaction, so a failure partway through leaves none of the list stored; an
   * empty list writes nothing.
   */
  public override suspend fun insertAll(foods: List<MealFood>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMealFood.insert(_connection, foods)
  }

  public override suspend fun getForMealOnce(mealLogId: Int): List<MealFood> {
    // The ? placeholder is bound below instead of being spliced into the text, so the meal id
    // stays a value rather than becoming part of the SQL.
    val _sql: String = "SELECT * FROM meal_foods WHERE mealLogId = ? ORDER BY orderIndex ASC"
    // Runs read-only and outside a transaction; a meal with no foods gives an empty list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The meal id is the statement's only parameter, at position 1.
        _stmt.bindLong(_argIndex, mealLogId.toLong())
        // Column positions are looked up by name once; a missing column throws before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealLogId: Int = getColumnIndexOrThrow(_stmt, "mealLogId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
        val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfPresetId: Int = getColumnIndexOrThrow(_stmt, "presetId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _result: MutableList<MealFood> = mutableListOf()
        // Each step advances one row, and the loop ends when step returns false, so the list keeps
        // the query's order.
        while (_stmt.step()) {
          val _item: MealFood
          val _tmpId: Int
          // INTEGER values come back as Long and are narrowed with toInt for the Int fields.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpMealLogId: Int
          _tmpMealLogId = _stmt.getLong(_columnIndexOfMealLogId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpServings: Double
          _tmpServings = _stmt.getDouble(_columnIndexOfServings)
          val _tmpOrderIndex: Int
          _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Int
          _tmpProteinG = _stmt.getLong(_columnIndexOfProteinG).toInt()
          val _tmpCarbsG: Int
          _tmpCarbsG = _stmt.getLong(_columnIndexOfCarbsG).toInt()
          val _tmpFatsG: Int
          _tmpFatsG = _stmt.getLong(_columnIndexOfFatsG).toInt()
          val _tmpIngredients: List<LoggedIngredient>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfIngredients)
          }
          _tmpIngredients = __converters.toIngredients(_tmp)
          val _tmpPresetId: Int?
          if (_stmt.isNull(_columnIndexOfPresetId)) {
            _tmpPresetId = null
          } else {
            _tmpPresetId = _stmt.getLong(_columnIndexOfPresetId).toInt()
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          // The arguments follow the MealFood constructor order.
          _item = MealFood(_tmpId,_tmpMealLogId,_tmpName,_tmpServings,_tmpOrderIndex,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpIngredients,_tmpPresetId,_tmpBarcode)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released whether mapping succeeds or
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only this meal's rows, in a write transaction; other meals stay, and a meal with no
   * foods deletes nothing.
   */
  public override suspend fun deleteForMeal(mealLogId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM meal_foods WHERE mealLogId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, mealLogId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps rows the same way as getForMealOnce, but with no filter and in ascending id order.
   */
  public override suspend fun getAllOnce(): List<MealFood> {
    val _sql: String = "SELECT * FROM meal_foods ORDER BY id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealLogId: Int = getColumnIndexOrThrow(_stmt, "mealLogId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
        val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfPresetId: Int = getColumnIndexOrThrow(_stmt, "presetId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _result: MutableList<MealFood> = mutableListOf()
        while (_stmt.step()) {
          val _item: MealFood
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpMealLogId: Int
          _tmpMealLogId = _stmt.getLong(_columnIndexOfMealLogId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpServings: Double
          _tmpServings = _stmt.getDouble(_columnIndexOfServings)
          val _tmpOrderIndex: Int
          _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Int
          _tmpProteinG = _stmt.getLong(_columnIndexOfProteinG).toInt()
          val _tmpCarbsG: Int
          _tmpCarbsG = _stmt.getLong(_columnIndexOfCarbsG).toInt()
          val _tmpFatsG: Int
          _tmpFatsG = _stmt.getLong(_columnIndexOfFatsG).toInt()
          val _tmpIngredients: List<LoggedIngredient>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfIngredients)
          }
          _tmpIngredients = __converters.toIngredients(_tmp)
          val _tmpPresetId: Int?
          if (_stmt.isNull(_columnIndexOfPresetId)) {
            _tmpPresetId = null
          } else {
            _tmpPresetId = _stmt.getLong(_columnIndexOfPresetId).toInt()
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          _item = MealFood(_tmpId,_tmpMealLogId,_tmpName,_tmpServings,_tmpOrderIndex,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpIngredients,_tmpPresetId,_tmpBarcode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the whole table in a write transaction.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM meal_foods")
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
