/*
 * Reads and writes the single user_profile row through Room. Most methods prepare a SQLite
 * statement on the connection that performSuspending or createFlow hands in, bind arguments by
 * 1-based position, step the statement and close it in a finally block. Whole-profile writes go
 * through the upsert adapter, which stores every column of a UserProfile. Targeted UPDATE
 * statements on row 1 touch only a few columns and return how many rows changed.
 * nutritionTargetHistory crosses the SQL boundary only as text, through the shared Converters
 * instance on both write and read. getProfile re-emits whenever user_profile changes, while
 * getProfileOnce returns a single snapshot.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.telritec.fitbuddy.`data`.model.NutritionTargetPeriod
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements UserProfileDao over the single-row user_profile table (id 1). nutritionTargetHistory
 * goes through Converters as JSON text.
 */
public class UserProfileDao_Impl(
  __db: RoomDatabase,
) : UserProfileDao {
  /**
   * The database that every statement here runs against, through performSuspending,
   * performInTransactionSuspending and createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Pairs the insert adapter with the update adapter. Each adapter's bind positions must follow
   * the column order written in its own SQL text.
   */
  private val __upsertAdapterOfUserProfile: EntityUpsertAdapter<UserProfile>

  /**
   * One Converters instance serves both the bind code and the read code. The text written by
   * fromTargetHistory must therefore parse back through toTargetHistory into the same list.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    // The insert runs first; on a primary key conflict the update below rewrites the row instead.
    this.__upsertAdapterOfUserProfile = EntityUpsertAdapter<UserProfile>(object : EntityInsertAdapter<UserProfile>() {
      // The fifteen placeholders follow the order the bind below fills them. A column added to
      // UserProfile needs a new entry here, a new bind call, and new read code in both query
      // methods.
      protected override fun createQuery(): String =
          "INSERT INTO `user_profile` (`id`,`age`,`weightKg`,`heightCm`,`dailyTargetCalories`,`targetProteinG`,`targetCarbsG`,`targetFatsG`,`lastUpdatedTimestamp`,`sex`,`goal`,`activityLevel`,`goalRationale`,`targetWeightKg`,`nutritionTargetHistory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Int fields are widened to Long for bindLong. Each nullable field is checked first and
      // bound with bindNull when absent, so the read paths can detect it later with isNull.
      protected override fun bind(statement: SQLiteStatement, entity: UserProfile) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.age.toLong())
        statement.bindDouble(3, entity.weightKg)
        statement.bindDouble(4, entity.heightCm)
        statement.bindLong(5, entity.dailyTargetCalories.toLong())
        statement.bindLong(6, entity.targetProteinG.toLong())
        statement.bindLong(7, entity.targetCarbsG.toLong())
        statement.bindLong(8, entity.targetFatsG.toLong())
        statement.bindLong(9, entity.lastUpdatedTimestamp)
        val _tmpSex: String? = entity.sex
        if (_tmpSex == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSex)
        }
        statement.bindText(11, entity.goal)
        statement.bindText(12, entity.activityLevel)
        val _tmpGoalRationale: String? = entity.goalRationale
        if (_tmpGoalRationale == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpGoalRationale)
        }
        val _tmpTargetWeightKg: Double? = entity.targetWeightKg
        if (_tmpTargetWeightKg == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpTargetWeightKg)
        }
        // The history is bound as text even when the list is empty, so this column is never
        // written as NULL by the upsert.
        val _tmpNutritionTargetHistory: String = __converters.fromTargetHistory(entity.nutritionTargetHistory)
        statement.bindText(15, _tmpNutritionTargetHistory)
      }
    }, object : EntityDeleteOrUpdateAdapter<UserProfile>() {
      // There are sixteen placeholders. The first fifteen are the SET values, in the same order as
      // the insert. The sixteenth is the WHERE key, so the row with entity.id is rewritten and its
      // id is set to the value it already has.
      protected override fun createQuery(): String =
          "UPDATE `user_profile` SET `id` = ?,`age` = ?,`weightKg` = ?,`heightCm` = ?,`dailyTargetCalories` = ?,`targetProteinG` = ?,`targetCarbsG` = ?,`targetFatsG` = ?,`lastUpdatedTimestamp` = ?,`sex` = ?,`goal` = ?,`activityLevel` = ?,`goalRationale` = ?,`targetWeightKg` = ?,`nutritionTargetHistory` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserProfile) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.age.toLong())
        statement.bindDouble(3, entity.weightKg)
        statement.bindDouble(4, entity.heightCm)
        statement.bindLong(5, entity.dailyTargetCalories.toLong())
        statement.bindLong(6, entity.targetProteinG.toLong())
        statement.bindLong(7, entity.targetCarbsG.toLong())
        statement.bindLong(8, entity.targetFatsG.toLong())
        statement.bindLong(9, entity.lastUpdatedTimestamp)
        val _tmpSex: String? = entity.sex
        if (_tmpSex == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSex)
        }
        statement.bindText(11, entity.goal)
        statement.bindText(12, entity.activityLevel)
        val _tmpGoalRationale: String? = entity.goalRationale
        if (_tmpGoalRationale == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpGoalRationale)
        }
        val _tmpTargetWeightKg: Double? = entity.targetWeightKg
        if (_tmpTargetWeightKg == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpTargetWeightKg)
        }
        val _tmpNutritionTargetHistory: String = __converters.fromTargetHistory(entity.nutritionTargetHistory)
        statement.bindText(15, _tmpNutritionTargetHistory)
        // The key comes from the entity itself. A profile with id 1 rewrites row 1, which is the
        // row the targeted updates and reads below work on.
        statement.bindLong(16, entity.id.toLong())
      }
    })
  }

  /**
   * The flags open a writable connection inside a transaction. The upsert's insert attempt and any
   * conflict-driven update therefore commit or roll back together.
   */
  public override suspend fun insertOrUpdateProfile(profile: UserProfile): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUserProfile.upsert(_connection, profile)
  }

  /**
   * Changes only the target weight, goal, activity level and timestamp of row 1, leaving body data
   * and nutrition targets as they were. Null arguments are bound as SQL NULL, so they overwrite
   * the stored column rather than leaving it unchanged.
   */
  public override suspend fun updateBodyProfile(
    targetWeightKg: Double?,
    goal: String?,
    activityLevel: String?,
    lastUpdatedTimestamp: Long,
  ): Int {
    val _sql: String = "UPDATE user_profile SET targetWeightKg = ?, goal = ?, activityLevel = ?, lastUpdatedTimestamp = ? WHERE id = 1"
    // The result is the changed-row count: 1 when row 1 exists, 0 when no profile has been saved
    // yet. A caller can use this to tell that nothing was written.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (targetWeightKg == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, targetWeightKg)
        }
        _argIndex = 2
        if (goal == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, goal)
        }
        _argIndex = 3
        if (activityLevel == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, activityLevel)
        }
        _argIndex = 4
        _stmt.bindLong(_argIndex, lastUpdatedTimestamp)
        // An UPDATE yields no result rows, so step's return value is not used. The change count is
        // read right after, on the same connection, so it reflects this statement.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the four current targets and the whole history list in one statement, so they are
   * stored together. The history passed in replaces the stored one outright, so callers must
   * supply the full list, including older periods, not just the new entry.
   */
  public override suspend fun updateDailyTargets(
    dailyTargetCalories: Int,
    targetProteinG: Int,
    targetCarbsG: Int,
    targetFatsG: Int,
    nutritionTargetHistory: List<NutritionTargetPeriod>,
    lastUpdatedTimestamp: Long,
  ): Int {
    val _sql: String = "UPDATE user_profile SET dailyTargetCalories = ?, targetProteinG = ?, targetCarbsG = ?, targetFatsG = ?, nutritionTargetHistory = ?, lastUpdatedTimestamp = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dailyTargetCalories.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, targetProteinG.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, targetCarbsG.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, targetFatsG.toLong())
        _argIndex = 5
        // The history is serialized with the same converter the upsert uses, so getProfile decodes
        // it the same way whichever path wrote it.
        val _tmp: String = __converters.fromTargetHistory(nutritionTargetHistory)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 6
        _stmt.bindLong(_argIndex, lastUpdatedTimestamp)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's own implementation inside a database transaction.
  public override suspend fun insertOrUpdateProfileWithLatestWeight(profile: UserProfile) {
    // Because the interface body runs inside one transaction, if any step in it throws, every
    // write it already made is rolled back together.
    performInTransactionSuspending(__db) { super@UserProfileDao_Impl.insertOrUpdateProfileWithLatestWeight(profile) }
  }

  /**
   * Copies the weight from the body_measurements row with the greatest timestamp. For example,
   * with rows (t=100, 80.0) and (t=200, 79.5), weightKg becomes 79.5. The IS NOT NULL guard makes
   * the update a no-op, returning 0, when the table is empty or the newest row has no weight. It
   * does not fall back to an older row in that case.
   */
  public override suspend fun syncWeightFromLatestMeasurement(): Int {
    val _sql: String = "UPDATE user_profile SET weightKg = (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1) WHERE id = 1 AND (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1) IS NOT NULL"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The Flow reruns the query each time user_profile is invalidated. It emits null while no row
   * exists. Only user_profile is watched, so a new body measurement reaches this Flow only after
   * syncWeightFromLatestMeasurement writes it into the profile.
   */
  public override fun getProfile(): Flow<UserProfile?> {
    val _sql: String = "SELECT * FROM user_profile WHERE id = 1"
    return createFlow(__db, false, arrayOf("user_profile")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name, so the column order of SELECT * does not matter.
        // A column missing from the table throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfHeightCm: Int = getColumnIndexOrThrow(_stmt, "heightCm")
        val _columnIndexOfDailyTargetCalories: Int = getColumnIndexOrThrow(_stmt, "dailyTargetCalories")
        val _columnIndexOfTargetProteinG: Int = getColumnIndexOrThrow(_stmt, "targetProteinG")
        val _columnIndexOfTargetCarbsG: Int = getColumnIndexOrThrow(_stmt, "targetCarbsG")
        val _columnIndexOfTargetFatsG: Int = getColumnIndexOrThrow(_stmt, "targetFatsG")
        val _columnIndexOfLastUpdatedTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedTimestamp")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfGoal: Int = getColumnIndexOrThrow(_stmt, "goal")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfGoalRationale: Int = getColumnIndexOrThrow(_stmt, "goalRationale")
        val _columnIndexOfTargetWeightKg: Int = getColumnIndexOrThrow(_stmt, "targetWeightKg")
        val _columnIndexOfNutritionTargetHistory: Int = getColumnIndexOrThrow(_stmt, "nutritionTargetHistory")
        val _result: UserProfile?
        if (_stmt.step()) {
          val _item: UserProfile
          val _tmpId: Int
          // Integer columns come back from SQLite as Long and are narrowed with toInt to match the
          // Int fields.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpWeightKg: Double
          _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg)
          val _tmpHeightCm: Double
          _tmpHeightCm = _stmt.getDouble(_columnIndexOfHeightCm)
          val _tmpDailyTargetCalories: Int
          _tmpDailyTargetCalories = _stmt.getLong(_columnIndexOfDailyTargetCalories).toInt()
          val _tmpTargetProteinG: Int
          _tmpTargetProteinG = _stmt.getLong(_columnIndexOfTargetProteinG).toInt()
          val _tmpTargetCarbsG: Int
          _tmpTargetCarbsG = _stmt.getLong(_columnIndexOfTargetCarbsG).toInt()
          val _tmpTargetFatsG: Int
          _tmpTargetFatsG = _stmt.getLong(_columnIndexOfTargetFatsG).toInt()
          val _tmpLastUpdatedTimestamp: Long
          _tmpLastUpdatedTimestamp = _stmt.getLong(_columnIndexOfLastUpdatedTimestamp)
          val _tmpSex: String?
          if (_stmt.isNull(_columnIndexOfSex)) {
            _tmpSex = null
          } else {
            _tmpSex = _stmt.getText(_columnIndexOfSex)
          }
          val _tmpGoal: String
          _tmpGoal = _stmt.getText(_columnIndexOfGoal)
          val _tmpActivityLevel: String
          _tmpActivityLevel = _stmt.getText(_columnIndexOfActivityLevel)
          val _tmpGoalRationale: String?
          if (_stmt.isNull(_columnIndexOfGoalRationale)) {
            _tmpGoalRationale = null
          } else {
            _tmpGoalRationale = _stmt.getText(_columnIndexOfGoalRationale)
          }
          val _tmpTargetWeightKg: Double?
          if (_stmt.isNull(_columnIndexOfTargetWeightKg)) {
            _tmpTargetWeightKg = null
          } else {
            _tmpTargetWeightKg = _stmt.getDouble(_columnIndexOfTargetWeightKg)
          }
          val _tmpNutritionTargetHistory: List<NutritionTargetPeriod>
          val _tmpNutritionTargetHistoryJson: String
          // The stored JSON text is turned back into the list by toTargetHistory, the inverse of
          // fromTargetHistory used on every write path here.
          _tmpNutritionTargetHistoryJson = _stmt.getText(_columnIndexOfNutritionTargetHistory)
          _tmpNutritionTargetHistory = __converters.toTargetHistory(_tmpNutritionTargetHistoryJson)
          // Arguments are passed by position in the constructor's declaration order. Reordering
          // the UserProfile properties would silently shift values of the same type, such as
          // weightKg and heightCm.
          _item = UserProfile(_tmpId,_tmpAge,_tmpWeightKg,_tmpHeightCm,_tmpDailyTargetCalories,_tmpTargetProteinG,_tmpTargetCarbsG,_tmpTargetFatsG,_tmpLastUpdatedTimestamp,_tmpSex,_tmpGoal,_tmpActivityLevel,_tmpGoalRationale,_tmpTargetWeightKg,_tmpNutritionTargetHistory)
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
   * Uses the same row mapping as getProfile but runs once on a read-only connection without a
   * transaction, and it is not observed. Changes to the mapping in either method need to be copied
   * to the other.
   */
  public override suspend fun getProfileOnce(): UserProfile? {
    val _sql: String = "SELECT * FROM user_profile WHERE id = 1"
    // The flags mean read-only true and transaction false. That is enough for a single SELECT of
    // one row.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfHeightCm: Int = getColumnIndexOrThrow(_stmt, "heightCm")
        val _columnIndexOfDailyTargetCalories: Int = getColumnIndexOrThrow(_stmt, "dailyTargetCalories")
        val _columnIndexOfTargetProteinG: Int = getColumnIndexOrThrow(_stmt, "targetProteinG")
        val _columnIndexOfTargetCarbsG: Int = getColumnIndexOrThrow(_stmt, "targetCarbsG")
        val _columnIndexOfTargetFatsG: Int = getColumnIndexOrThrow(_stmt, "targetFatsG")
        val _columnIndexOfLastUpdatedTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedTimestamp")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfGoal: Int = getColumnIndexOrThrow(_stmt, "goal")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfGoalRationale: Int = getColumnIndexOrThrow(_stmt, "goalRationale")
        val _columnIndexOfTargetWeightKg: Int = getColumnIndexOrThrow(_stmt, "targetWeightKg")
        val _columnIndexOfNutritionTargetHistory: Int = getColumnIndexOrThrow(_stmt, "nutritionTargetHistory")
        val _result: UserProfile?
        if (_stmt.step()) {
          val _item: UserProfile
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpWeightKg: Double
          _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg)
          val _tmpHeightCm: Double
          _tmpHeightCm = _stmt.getDouble(_columnIndexOfHeightCm)
          val _tmpDailyTargetCalories: Int
          _tmpDailyTargetCalories = _stmt.getLong(_columnIndexOfDailyTargetCalories).toInt()
          val _tmpTargetProteinG: Int
          _tmpTargetProteinG = _stmt.getLong(_columnIndexOfTargetProteinG).toInt()
          val _tmpTargetCarbsG: Int
          _tmpTargetCarbsG = _stmt.getLong(_columnIndexOfTargetCarbsG).toInt()
          val _tmpTargetFatsG: Int
          _tmpTargetFatsG = _stmt.getLong(_columnIndexOfTargetFatsG).toInt()
          val _tmpLastUpdatedTimestamp: Long
          _tmpLastUpdatedTimestamp = _stmt.getLong(_columnIndexOfLastUpdatedTimestamp)
          val _tmpSex: String?
          if (_stmt.isNull(_columnIndexOfSex)) {
            _tmpSex = null
          } else {
            _tmpSex = _stmt.getText(_columnIndexOfSex)
          }
          val _tmpGoal: String
          _tmpGoal = _stmt.getText(_columnIndexOfGoal)
          val _tmpActivityLevel: String
          _tmpActivityLevel = _stmt.getText(_columnIndexOfActivityLevel)
          val _tmpGoalRationale: String?
          if (_stmt.isNull(_columnIndexOfGoalRationale)) {
            _tmpGoalRationale = null
          } else {
            _tmpGoalRationale = _stmt.getText(_columnIndexOfGoalRationale)
          }
          val _tmpTargetWeightKg: Double?
          if (_stmt.isNull(_columnIndexOfTargetWeightKg)) {
            _tmpTargetWeightKg = null
          } else {
            _tmpTargetWeightKg = _stmt.getDouble(_columnIndexOfTargetWeightKg)
          }
          val _tmpNutritionTargetHistory: List<NutritionTargetPeriod>
          val _tmpNutritionTargetHistoryJson: String
          _tmpNutritionTargetHistoryJson = _stmt.getText(_columnIndexOfNutritionTargetHistory)
          _tmpNutritionTargetHistory = __converters.toTargetHistory(_tmpNutritionTargetHistoryJson)
          _item = UserProfile(_tmpId,_tmpAge,_tmpWeightKg,_tmpHeightCm,_tmpDailyTargetCalories,_tmpTargetProteinG,_tmpTargetCarbsG,_tmpTargetFatsG,_tmpLastUpdatedTimestamp,_tmpSex,_tmpGoal,_tmpActivityLevel,_tmpGoalRationale,_tmpTargetWeightKg,_tmpNutritionTargetHistory)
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
   * Has no WHERE clause, so it removes the profile whatever its id. Afterwards getProfile emits
   * null, and the targeted updates return 0 until a profile is upserted again.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM user_profile")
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
