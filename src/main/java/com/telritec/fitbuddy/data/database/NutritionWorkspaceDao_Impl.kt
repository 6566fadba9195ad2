package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "RedundantVisibilityModifier")
@Generated(value = ["androidx.room.RoomProcessor"])
public class NutritionWorkspaceDao_Impl(
  __db: RoomDatabase,
) : NutritionWorkspaceDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNutritionWorkspaceRow: EntityInsertAdapter<NutritionWorkspaceRow>
  init {
    this.__db = __db
    this.__insertAdapterOfNutritionWorkspaceRow = object :
        EntityInsertAdapter<NutritionWorkspaceRow>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `nutrition_workspace` (`id`,`json`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NutritionWorkspaceRow) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.json)
      }
    }
  }

  public override suspend fun write(row: NutritionWorkspaceRow): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfNutritionWorkspaceRow.insert(_connection, row)
  }

  public override fun observe(): Flow<String?> {
    val _sql: String = "SELECT json FROM nutrition_workspace WHERE id = 1"
    return createFlow(__db, false, arrayOf("nutrition_workspace")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else  {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun read(): String? {
    val _sql: String = "SELECT json FROM nutrition_workspace WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else  {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM nutrition_workspace")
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
