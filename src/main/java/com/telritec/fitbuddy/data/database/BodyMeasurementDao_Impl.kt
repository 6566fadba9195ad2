/*
 * Maps BodyMeasurementDao calls onto SQL over a RoomDatabase. Writes go through an insert adapter
 * and a delete adapter, both built once in init, which bind a BodyMeasurement's fields to numbered
 * placeholders; reads step a prepared statement and rebuild each row field by field. Each method
 * gets its connection from performSuspending, with single writes running read-write inside a
 * transaction and queries running read-only outside one. The two combined operations wrap the
 * interface's default bodies in performInTransactionSuspending, so their lookup, write and
 * profile-weight update share one transaction.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements BodyMeasurementDao over the body_measurements table; syncProfileWeight also writes
 * user_profile.
 */
public class BodyMeasurementDao_Impl(
  __db: RoomDatabase,
) : BodyMeasurementDao {
  /**
   * Used by every method to obtain a connection.
   */
  private val __db: RoomDatabase

  /**
   * Reused for each insert; it holds the SQL text and the field-to-placeholder binding for a
   * BodyMeasurement.
   */
  private val __insertAdapterOfBodyMeasurement: EntityInsertAdapter<BodyMeasurement>

  /**
   * Deletes by primary key, so only the id of the passed measurement matters.
   */
  private val __deleteAdapterOfBodyMeasurement: EntityDeleteOrUpdateAdapter<BodyMeasurement>
  init {
    this.__db = __db
    this.__insertAdapterOfBodyMeasurement = object : EntityInsertAdapter<BodyMeasurement>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `body_measurements` (`id`,`timestamp`,`dateString`,`weightKg`,`bmi`,`bodyFatPct`,`muscleRatePct`,`bodyWaterPct`,`boneMassKg`,`bmr`,`metabolicAge`,`visceralFat`,`subcutaneousFatPct`,`proteinMassKg`,`muscleMassKg`,`fatFreeMassKg`,`skeletalMuscleMassKg`,`waterWeightKg`,`fatMassKg`,`freescalePayloadJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes start at 1 and follow the column list in createQuery, so a new column
      // has to be added to both at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: BodyMeasurement) {
        // Example: a new reading with id 0 becomes NULL through nullif and gets the next rowid;
        // upsertByTimestampAndSync passes a copy carrying the found id, say 12, and row 12 is
        // replaced.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, entity.dateString)
        statement.bindDouble(4, entity.weightKg)
        // Each nullable field binds SQL NULL when absent rather than a number, so reading it back
        // through isNull yields null again.
        val _tmpBmi: Double? = entity.bmi
        if (_tmpBmi == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpBmi)
        }
        val _tmpBodyFatPct: Double? = entity.bodyFatPct
        if (_tmpBodyFatPct == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpBodyFatPct)
        }
        val _tmpMuscleRatePct: Double? = entity.muscleRatePct
        if (_tmpMuscleRatePct == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpMuscleRatePct)
        }
        val _tmpBodyWaterPct: Double? = entity.bodyWaterPct
        if (_tmpBodyWaterPct == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpBodyWaterPct)
        }
        val _tmpBoneMassKg: Double? = entity.boneMassKg
        if (_tmpBoneMassKg == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpBoneMassKg)
        }
        // Int fields are stored as SQLite integers, so they widen to Long for binding.
        val _tmpBmr: Int? = entity.bmr
        if (_tmpBmr == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpBmr.toLong())
        }
        val _tmpMetabolicAge: Int? = entity.metabolicAge
        if (_tmpMetabolicAge == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpMetabolicAge.toLong())
        }
        val _tmpVisceralFat: Double? = entity.visceralFat
        if (_tmpVisceralFat == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpVisceralFat)
        }
        val _tmpSubcutaneousFatPct: Double? = entity.subcutaneousFatPct
        if (_tmpSubcutaneousFatPct == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpSubcutaneousFatPct)
        }
        val _tmpProteinMassKg: Double? = entity.proteinMassKg
        if (_tmpProteinMassKg == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpProteinMassKg)
        }
        val _tmpMuscleMassKg: Double? = entity.muscleMassKg
        if (_tmpMuscleMassKg == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpMuscleMassKg)
        }
        val _tmpFatFreeMassKg: Double? = entity.fatFreeMassKg
        if (_tmpFatFreeMassKg == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpFatFreeMassKg)
        }
        val _tmpSkeletalMuscleMassKg: Double? = entity.skeletalMuscleMassKg
        if (_tmpSkeletalMuscleMassKg == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpSkeletalMuscleMassKg)
        }
        val _tmpWaterWeightKg: Double? = entity.waterWeightKg
        if (_tmpWaterWeightKg == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmpWaterWeightKg)
        }
        val _tmpFatMassKg: Double? = entity.fatMassKg
        if (_tmpFatMassKg == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, _tmpFatMassKg)
        }
        // The scale payload is bound as text exactly as given; no parsing happens here.
        val _tmpFreescalePayloadJson: String? = entity.freescalePayloadJson
        if (_tmpFreescalePayloadJson == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpFreescalePayloadJson)
        }
      }
    }
    this.__deleteAdapterOfBodyMeasurement = object : EntityDeleteOrUpdateAdapter<BodyMeasurement>() {
      protected override fun createQuery(): String = "DELETE FROM `body_measurements` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BodyMeasurement) {
        // A measurement whose id matches no row deletes nothing and raises no error.
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * The arguments false, true ask for a writable connection inside a transaction. The result is
   * the rowid of the written row: the new one for id 0, or the given id when an existing row is
   * replaced.
   */
  public override suspend fun insertMeasurement(measurement: BodyMeasurement): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyMeasurement.insertAndReturnId(_connection, measurement)
  }

  /**
   * Any count that handle reports is dropped, so a caller cannot tell whether a row was removed.
   */
  public override suspend fun deleteMeasurement(measurement: BodyMeasurement): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfBodyMeasurement.handle(_connection, measurement)
  }

  /**
   * Rows come newest timestamp first; an empty table gives an empty list.
   */
  public override suspend fun getAllOnce(): List<BodyMeasurement> {
    val _sql: String = "SELECT * FROM body_measurements ORDER BY timestamp DESC"
    // The arguments true, false ask for a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, so the column order of
        // SELECT * does not matter; a missing column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfBmi: Int = getColumnIndexOrThrow(_stmt, "bmi")
        val _columnIndexOfBodyFatPct: Int = getColumnIndexOrThrow(_stmt, "bodyFatPct")
        val _columnIndexOfMuscleRatePct: Int = getColumnIndexOrThrow(_stmt, "muscleRatePct")
        val _columnIndexOfBodyWaterPct: Int = getColumnIndexOrThrow(_stmt, "bodyWaterPct")
        val _columnIndexOfBoneMassKg: Int = getColumnIndexOrThrow(_stmt, "boneMassKg")
        val _columnIndexOfBmr: Int = getColumnIndexOrThrow(_stmt, "bmr")
        val _columnIndexOfMetabolicAge: Int = getColumnIndexOrThrow(_stmt, "metabolicAge")
        val _columnIndexOfVisceralFat: Int = getColumnIndexOrThrow(_stmt, "visceralFat")
        val _columnIndexOfSubcutaneousFatPct: Int = getColumnIndexOrThrow(_stmt, "subcutaneousFatPct")
        val _columnIndexOfProteinMassKg: Int = getColumnIndexOrThrow(_stmt, "proteinMassKg")
        val _columnIndexOfMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "muscleMassKg")
        val _columnIndexOfFatFreeMassKg: Int = getColumnIndexOrThrow(_stmt, "fatFreeMassKg")
        val _columnIndexOfSkeletalMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "skeletalMuscleMassKg")
        val _columnIndexOfWaterWeightKg: Int = getColumnIndexOrThrow(_stmt, "waterWeightKg")
        val _columnIndexOfFatMassKg: Int = getColumnIndexOrThrow(_stmt, "fatMassKg")
        val _columnIndexOfFreescalePayloadJson: Int = getColumnIndexOrThrow(_stmt, "freescalePayloadJson")
        val _result: MutableList<BodyMeasurement> = mutableListOf()
        // step() returns true while a row is available and false after the last one.
        while (_stmt.step()) {
          val _item: BodyMeasurement
          val _tmpId: Int
          // Integer columns come back as Long and are narrowed to the Int that the entity
          // declares.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpWeightKg: Double
          _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg)
          // isNull is checked first because getDouble reads SQL NULL as 0.0, which would turn a
          // missing reading into a real zero.
          val _tmpBmi: Double?
          if (_stmt.isNull(_columnIndexOfBmi)) {
            _tmpBmi = null
          } else {
            _tmpBmi = _stmt.getDouble(_columnIndexOfBmi)
          }
          val _tmpBodyFatPct: Double?
          if (_stmt.isNull(_columnIndexOfBodyFatPct)) {
            _tmpBodyFatPct = null
          } else {
            _tmpBodyFatPct = _stmt.getDouble(_columnIndexOfBodyFatPct)
          }
          val _tmpMuscleRatePct: Double?
          if (_stmt.isNull(_columnIndexOfMuscleRatePct)) {
            _tmpMuscleRatePct = null
          } else {
            _tmpMuscleRatePct = _stmt.getDouble(_columnIndexOfMuscleRatePct)
          }
          val _tmpBodyWaterPct: Double?
          if (_stmt.isNull(_columnIndexOfBodyWaterPct)) {
            _tmpBodyWaterPct = null
          } else {
            _tmpBodyWaterPct = _stmt.getDouble(_columnIndexOfBodyWaterPct)
          }
          val _tmpBoneMassKg: Double?
          if (_stmt.isNull(_columnIndexOfBoneMassKg)) {
            _tmpBoneMassKg = null
          } else {
            _tmpBoneMassKg = _stmt.getDouble(_columnIndexOfBoneMassKg)
          }
          val _tmpBmr: Int?
          if (_stmt.isNull(_columnIndexOfBmr)) {
            _tmpBmr = null
          } else {
            // bmr and metabolicAge are the only nullable Int fields; they are read as Long and
            // narrowed back.
            _tmpBmr = _stmt.getLong(_columnIndexOfBmr).toInt()
          }
          val _tmpMetabolicAge: Int?
          if (_stmt.isNull(_columnIndexOfMetabolicAge)) {
            _tmpMetabolicAge = null
          } else {
            _tmpMetabolicAge = _stmt.getLong(_columnIndexOfMetabolicAge).toInt()
          }
          val _tmpVisceralFat: Double?
          if (_stmt.isNull(_columnIndexOfVisceralFat)) {
            _tmpVisceralFat = null
          } else {
            _tmpVisceralFat = _stmt.getDouble(_columnIndexOfVisceralFat)
          }
          val _tmpSubcutaneousFatPct: Double?
          if (_stmt.isNull(_columnIndexOfSubcutaneousFatPct)) {
            _tmpSubcutaneousFatPct = null
          } else {
            _tmpSubcutaneousFatPct = _stmt.getDouble(_columnIndexOfSubcutaneousFatPct)
          }
          val _tmpProteinMassKg: Double?
          if (_stmt.isNull(_columnIndexOfProteinMassKg)) {
            _tmpProteinMassKg = null
          } else {
            _tmpProteinMassKg = _stmt.getDouble(_columnIndexOfProteinMassKg)
          }
          val _tmpMuscleMassKg: Double?
          if (_stmt.isNull(_columnIndexOfMuscleMassKg)) {
            _tmpMuscleMassKg = null
          } else {
            _tmpMuscleMassKg = _stmt.getDouble(_columnIndexOfMuscleMassKg)
          }
          val _tmpFatFreeMassKg: Double?
          if (_stmt.isNull(_columnIndexOfFatFreeMassKg)) {
            _tmpFatFreeMassKg = null
          } else {
            _tmpFatFreeMassKg = _stmt.getDouble(_columnIndexOfFatFreeMassKg)
          }
          val _tmpSkeletalMuscleMassKg: Double?
          if (_stmt.isNull(_columnIndexOfSkeletalMuscleMassKg)) {
            _tmpSkeletalMuscleMassKg = null
          } else {
            _tmpSkeletalMuscleMassKg = _stmt.getDouble(_columnIndexOfSkeletalMuscleMassKg)
          }
          val _tmpWaterWeightKg: Double?
          if (_stmt.isNull(_columnIndexOfWaterWeightKg)) {
            _tmpWaterWeightKg = null
          } else {
            _tmpWaterWeightKg = _stmt.getDouble(_columnIndexOfWaterWeightKg)
          }
          val _tmpFatMassKg: Double?
          if (_stmt.isNull(_columnIndexOfFatMassKg)) {
            _tmpFatMassKg = null
          } else {
            _tmpFatMassKg = _stmt.getDouble(_columnIndexOfFatMassKg)
          }
          val _tmpFreescalePayloadJson: String?
          if (_stmt.isNull(_columnIndexOfFreescalePayloadJson)) {
            _tmpFreescalePayloadJson = null
          } else {
            _tmpFreescalePayloadJson = _stmt.getText(_columnIndexOfFreescalePayloadJson)
          }
          // Arguments are positional and must follow the BodyMeasurement constructor order; two
          // Double fields swapped here would still compile and silently exchange values.
          _item = BodyMeasurement(_tmpId,_tmpTimestamp,_tmpDateString,_tmpWeightKg,_tmpBmi,_tmpBodyFatPct,_tmpMuscleRatePct,_tmpBodyWaterPct,_tmpBoneMassKg,_tmpBmr,_tmpMetabolicAge,_tmpVisceralFat,_tmpSubcutaneousFatPct,_tmpProteinMassKg,_tmpMuscleMassKg,_tmpFatFreeMassKg,_tmpSkeletalMuscleMassKg,_tmpWaterWeightKg,_tmpFatMassKg,_tmpFreescalePayloadJson)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every measurement in one statement. syncProfileWeight is not called, so the profile
   * weight stays as it was.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM body_measurements")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the id of a row with exactly this timestamp, or null when none exists. If several rows
   * match, the query has no ORDER BY, so which id comes back is not fixed.
   */
  public override suspend fun findIdByTimestamp(timestamp: Long): Int? {
    val _sql: String = "SELECT id FROM body_measurements WHERE timestamp = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        val _result: Int?
        if (_stmt.step()) {
          // Column 0 is id, the only selected column.
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0).toInt()
          }
        } else {
          // No row has this timestamp, so the caller inserts a new measurement instead of
          // replacing one.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Example: a profile weight of 80.0 and a latest measurement of 79.5 set weightKg to 79.5 and
   * lastUpdatedTimestamp to now, and the method returns 1. A latest weight of 80.0, or an empty
   * body_measurements table, leaves the profile untouched and returns 0.
   */
  public override suspend fun syncProfileWeight(now: Long): Int {
    val _sql: String = "UPDATE user_profile SET weightKg = (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1), lastUpdatedTimestamp = ? WHERE id = 1 AND weightKg != (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, now)
        _stmt.step()
        // Reads SQLite's changed-row count for the UPDATE just stepped; this count becomes the
        // method's result.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's own implementation inside a database transaction.
  public override suspend fun upsertByTimestampAndSync(measurement: BodyMeasurement, now: Long) {
    // The default body calls findIdByTimestamp, insertMeasurement and syncProfileWeight on this
    // object. Run inside this transaction they commit together, so no reader sees the new
    // measurement alongside a stale profile weight.
    performInTransactionSuspending(__db) { super@BodyMeasurementDao_Impl.upsertByTimestampAndSync(measurement, now) }
  }

  // Runs the interface's own implementation inside a database transaction.
  public override suspend fun deleteAndSync(measurement: BodyMeasurement, now: Long) {
    // The delete and the weight sync commit or roll back together; if the sync throws, the
    // measurement is kept.
    performInTransactionSuspending(__db) { super@BodyMeasurementDao_Impl.deleteAndSync(measurement, now) }
  }

  public companion object {
    /**
     * Empty because no column of this table needs a type converter: every field binds as long,
     * double or text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
