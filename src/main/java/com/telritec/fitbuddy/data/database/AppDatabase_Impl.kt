/*
 * Defines the concrete Room database for thirteen tables: it builds each DAO on first use,
 * supplies the open delegate that creates, drops, opens and validates the schema at version 21,
 * and registers the same tables for change tracking and bulk clearing. On a new file Room calls
 * createAllTables, which also writes the identity hash into room_master_table. On every open,
 * onOpen turns on foreign keys and starts invalidation tracking. onValidateSchema builds an
 * expected TableInfo for each table from the same column list as its CREATE statement and compares
 * it with the live file, returning the first mismatch. The table list is repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five together.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Implements the abstract AppDatabase. Each DAO accessor declared there is answered by one of the
 * lazy fields below, and every open of the file goes through the delegate returned by
 * createOpenDelegate. Each DAO implementation is constructed with this instance, so all twelve
 * DAOs share the one database object.
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy with no mode argument is synchronized, so this DAO is built at most once, on the
   * first userProfileDao() call, and every later call from any thread gets that same object. The
   * labelled this@AppDatabase_Impl names the enclosing database explicitly. Every field below
   * follows the same pattern.
   */
  private val _userProfileDao = lazy { UserProfileDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs nutritionWorkspaceDao(). Its table, nutrition_workspace, stores one required json text
   * per integer id.
   */
  private val _nutritionWorkspaceDao = lazy { NutritionWorkspaceDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs foodLogDao(). food_logs is the parent table that meal_foods rows point to through
   * mealLogId.
   */
  private val _foodLogDao = lazy { FoodLogDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs mealFoodDao(). meal_foods is the only table here with a foreign key and the only one
   * whose rows can be removed by a cascade.
   */
  private val _mealFoodDao = lazy { MealFoodDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs savedFoodDao() for the saved_foods table, which has no foreign keys or indices.
   */
  private val _savedFoodDao = lazy { SavedFoodDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs mealPresetDao() for meal_presets, whose optional foods column is plain text.
   */
  private val _mealPresetDao = lazy { MealPresetDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs exerciseLogDao() for exercise_logs, a table in which every column is NOT NULL.
   */
  private val _exerciseLogDao = lazy { ExerciseLogDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs exercisePresetDao() for exercise_presets, which has four required columns.
   */
  private val _exercisePresetDao = lazy { ExercisePresetDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs exerciseUsageDao(). exercise_usage is the only table with a unique index, on name.
   */
  private val _exerciseUsageDao = lazy { ExerciseUsageDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs bodyMeasurementDao() for body_measurements, the widest table with twenty columns.
   */
  private val _bodyMeasurementDao = lazy { BodyMeasurementDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs workoutSessionDao() for workout_sessions.
   */
  private val _workoutSessionDao = lazy { WorkoutSessionDao_Impl(this@AppDatabase_Impl) }

  /**
   * Backs workoutExerciseDao() for workout_exercises. Its sessionId column refers to sessions only
   * by value, with no declared foreign key.
   */
  private val _workoutExerciseDao = lazy { WorkoutExerciseDao_Impl(this@AppDatabase_Impl) }

  /**
   * Builds a new delegate object on each call. Room uses that delegate to create, drop, open,
   * migrate and validate the file. The constructor takes the schema version, 21, then the identity
   * hash and a legacy identity hash. When opening a file, Room reads the hash stored in
   * room_master_table and refuses the file if that value matches neither string, even when the
   * version numbers agree.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate:
        RoomOpenDelegate =
        object :
            RoomOpenDelegate(
                21,
                "6b27d2c5f917cf391044a9cc3b85f40e",
                "f2b47407adcf81c02b5ceeb923569c59"
            ) {
      // Room calls this for a file that has no schema yet, and again after dropAllTables. Every
      // statement uses IF NOT EXISTS, so a table that is already present is left untouched rather
      // than causing an error. Each column list here must agree one for one with the TableInfo
      // entries in onValidateSchema, because validation compares the two.
      override fun createAllTables(connection: SQLiteConnection) {
        // Fifteen columns. Only sex, goalRationale and targetWeightKg may be null, while goal,
        // activityLevel and nutritionTargetHistory are required TEXT. Unlike most tables here, the
        // integer primary key id has no AUTOINCREMENT.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER NOT NULL, `age` INTEGER NOT NULL, `weightKg` REAL NOT NULL, `heightCm` REAL NOT NULL, `dailyTargetCalories` INTEGER NOT NULL, `targetProteinG` INTEGER NOT NULL, `targetCarbsG` INTEGER NOT NULL, `targetFatsG` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `sex` TEXT, `goal` TEXT NOT NULL, `activityLevel` TEXT NOT NULL, `goalRationale` TEXT, `targetWeightKg` REAL, `nutritionTargetHistory` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        // With AUTOINCREMENT, SQLite never hands out an id again once it has been used, even after
        // the row holding the highest id is deleted. Both a numeric timestamp and a dateString are
        // stored. nutritionEntryJson is the only nullable column among the nine.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `food_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dishName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` INTEGER NOT NULL, `carbsG` INTEGER NOT NULL, `fatsG` INTEGER NOT NULL, `nutritionEntryJson` TEXT)"
        )
        // The primary key is the dateString text alone, so at most one row exists per date string.
        // A plain second insert for the same date fails on the primary key.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `nutrition_day_confirmations` (`dateString` TEXT NOT NULL, `logFingerprint` TEXT NOT NULL, PRIMARY KEY(`dateString`))"
        )
        // Holds one JSON text per integer id, with no AUTOINCREMENT. The database does not see the
        // structure inside json, and validation only checks that the column is NOT NULL TEXT.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `nutrition_workspace` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        // Each row belongs to a food_logs row through mealLogId. ON DELETE CASCADE removes a
        // meal's rows here when its food_logs row is deleted, and an insert whose mealLogId
        // matches no food_logs id is rejected. SQLite applies both rules only while foreign keys
        // are enabled on the connection, which onOpen does. ingredients, presetId and barcode are
        // optional.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `meal_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealLogId` INTEGER NOT NULL, `name` TEXT NOT NULL, `servings` REAL NOT NULL, `orderIndex` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `proteinG` INTEGER NOT NULL, `carbsG` INTEGER NOT NULL, `fatsG` INTEGER NOT NULL, `ingredients` TEXT, `presetId` INTEGER, `barcode` TEXT, FOREIGN KEY(`mealLogId`) REFERENCES `food_logs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // Indexes the child column of the foreign key. Without it, each cascade from a food_logs
        // delete and each lookup by mealLogId would scan the whole of meal_foods. The index name
        // must match the TableInfo.Index built in onValidateSchema.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_meal_foods_mealLogId` ON `meal_foods` (`mealLogId`)"
        )
        // Ten columns. calories and the three gram amounts are INTEGER, as in food_logs. createdAt
        // and lastUsedAt are required, and barcode and ingredients may be null.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `saved_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` INTEGER NOT NULL, `carbsG` INTEGER NOT NULL, `fatsG` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `barcode` TEXT, `ingredients` TEXT, `lastUsedAt` INTEGER NOT NULL)"
        )
        // Nine columns with the same macro fields as saved_foods. foods is the only nullable
        // column, and lastUsedAt is required.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `meal_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` INTEGER NOT NULL, `carbsG` INTEGER NOT NULL, `fatsG` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `foods` TEXT, `lastUsedAt` INTEGER NOT NULL)"
        )
        // Six columns, all NOT NULL. dateString is stored beside the numeric timestamp.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `exercise_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `caloriesBurned` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL)"
        )
        // Four required columns. equipment is TEXT NOT NULL, so a row cannot omit it.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `exercise_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `equipment` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)"
        )
        // SQLite has no boolean column type, so isFavorite is declared INTEGER. exerciseId is
        // optional TEXT, while useCount and lastUsedAt are required.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `exercise_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `exerciseId` TEXT, `lastUsedAt` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)"
        )
        // UNIQUE makes name a second key for the table. A plain insert of a name that is already
        // present fails with a constraint error, so at most one usage row exists per exact name.
        // SQLite compares TEXT with BINARY collation by default, so "Squat" and "squat" count as
        // different names.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_exercise_usage_name` ON `exercise_usage` (`name`)"
        )
        // Only id, timestamp, dateString and weightKg are required. The other sixteen columns are
        // nullable, so a row can hold a weight and nothing else. bmr and metabolicAge are INTEGER,
        // freescalePayloadJson is TEXT, and the rest are REAL.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `body_measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `weightKg` REAL NOT NULL, `bmi` REAL, `bodyFatPct` REAL, `muscleRatePct` REAL, `bodyWaterPct` REAL, `boneMassKg` REAL, `bmr` INTEGER, `metabolicAge` INTEGER, `visceralFat` REAL, `subcutaneousFatPct` REAL, `proteinMassKg` REAL, `muscleMassKg` REAL, `fatFreeMassKg` REAL, `skeletalMuscleMassKg` REAL, `waterWeightKg` REAL, `fatMassKg` REAL, `freescalePayloadJson` TEXT)"
        )
        // exerciseLogId is a nullable INTEGER with no FOREIGN KEY clause. The database therefore
        // does not check it against exercise_logs, and deleting an exercise log does not change
        // it.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `workout_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `durationMinutes` INTEGER NOT NULL, `caloriesBurned` INTEGER NOT NULL, `exerciseLogId` INTEGER)"
        )
        // sessionId is NOT NULL but has no FOREIGN KEY clause, so the database enforces no link to
        // workout_sessions and runs no cascade when a session is deleted. sets and reps are
        // required, while weightKg, durationMinutes and distanceKm may be null.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `workout_exercises` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sets` INTEGER NOT NULL, `reps` INTEGER NOT NULL, `weightKg` REAL, `orderIndex` INTEGER NOT NULL, `equipment` TEXT NOT NULL, `durationMinutes` INTEGER, `distanceKm` REAL)"
        )
        // This is not an entity table. It holds only the identity row written next, and it does
        // not appear in dropAllTables, the invalidation tracker or clearAllTables.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // The string written here must stay identical to the first string passed to
        // RoomOpenDelegate above. The two are kept in step by hand, so editing one without the
        // other leaves them different. INSERT OR REPLACE keeps a single row under key 42, and
        // running it again overwrites that row instead of failing on the primary key.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b27d2c5f917cf391044a9cc3b85f40e')"
        )
      }

      // Drops the thirteen entity tables by name. IF EXISTS lets this run on a file that is
      // missing some of them. room_master_table is kept, so its identity row stays in place until
      // createAllTables overwrites it.
      override fun dropAllTables(connection: SQLiteConnection) {
        // Tables are dropped in the order they were created, so food_logs goes before its child
        // meal_foods. If foreign keys are on at that moment, SQLite empties food_logs before
        // dropping it, and that cascades to meal_foods.
        connection.execSQL("DROP TABLE IF EXISTS `user_profile`")
        connection.execSQL("DROP TABLE IF EXISTS `food_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `nutrition_day_confirmations`")
        connection.execSQL("DROP TABLE IF EXISTS `nutrition_workspace`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_foods`")
        connection.execSQL("DROP TABLE IF EXISTS `saved_foods`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_presets`")
        connection.execSQL("DROP TABLE IF EXISTS `exercise_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `exercise_presets`")
        connection.execSQL("DROP TABLE IF EXISTS `exercise_usage`")
        connection.execSQL("DROP TABLE IF EXISTS `body_measurements`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_sessions`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_exercises`")
      }

      // Empty: a new file receives no rows beyond the identity row written in createAllTables.
      override fun onCreate(connection: SQLiteConnection) {}

      // Room calls this on every open, after creation, migration and validation.
      override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Attaches this connection to the InvalidationTracker that createInvalidationTracker
        // builds, so writes to the tracked tables reach observers of those tables.
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations. dropFtsSyncTriggers removes any FTS sync triggers so that a
      // migration can change tables without those triggers firing. This schema declares no FTS
      // table, which is also why the shadow table map in createInvalidationTracker is empty.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Empty: no work follows a migration here.
      override fun onPostMigrate(connection: SQLiteConnection) {}

      // Checks the tables in creation order and returns at the first mismatch. A file wrong in
      // both food_logs and workout_exercises therefore reports only food_logs. For each table,
      // TableInfo.read loads the live columns, foreign keys and indices through the connection,
      // and equals compares them with the expected TableInfo built just before. The method reaches
      // its final true result only when all thirteen tables match.
      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each TableInfo.Column mirrors the CREATE statement for its table. The third argument is true
        // exactly where the column is NOT NULL. The fourth is 1 only for the primary key column
        // and 0 otherwise. The default is null because no column declares a DEFAULT. Changing a
        // column in createAllTables without changing its entry here makes validation fail for that
        // table.
        val _columnsUserProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is 1 because id is the first and only column in PRIMARY KEY(`id`).
        // The final argument is 1 for every column in this method.
        _columnsUserProfile.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "age",
            TableInfo.Column(
                "age",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "weightKg",
            TableInfo.Column(
                "weightKg",
                "REAL",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "heightCm",
            TableInfo.Column(
                "heightCm",
                "REAL",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "dailyTargetCalories",
            TableInfo.Column(
                "dailyTargetCalories",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "targetProteinG",
            TableInfo.Column(
                "targetProteinG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "targetCarbsG",
            TableInfo.Column(
                "targetCarbsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "targetFatsG",
            TableInfo.Column(
                "targetFatsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "lastUpdatedTimestamp",
            TableInfo.Column(
                "lastUpdatedTimestamp",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        // sex is declared TEXT without NOT NULL, so the third argument is false. If
        // createAllTables made sex NOT NULL, this flag would have to become true as well, or
        // validation would fail for user_profile.
        _columnsUserProfile.put(
            "sex",
            TableInfo.Column(
                "sex",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "goal",
            TableInfo.Column(
                "goal",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "activityLevel",
            TableInfo.Column(
                "activityLevel",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "goalRationale",
            TableInfo.Column(
                "goalRationale",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "targetWeightKg",
            TableInfo.Column(
                "targetWeightKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        // nutritionTargetHistory is required text, so true here matches its TEXT NOT NULL
        // declaration.
        _columnsUserProfile.put(
            "nutritionTargetHistory",
            TableInfo.Column(
                "nutritionTargetHistory",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        // user_profile declares no foreign keys, so the expected set is empty and the live table
        // must have none either.
        val _foreignKeysUserProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // Empty index set: createAllTables makes no index on user_profile, and the live index set
        // must match it.
        val _indicesUserProfile: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoUserProfile: TableInfo =
            TableInfo(
                "user_profile",
                _columnsUserProfile,
                _foreignKeysUserProfile,
                _indicesUserProfile,
            )
        // Reads the table as it currently exists in the file, through the same connection that the
        // delegate received.
        val _existingUserProfile: TableInfo = TableInfo.read(connection, "user_profile")
        // equals compares the table name, the column map, the foreign key set and the index set. A
        // difference in any of these leads to the false result below.
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          // The message names the table and its entity class, then both schemas, e.g.
          // "user_profile(com.telritec.fitbuddy.data.database.UserProfile).\n Expected:\n…\n
          // Found:\n…". The false flag marks the result as invalid.
          return RoomOpenDelegate.ValidationResult(
              false,
              ("user_profile(com.telritec.fitbuddy.data.database.UserProfile).\n"
                  + " Expected:\n"
                  + _infoUserProfile
                  + "\n"
                  + " Found:\n"
                  + _existingUserProfile),
          )
        }
        // The same pattern for food_logs: nine columns, with nutritionEntryJson the only one
        // flagged false.
        val _columnsFoodLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFoodLogs.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsFoodLogs.put(
            "dishName",
            TableInfo.Column(
                "dishName",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsFoodLogs.put(
            "timestamp",
            TableInfo.Column(
                "timestamp",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsFoodLogs.put(
            "dateString",
            TableInfo.Column(
                "dateString",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsFoodLogs.put(
            "calories",
            TableInfo.Column(
                "calories",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsFoodLogs.put(
            "proteinG",
            TableInfo.Column(
                "proteinG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsFoodLogs.put(
            "carbsG",
            TableInfo.Column(
                "carbsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsFoodLogs.put(
            "fatsG",
            TableInfo.Column(
                "fatsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        // Nullable TEXT, so false. This is the only food_logs column that may be null.
        _columnsFoodLogs.put(
            "nutritionEntryJson",
            TableInfo.Column(
                "nutritionEntryJson",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysFoodLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesFoodLogs: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoFoodLogs: TableInfo =
            TableInfo(
                "food_logs",
                _columnsFoodLogs,
                _foreignKeysFoodLogs,
                _indicesFoodLogs,
            )
        val _existingFoodLogs: TableInfo = TableInfo.read(connection, "food_logs")
        if (!_infoFoodLogs.equals(_existingFoodLogs)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("food_logs(com.telritec.fitbuddy.data.database.FoodLog).\n"
                  + " Expected:\n"
                  + _infoFoodLogs
                  + "\n"
                  + " Found:\n"
                  + _existingFoodLogs),
          )
        }
        // Here the primary key is the TEXT column dateString, so its fourth argument is 1, while
        // logFingerprint keeps 0.
        val _columnsNutritionDayConfirmations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNutritionDayConfirmations.put(
            "dateString",
            TableInfo.Column(
                "dateString",
                "TEXT",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsNutritionDayConfirmations.put(
            "logFingerprint",
            TableInfo.Column(
                "logFingerprint",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysNutritionDayConfirmations: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesNutritionDayConfirmations: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoNutritionDayConfirmations: TableInfo =
            TableInfo(
                "nutrition_day_confirmations",
                _columnsNutritionDayConfirmations,
                _foreignKeysNutritionDayConfirmations,
                _indicesNutritionDayConfirmations,
            )
        val _existingNutritionDayConfirmations: TableInfo =
            TableInfo.read(connection, "nutrition_day_confirmations")
        if (!_infoNutritionDayConfirmations.equals(_existingNutritionDayConfirmations)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("nutrition_day_confirmations(com.telritec.fitbuddy.data.database.NutritionDayConfirmation).\n"
                  + " Expected:\n"
                  + _infoNutritionDayConfirmations
                  + "\n"
                  + " Found:\n"
                  + _existingNutritionDayConfirmations),
          )
        }
        // nutrition_workspace has two required columns, with the integer id as primary key.
        val _columnsNutritionWorkspace: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNutritionWorkspace.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsNutritionWorkspace.put(
            "json",
            TableInfo.Column(
                "json",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysNutritionWorkspace: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesNutritionWorkspace: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoNutritionWorkspace: TableInfo =
            TableInfo(
                "nutrition_workspace",
                _columnsNutritionWorkspace,
                _foreignKeysNutritionWorkspace,
                _indicesNutritionWorkspace,
            )
        val _existingNutritionWorkspace: TableInfo = TableInfo.read(connection, "nutrition_workspace")
        if (!_infoNutritionWorkspace.equals(_existingNutritionWorkspace)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("nutrition_workspace(com.telritec.fitbuddy.data.database.NutritionWorkspaceRow).\n"
                  + " Expected:\n"
                  + _infoNutritionWorkspace
                  + "\n"
                  + " Found:\n"
                  + _existingNutritionWorkspace),
          )
        }
        // meal_foods is the one table whose expected info also carries a foreign key and an index,
        // both of which must match createAllTables.
        val _columnsMealFoods: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMealFoods.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "mealLogId",
            TableInfo.Column(
                "mealLogId",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "name",
            TableInfo.Column(
                "name",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "servings",
            TableInfo.Column(
                "servings",
                "REAL",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "orderIndex",
            TableInfo.Column(
                "orderIndex",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "calories",
            TableInfo.Column(
                "calories",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "proteinG",
            TableInfo.Column(
                "proteinG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "carbsG",
            TableInfo.Column(
                "carbsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "fatsG",
            TableInfo.Column(
                "fatsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "ingredients",
            TableInfo.Column(
                "ingredients",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        // presetId is a nullable INTEGER, so false. It is checked only as a column, with no
        // foreign key to meal_presets.
        _columnsMealFoods.put(
            "presetId",
            TableInfo.Column(
                "presetId",
                "INTEGER",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "barcode",
            TableInfo.Column(
                "barcode",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        // The foreign key entry must match the CREATE clause: the referenced table food_logs, then
        // the delete action CASCADE, then the update action NO ACTION, then the child and parent
        // column lists. Swapping the two action strings would make validation fail even though the
        // table itself had not changed.
        val _foreignKeysMealFoods: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysMealFoods.add(
            TableInfo.ForeignKey(
                "food_logs",
                "CASCADE",
                "NO ACTION",
                listOf<String>("mealLogId"),
                listOf<String>("id"),
            ),
        )
        val _indicesMealFoods: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // false marks the index as non-unique, matching CREATE INDEX rather than CREATE UNIQUE
        // INDEX. ASC is the order SQLite records for an index column declared without one.
        _indicesMealFoods.add(
            TableInfo.Index(
                "index_meal_foods_mealLogId",
                false,
                listOf<String>("mealLogId"),
                listOf<String>("ASC"),
            ),
        )
        val _infoMealFoods: TableInfo =
            TableInfo(
                "meal_foods",
                _columnsMealFoods,
                _foreignKeysMealFoods,
                _indicesMealFoods,
            )
        val _existingMealFoods: TableInfo = TableInfo.read(connection, "meal_foods")
        if (!_infoMealFoods.equals(_existingMealFoods)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("meal_foods(com.telritec.fitbuddy.data.database.MealFood).\n"
                  + " Expected:\n"
                  + _infoMealFoods
                  + "\n"
                  + " Found:\n"
                  + _existingMealFoods),
          )
        }
        // saved_foods has ten expected columns and empty foreign key and index sets.
        val _columnsSavedFoods: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSavedFoods.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsSavedFoods.put(
            "name",
            TableInfo.Column(
                "name",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsSavedFoods.put(
            "calories",
            TableInfo.Column(
                "calories",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsSavedFoods.put(
            "proteinG",
            TableInfo.Column(
                "proteinG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsSavedFoods.put(
            "carbsG",
            TableInfo.Column(
                "carbsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsSavedFoods.put(
            "fatsG",
            TableInfo.Column(
                "fatsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsSavedFoods.put(
            "createdAt",
            TableInfo.Column(
                "createdAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsSavedFoods.put(
            "barcode",
            TableInfo.Column(
                "barcode",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsSavedFoods.put(
            "ingredients",
            TableInfo.Column(
                "ingredients",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        // lastUsedAt is required here, unlike the optional barcode and ingredients above it.
        _columnsSavedFoods.put(
            "lastUsedAt",
            TableInfo.Column(
                "lastUsedAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysSavedFoods: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSavedFoods: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoSavedFoods: TableInfo =
            TableInfo(
                "saved_foods",
                _columnsSavedFoods,
                _foreignKeysSavedFoods,
                _indicesSavedFoods,
            )
        val _existingSavedFoods: TableInfo = TableInfo.read(connection, "saved_foods")
        if (!_infoSavedFoods.equals(_existingSavedFoods)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("saved_foods(com.telritec.fitbuddy.data.database.SavedFood).\n"
                  + " Expected:\n"
                  + _infoSavedFoods
                  + "\n"
                  + " Found:\n"
                  + _existingSavedFoods),
          )
        }
        // meal_presets has nine expected columns. foods is the only nullable one.
        val _columnsMealPresets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMealPresets.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsMealPresets.put(
            "name",
            TableInfo.Column(
                "name",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealPresets.put(
            "calories",
            TableInfo.Column(
                "calories",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealPresets.put(
            "proteinG",
            TableInfo.Column(
                "proteinG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealPresets.put(
            "carbsG",
            TableInfo.Column(
                "carbsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealPresets.put(
            "fatsG",
            TableInfo.Column(
                "fatsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealPresets.put(
            "createdAt",
            TableInfo.Column(
                "createdAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        // foods is optional TEXT, so false. Its contents are not checked by validation.
        _columnsMealPresets.put(
            "foods",
            TableInfo.Column(
                "foods",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsMealPresets.put(
            "lastUsedAt",
            TableInfo.Column(
                "lastUsedAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysMealPresets: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesMealPresets: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoMealPresets: TableInfo =
            TableInfo(
                "meal_presets",
                _columnsMealPresets,
                _foreignKeysMealPresets,
                _indicesMealPresets,
            )
        val _existingMealPresets: TableInfo = TableInfo.read(connection, "meal_presets")
        if (!_infoMealPresets.equals(_existingMealPresets)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("meal_presets(com.telritec.fitbuddy.data.database.MealPreset).\n"
                  + " Expected:\n"
                  + _infoMealPresets
                  + "\n"
                  + " Found:\n"
                  + _existingMealPresets),
          )
        }
        // exercise_logs has six columns, all flagged true, because each is NOT NULL.
        val _columnsExerciseLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExerciseLogs.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsExerciseLogs.put(
            "activityName",
            TableInfo.Column(
                "activityName",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsExerciseLogs.put(
            "timestamp",
            TableInfo.Column(
                "timestamp",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsExerciseLogs.put(
            "dateString",
            TableInfo.Column(
                "dateString",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsExerciseLogs.put(
            "caloriesBurned",
            TableInfo.Column(
                "caloriesBurned",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsExerciseLogs.put(
            "durationMinutes",
            TableInfo.Column(
                "durationMinutes",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysExerciseLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesExerciseLogs: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoExerciseLogs: TableInfo =
            TableInfo(
                "exercise_logs",
                _columnsExerciseLogs,
                _foreignKeysExerciseLogs,
                _indicesExerciseLogs,
            )
        val _existingExerciseLogs: TableInfo = TableInfo.read(connection, "exercise_logs")
        if (!_infoExerciseLogs.equals(_existingExerciseLogs)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("exercise_logs(com.telritec.fitbuddy.data.database.ExerciseLog).\n"
                  + " Expected:\n"
                  + _infoExerciseLogs
                  + "\n"
                  + " Found:\n"
                  + _existingExerciseLogs),
          )
        }
        // exercise_presets has four required columns and no keys or indices besides id.
        val _columnsExercisePresets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExercisePresets.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsExercisePresets.put(
            "name",
            TableInfo.Column(
                "name",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsExercisePresets.put(
            "equipment",
            TableInfo.Column(
                "equipment",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsExercisePresets.put(
            "createdAt",
            TableInfo.Column(
                "createdAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysExercisePresets: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesExercisePresets: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoExercisePresets: TableInfo =
            TableInfo(
                "exercise_presets",
                _columnsExercisePresets,
                _foreignKeysExercisePresets,
                _indicesExercisePresets,
            )
        val _existingExercisePresets: TableInfo = TableInfo.read(connection, "exercise_presets")
        if (!_infoExercisePresets.equals(_existingExercisePresets)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("exercise_presets(com.telritec.fitbuddy.data.database.ExercisePreset).\n"
                  + " Expected:\n"
                  + _infoExercisePresets
                  + "\n"
                  + " Found:\n"
                  + _existingExercisePresets),
          )
        }
        // exercise_usage has six columns plus the unique name index added below.
        val _columnsExerciseUsage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExerciseUsage.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsExerciseUsage.put(
            "name",
            TableInfo.Column(
                "name",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        // exerciseId is optional TEXT, so false, even though name is required.
        _columnsExerciseUsage.put(
            "exerciseId",
            TableInfo.Column(
                "exerciseId",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsExerciseUsage.put(
            "lastUsedAt",
            TableInfo.Column(
                "lastUsedAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsExerciseUsage.put(
            "useCount",
            TableInfo.Column(
                "useCount",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        // isFavorite is required INTEGER, matching its declaration, since SQLite stores no boolean
        // type.
        _columnsExerciseUsage.put(
            "isFavorite",
            TableInfo.Column(
                "isFavorite",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysExerciseUsage: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesExerciseUsage: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // true marks this index as unique, matching CREATE UNIQUE INDEX on name. If it were false,
        // validation would fail for exercise_usage on every open.
        _indicesExerciseUsage.add(
            TableInfo.Index(
                "index_exercise_usage_name",
                true,
                listOf<String>("name"),
                listOf<String>("ASC"),
            ),
        )
        val _infoExerciseUsage: TableInfo =
            TableInfo(
                "exercise_usage",
                _columnsExerciseUsage,
                _foreignKeysExerciseUsage,
                _indicesExerciseUsage,
            )
        val _existingExerciseUsage: TableInfo = TableInfo.read(connection, "exercise_usage")
        if (!_infoExerciseUsage.equals(_existingExerciseUsage)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("exercise_usage(com.telritec.fitbuddy.data.database.ExerciseUsage).\n"
                  + " Expected:\n"
                  + _infoExerciseUsage
                  + "\n"
                  + " Found:\n"
                  + _existingExerciseUsage),
          )
        }
        // body_measurements has twenty columns. Four are flagged true and sixteen false.
        val _columnsBodyMeasurements: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBodyMeasurements.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "timestamp",
            TableInfo.Column(
                "timestamp",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "dateString",
            TableInfo.Column(
                "dateString",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "weightKg",
            TableInfo.Column(
                "weightKg",
                "REAL",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "bmi",
            TableInfo.Column(
                "bmi",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "bodyFatPct",
            TableInfo.Column(
                "bodyFatPct",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "muscleRatePct",
            TableInfo.Column(
                "muscleRatePct",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "bodyWaterPct",
            TableInfo.Column(
                "bodyWaterPct",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "boneMassKg",
            TableInfo.Column(
                "boneMassKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        // bmr is expected as INTEGER, not REAL, so the declared type string must stay INTEGER in
        // both places.
        _columnsBodyMeasurements.put(
            "bmr",
            TableInfo.Column(
                "bmr",
                "INTEGER",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "metabolicAge",
            TableInfo.Column(
                "metabolicAge",
                "INTEGER",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "visceralFat",
            TableInfo.Column(
                "visceralFat",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "subcutaneousFatPct",
            TableInfo.Column(
                "subcutaneousFatPct",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "proteinMassKg",
            TableInfo.Column(
                "proteinMassKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "muscleMassKg",
            TableInfo.Column(
                "muscleMassKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "fatFreeMassKg",
            TableInfo.Column(
                "fatFreeMassKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "skeletalMuscleMassKg",
            TableInfo.Column(
                "skeletalMuscleMassKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "waterWeightKg",
            TableInfo.Column(
                "waterWeightKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "fatMassKg",
            TableInfo.Column(
                "fatMassKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        // freescalePayloadJson is the only TEXT column among the optional measurements.
        _columnsBodyMeasurements.put(
            "freescalePayloadJson",
            TableInfo.Column(
                "freescalePayloadJson",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysBodyMeasurements: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesBodyMeasurements: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBodyMeasurements: TableInfo =
            TableInfo(
                "body_measurements",
                _columnsBodyMeasurements,
                _foreignKeysBodyMeasurements,
                _indicesBodyMeasurements,
            )
        val _existingBodyMeasurements: TableInfo = TableInfo.read(connection, "body_measurements")
        if (!_infoBodyMeasurements.equals(_existingBodyMeasurements)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("body_measurements(com.telritec.fitbuddy.data.database.BodyMeasurement).\n"
                  + " Expected:\n"
                  + _infoBodyMeasurements
                  + "\n"
                  + " Found:\n"
                  + _existingBodyMeasurements),
          )
        }
        // workout_sessions has seven columns, with exerciseLogId the only nullable one.
        val _columnsWorkoutSessions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutSessions.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsWorkoutSessions.put(
            "name",
            TableInfo.Column(
                "name",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutSessions.put(
            "timestamp",
            TableInfo.Column(
                "timestamp",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutSessions.put(
            "dateString",
            TableInfo.Column(
                "dateString",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutSessions.put(
            "durationMinutes",
            TableInfo.Column(
                "durationMinutes",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutSessions.put(
            "caloriesBurned",
            TableInfo.Column(
                "caloriesBurned",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutSessions.put(
            "exerciseLogId",
            TableInfo.Column(
                "exerciseLogId",
                "INTEGER",
                false,
                0,
                null,
                1,
            ),
        )
        // Empty set: exerciseLogId is not declared as a foreign key, so none is expected.
        val _foreignKeysWorkoutSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesWorkoutSessions: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoWorkoutSessions: TableInfo =
            TableInfo(
                "workout_sessions",
                _columnsWorkoutSessions,
                _foreignKeysWorkoutSessions,
                _indicesWorkoutSessions,
            )
        val _existingWorkoutSessions: TableInfo = TableInfo.read(connection, "workout_sessions")
        if (!_infoWorkoutSessions.equals(_existingWorkoutSessions)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("workout_sessions(com.telritec.fitbuddy.data.database.WorkoutSession).\n"
                  + " Expected:\n"
                  + _infoWorkoutSessions
                  + "\n"
                  + " Found:\n"
                  + _existingWorkoutSessions),
          )
        }
        // workout_exercises has ten columns. weightKg, durationMinutes and distanceKm are flagged
        // false.
        val _columnsWorkoutExercises: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutExercises.put(
            "id",
            TableInfo.Column(
                "id",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
        )
        _columnsWorkoutExercises.put(
            "sessionId",
            TableInfo.Column(
                "sessionId",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutExercises.put(
            "name",
            TableInfo.Column(
                "name",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutExercises.put(
            "sets",
            TableInfo.Column(
                "sets",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutExercises.put(
            "reps",
            TableInfo.Column(
                "reps",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        // weightKg is a nullable REAL here, unlike the required weightKg in user_profile and
        // body_measurements.
        _columnsWorkoutExercises.put(
            "weightKg",
            TableInfo.Column(
                "weightKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutExercises.put(
            "orderIndex",
            TableInfo.Column(
                "orderIndex",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutExercises.put(
            "equipment",
            TableInfo.Column(
                "equipment",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutExercises.put(
            "durationMinutes",
            TableInfo.Column(
                "durationMinutes",
                "INTEGER",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutExercises.put(
            "distanceKm",
            TableInfo.Column(
                "distanceKm",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        // Empty set: sessionId carries no foreign key, so none is expected on the live table.
        val _foreignKeysWorkoutExercises: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesWorkoutExercises: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoWorkoutExercises: TableInfo =
            TableInfo(
                "workout_exercises",
                _columnsWorkoutExercises,
                _foreignKeysWorkoutExercises,
                _indicesWorkoutExercises,
            )
        val _existingWorkoutExercises: TableInfo = TableInfo.read(connection, "workout_exercises")
        if (!_infoWorkoutExercises.equals(_existingWorkoutExercises)) {
          return RoomOpenDelegate.ValidationResult(
              false,
              ("workout_exercises(com.telritec.fitbuddy.data.database.WorkoutExercise).\n"
                  + " Expected:\n"
                  + _infoWorkoutExercises
                  + "\n"
                  + " Found:\n"
                  + _existingWorkoutExercises),
          )
        }
        // Reached only after all thirteen comparisons have matched. The null message means there
        // is nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Lists the thirteen entity tables whose writes are tracked. A table left off this list would
   * never notify observers of changes to it. Both maps are empty because the schema has no FTS
   * shadow tables and no views.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(
        this,
        _shadowTablesMap,
        _viewTables,
        "user_profile",
        "food_logs",
        "nutrition_day_confirmations",
        "nutrition_workspace",
        "meal_foods",
        "saved_foods",
        "meal_presets",
        "exercise_logs",
        "exercise_presets",
        "exercise_usage",
        "body_measurements",
        "workout_sessions",
        "workout_exercises",
    )
  }

  /**
   * Deletes every row from the thirteen tables without dropping them, so the schema and the
   * identity row remain. The true flag tells Room that the schema has foreign keys, which holds
   * because meal_foods references food_logs.
   */
  public override fun clearAllTables() {
    super.performClear(
        true,
        "user_profile",
        "food_logs",
        "nutrition_day_confirmations",
        "nutrition_workspace",
        "meal_foods",
        "saved_foods",
        "meal_presets",
        "exercise_logs",
        "exercise_presets",
        "exercise_usage",
        "body_measurements",
        "workout_sessions",
        "workout_exercises",
    )
  }

  /**
   * Maps each of the twelve DAO interfaces to the converter classes its implementation reports.
   * Room uses this map to check that every converter class listed here was supplied when the
   * database was built.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(NutritionWorkspaceDao::class,
            NutritionWorkspaceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserProfileDao::class,
            UserProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FoodLogDao::class,
            FoodLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MealFoodDao::class,
            MealFoodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedFoodDao::class,
            SavedFoodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MealPresetDao::class,
            MealPresetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExerciseLogDao::class,
            ExerciseLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExercisePresetDao::class,
            ExercisePresetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExerciseUsageDao::class,
            ExerciseUsageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BodyMeasurementDao::class,
            BodyMeasurementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutSessionDao::class,
            WorkoutSessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutExerciseDao::class,
            WorkoutExerciseDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so this database needs no AutoMigrationSpec instances from the builder.
   */
  override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  override
      /**
       * Returns an empty list, so no automatic migrations come from here. Bringing an older file
       * up to version 21 depends on the migrations or fallback settings given to the builder.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads .value from its lazy field. The first call builds the DAO, and later calls
   * return the same instance.
   */
  override fun userProfileDao(): UserProfileDao = _userProfileDao.value

  override fun nutritionWorkspaceDao(): NutritionWorkspaceDao = _nutritionWorkspaceDao.value

  override fun foodLogDao(): FoodLogDao = _foodLogDao.value

  override fun mealFoodDao(): MealFoodDao = _mealFoodDao.value

  override fun savedFoodDao(): SavedFoodDao = _savedFoodDao.value

  override fun mealPresetDao(): MealPresetDao = _mealPresetDao.value

  override fun exerciseLogDao(): ExerciseLogDao = _exerciseLogDao.value

  override fun exercisePresetDao(): ExercisePresetDao = _exercisePresetDao.value

  override fun exerciseUsageDao(): ExerciseUsageDao = _exerciseUsageDao.value

  override fun bodyMeasurementDao(): BodyMeasurementDao = _bodyMeasurementDao.value

  override fun workoutSessionDao(): WorkoutSessionDao = _workoutSessionDao.value

  override fun workoutExerciseDao(): WorkoutExerciseDao = _workoutExerciseDao.value
}
