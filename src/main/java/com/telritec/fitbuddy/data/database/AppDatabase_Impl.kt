package com.telritec.fitbuddy.data.database

import kotlin.reflect.KClass
import unnamed.CoroutineScopeRef
import unnamed.DatabaseOpenDelegate
import unnamed.MigrationSupport
import unnamed.SchemaMigration
import unnamed.SchemaValidationResult
import unnamed.SqlHelpers
import unnamed.TableChangeTracker
import unnamed.TableColumn
import unnamed.TableForeignKey
import unnamed.TableIndex
import unnamed.TableSchema

/**
 * Database implementation for AppDatabase covering thirteen tables. It creates, drops, validates,
 * tracks and clears them, and hands out one DAO of each type. The table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a schema change means editing all five places.
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first use and then kept. Kotlin's lazy is synchronized by default, so
   * concurrent first calls still share one instance per database object.
   */
  private val _userProfileDao = lazy { UserProfileDao_Impl(this@AppDatabase_Impl) }

  private val _nutritionWorkspaceDao = lazy { NutritionWorkspaceDao_Impl(this@AppDatabase_Impl) }

  private val _foodLogDao = lazy { FoodLogDao_Impl(this@AppDatabase_Impl) }

  private val _mealFoodDao = lazy { MealFoodDao_Impl(this@AppDatabase_Impl) }

  private val _savedFoodDao = lazy { SavedFoodDao_Impl(this@AppDatabase_Impl) }

  private val _mealPresetDao = lazy { MealPresetDao_Impl(this@AppDatabase_Impl) }

  private val _exerciseLogDao = lazy { ExerciseLogDao_Impl(this@AppDatabase_Impl) }

  private val _exercisePresetDao = lazy { ExercisePresetDao_Impl(this@AppDatabase_Impl) }

  private val _exerciseUsageDao = lazy { ExerciseUsageDao_Impl(this@AppDatabase_Impl) }

  private val _bodyMeasurementDao = lazy { BodyMeasurementDao_Impl(this@AppDatabase_Impl) }

  private val _workoutSessionDao = lazy { WorkoutSessionDao_Impl(this@AppDatabase_Impl) }

  private val _workoutExerciseDao = lazy { WorkoutExerciseDao_Impl(this@AppDatabase_Impl) }

  override fun createOpenDelegate(): DatabaseOpenDelegate {
    // The first string given here is the same value that createAllTables stores in
    // room_master_table. Change both together or neither.
    val _openDelegate:
        DatabaseOpenDelegate =
        object :
            DatabaseOpenDelegate(
                "6b27d2c5f917cf391044a9cc3b85f40e",
                21,
                "f2b47407adcf81c02b5ceeb923569c59"
            ) {
      // Every table and index statement uses IF NOT EXISTS. Running this against a file that
      // already holds some of the tables creates only the missing ones and does not fail.
      override fun createAllTables(connection: CoroutineScopeRef) {
        // id has no AUTOINCREMENT, unlike the log tables, so SQLite may hand out an id again after
        // the row with the highest id is deleted. goal, activityLevel and nutritionTargetHistory
        // are NOT NULL. sex, goalRationale and targetWeightKg may be null.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER NOT NULL, `age` INTEGER NOT NULL, `weightKg` REAL NOT NULL, `heightCm` REAL NOT NULL, `dailyTargetCalories` INTEGER NOT NULL, `targetProteinG` INTEGER NOT NULL, `targetCarbsG` INTEGER NOT NULL, `targetFatsG` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `sex` TEXT, `goal` TEXT NOT NULL, `activityLevel` TEXT NOT NULL, `goalRationale` TEXT, `targetWeightKg` REAL, `nutritionTargetHistory` TEXT NOT NULL, PRIMARY KEY(`id`))",
            connection
        )
        // With AUTOINCREMENT, SQLite never reuses an id, even after the row with the highest id is
        // deleted. Only nutritionEntryJson may be null.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `food_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dishName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` INTEGER NOT NULL, `carbsG` INTEGER NOT NULL, `fatsG` INTEGER NOT NULL, `nutritionEntryJson` TEXT)",
            connection
        )
        // dateString is the primary key, so there is at most one confirmation row per date string.
        // A second insert for the same date violates the key unless it replaces the row.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `nutrition_day_confirmations` (`dateString` TEXT NOT NULL, `logFingerprint` TEXT NOT NULL, PRIMARY KEY(`dateString`))",
            connection
        )
        // Like user_profile, the key has no AUTOINCREMENT. Apart from the key, the row holds a
        // single NOT NULL json text column, so an empty workspace still needs some text value.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `nutrition_workspace` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))",
            connection
        )
        // Every meal_foods row belongs to one food_logs row through mealLogId. With foreign keys
        // on, inserting a mealLogId that has no food_logs row fails, and deleting the food log
        // deletes its meal foods. presetId is a plain nullable column with no reference attached.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `meal_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealLogId` INTEGER NOT NULL, `name` TEXT NOT NULL, `servings` REAL NOT NULL, `orderIndex` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `proteinG` INTEGER NOT NULL, `carbsG` INTEGER NOT NULL, `fatsG` INTEGER NOT NULL, `ingredients` TEXT, `presetId` INTEGER, `barcode` TEXT, FOREIGN KEY(`mealLogId`) REFERENCES `food_logs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            connection
        )
        // Indexing the child column lets SQLite find the meal_foods rows of a food log without
        // scanning the whole table. That covers both the cascade when a food_logs row is deleted
        // and lookups by mealLogId.
        SqlHelpers.execute(
            "CREATE INDEX IF NOT EXISTS `index_meal_foods_mealLogId` ON `meal_foods` (`mealLogId`)",
            connection
        )
        // barcode and ingredients may be null. lastUsedAt is required, so every insert must supply
        // it alongside createdAt.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `saved_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` INTEGER NOT NULL, `carbsG` INTEGER NOT NULL, `fatsG` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `barcode` TEXT, `ingredients` TEXT, `lastUsedAt` INTEGER NOT NULL)",
            connection
        )
        // foods may be null. lastUsedAt is required, just as in saved_foods.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `meal_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` INTEGER NOT NULL, `carbsG` INTEGER NOT NULL, `fatsG` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `foods` TEXT, `lastUsedAt` INTEGER NOT NULL)",
            connection
        )
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `exercise_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `caloriesBurned` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL)",
            connection
        )
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `exercise_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `equipment` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)",
            connection
        )
        // exerciseId may be null. isFavorite is stored as an INTEGER column.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `exercise_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `exerciseId` TEXT, `lastUsedAt` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)",
            connection
        )
        // The unique index makes name a second key for exercise_usage. Inserting a second row with
        // an existing name violates the constraint unless the insert names a conflict strategy
        // such as REPLACE or IGNORE.
        SqlHelpers.execute(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_exercise_usage_name` ON `exercise_usage` (`name`)",
            connection
        )
        // Only timestamp, dateString and weightKg are required. Every other measurement column may
        // be null, so a reading that carries weight alone still fits.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `body_measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `weightKg` REAL NOT NULL, `bmi` REAL, `bodyFatPct` REAL, `muscleRatePct` REAL, `bodyWaterPct` REAL, `boneMassKg` REAL, `bmr` INTEGER, `metabolicAge` INTEGER, `visceralFat` REAL, `subcutaneousFatPct` REAL, `proteinMassKg` REAL, `muscleMassKg` REAL, `fatFreeMassKg` REAL, `skeletalMuscleMassKg` REAL, `waterWeightKg` REAL, `fatMassKg` REAL, `freescalePayloadJson` TEXT)",
            connection
        )
        // exerciseLogId may be null, and it carries no REFERENCES clause, so nothing in the schema
        // ties it to exercise_logs.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `workout_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `durationMinutes` INTEGER NOT NULL, `caloriesBurned` INTEGER NOT NULL, `exerciseLogId` INTEGER)",
            connection
        )
        // sets and reps are required. weightKg, durationMinutes and distanceKm may be null.
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS `workout_exercises` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sets` INTEGER NOT NULL, `reps` INTEGER NOT NULL, `weightKg` REAL, `orderIndex` INTEGER NOT NULL, `equipment` TEXT NOT NULL, `durationMinutes` INTEGER, `distanceKm` REAL)",
            connection
        )
        SqlHelpers.execute(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            connection
        )
        // The string written here must stay identical to the first string passed to
        // DatabaseOpenDelegate above. The two are kept in step by hand, so editing one without the
        // other leaves them different. INSERT OR REPLACE keeps a single row under key 42, and
        // running it again overwrites that row instead of failing on the primary key.
        SqlHelpers.execute(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b27d2c5f917cf391044a9cc3b85f40e')",
            connection
        )
      }

      // Drops the thirteen data tables but leaves room_master_table in place. SQLite removes each
      // index together with its table, so no DROP INDEX is needed. IF EXISTS lets this run even
      // when some tables are already gone.
      override fun dropAllTables(connection: CoroutineScopeRef) {
        SqlHelpers.execute("DROP TABLE IF EXISTS `user_profile`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `food_logs`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `nutrition_day_confirmations`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `nutrition_workspace`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `meal_foods`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `saved_foods`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `meal_presets`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `exercise_logs`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `exercise_presets`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `exercise_usage`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `body_measurements`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `workout_sessions`", connection)
        SqlHelpers.execute("DROP TABLE IF EXISTS `workout_exercises`", connection)
      }

      // No step runs after creation beyond the statements in createAllTables.
      override fun onCreate(connection: CoroutineScopeRef) {}

      override fun onOpen(connection: CoroutineScopeRef) {
        // SQLite leaves foreign key enforcement off on every new connection, so this runs on each
        // open rather than once at creation. Without it, the ON DELETE CASCADE from meal_foods to
        // food_logs would not fire, and deleting a food log would leave its meal_foods rows
        // behind.
        SqlHelpers.execute("PRAGMA foreign_keys = ON", connection)
        internalInitInvalidationTracker(connection)
      }

      // Hands the connection to MigrationSupport before any migration step runs.
      override fun onPreMigrate(connection: CoroutineScopeRef) {
        MigrationSupport.beforeMigrate(connection)
      }

      // No step runs after a migration here. Schema checking happens separately in
      // onValidateSchema.
      override fun onPostMigrate(connection: CoroutineScopeRef) {}

      // Checks the thirteen tables against the open file in the same order as createAllTables and
      // stops at the first mismatch. Tables after a failing one are not read at all. A pass
      // through every table ends in a result with a null message.
      override fun onValidateSchema(connection: CoroutineScopeRef): SchemaValidationResult {
        // Each TableColumn mirrors the CREATE statement for its table. The third argument is true
        // exactly where the column is NOT NULL. The fourth is 1 only for the primary key column
        // and 0 otherwise. The default is null because no column declares a DEFAULT. Changing a
        // column in createAllTables without changing its entry here makes validation fail for that
        // table.
        val _columnsUserProfile: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsUserProfile.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "lastUpdatedTimestamp",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "sex",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "targetWeightKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsUserProfile.put(
            "nutritionTargetHistory",
            TableColumn(
                "nutritionTargetHistory",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        // user_profile declares no foreign keys or indices, so both sets stay empty and the table
        // in the file must have none either.
        val _foreignKeysUserProfile: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesUserProfile: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoUserProfile: TableSchema =
            TableSchema(
                "user_profile",
                _columnsUserProfile,
                _foreignKeysUserProfile,
                _indicesUserProfile,
            )
        // Reads the table as it exists in the file and compares it with the expected columns,
        // foreign keys and indices built above. A changed type, a changed nullability or an extra
        // index is enough to fail.
        val _existingUserProfile: TableSchema = SqlHelpers.readTableSchema("user_profile", connection)
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          // The message names the table and its entity class, then both schemas, e.g.
          // "user_profile(com.telritec.fitbuddy.data.database.UserProfile).\n Expected:\n…\n
          // Found:\n…". The false flag marks the result as invalid.
          return SchemaValidationResult(
              ("user_profile(com.telritec.fitbuddy.data.database.UserProfile).\n"
                  + " Expected:\n"
                  + _infoUserProfile
                  + "\n"
                  + " Found:\n"
                  + _existingUserProfile),
              false,
          )
        }
        val _columnsFoodLogs: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsFoodLogs.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "fatsG",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsFoodLogs.put(
            "nutritionEntryJson",
            TableColumn(
                "nutritionEntryJson",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysFoodLogs: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesFoodLogs: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoFoodLogs: TableSchema =
            TableSchema(
                "food_logs",
                _columnsFoodLogs,
                _foreignKeysFoodLogs,
                _indicesFoodLogs,
            )
        val _existingFoodLogs: TableSchema = SqlHelpers.readTableSchema("food_logs", connection)
        if (!_infoFoodLogs.equals(_existingFoodLogs)) {
          return SchemaValidationResult(
              ("food_logs(com.telritec.fitbuddy.data.database.FoodLog).\n"
                  + " Expected:\n"
                  + _infoFoodLogs
                  + "\n"
                  + " Found:\n"
                  + _existingFoodLogs),
              false,
          )
        }
        val _columnsNutritionDayConfirmations: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsNutritionDayConfirmations.put(
            "dateString",
            TableColumn(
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
            TableColumn(
                "logFingerprint",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysNutritionDayConfirmations: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesNutritionDayConfirmations: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoNutritionDayConfirmations: TableSchema =
            TableSchema(
                "nutrition_day_confirmations",
                _columnsNutritionDayConfirmations,
                _foreignKeysNutritionDayConfirmations,
                _indicesNutritionDayConfirmations,
            )
        val _existingNutritionDayConfirmations: TableSchema =
            SqlHelpers.readTableSchema("nutrition_day_confirmations", connection)
        if (!_infoNutritionDayConfirmations.equals(_existingNutritionDayConfirmations)) {
          return SchemaValidationResult(
              ("nutrition_day_confirmations(com.telritec.fitbuddy.data.database.NutritionDayConfirmation).\n"
                  + " Expected:\n"
                  + _infoNutritionDayConfirmations
                  + "\n"
                  + " Found:\n"
                  + _existingNutritionDayConfirmations),
              false,
          )
        }
        val _columnsNutritionWorkspace: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsNutritionWorkspace.put(
            "id",
            TableColumn(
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
            TableColumn(
                "json",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysNutritionWorkspace: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesNutritionWorkspace: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoNutritionWorkspace: TableSchema =
            TableSchema(
                "nutrition_workspace",
                _columnsNutritionWorkspace,
                _foreignKeysNutritionWorkspace,
                _indicesNutritionWorkspace,
            )
        val _existingNutritionWorkspace: TableSchema = SqlHelpers.readTableSchema("nutrition_workspace", connection)
        if (!_infoNutritionWorkspace.equals(_existingNutritionWorkspace)) {
          return SchemaValidationResult(
              ("nutrition_workspace(com.telritec.fitbuddy.data.database.NutritionWorkspaceRow).\n"
                  + " Expected:\n"
                  + _infoNutritionWorkspace
                  + "\n"
                  + " Found:\n"
                  + _existingNutritionWorkspace),
              false,
          )
        }
        val _columnsMealFoods: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsMealFoods.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "ingredients",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsMealFoods.put(
            "presetId",
            TableColumn(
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
            TableColumn(
                "barcode",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysMealFoods: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        // The arguments mirror the REFERENCES clause in createAllTables. They give the parent
        // table food_logs, ON DELETE CASCADE and ON UPDATE NO ACTION, with child column mealLogId
        // pointing at parent column id. Editing the clause there means editing this entry too.
        _foreignKeysMealFoods.add(
            TableForeignKey(
                "food_logs",
                "CASCADE",
                "NO ACTION",
                listOf<String>("mealLogId"),
                listOf<String>("id"),
            ),
        )
        val _indicesMealFoods: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        // Ascending index on mealLogId, matching index_meal_foods_mealLogId in createAllTables.
        // The false marks it as not unique, unlike the index on exercise_usage.name.
        _indicesMealFoods.add(
            TableIndex(
                "index_meal_foods_mealLogId",
                false,
                listOf<String>("mealLogId"),
                listOf<String>("ASC"),
            ),
        )
        val _infoMealFoods: TableSchema =
            TableSchema(
                "meal_foods",
                _columnsMealFoods,
                _foreignKeysMealFoods,
                _indicesMealFoods,
            )
        val _existingMealFoods: TableSchema = SqlHelpers.readTableSchema("meal_foods", connection)
        if (!_infoMealFoods.equals(_existingMealFoods)) {
          return SchemaValidationResult(
              ("meal_foods(com.telritec.fitbuddy.data.database.MealFood).\n"
                  + " Expected:\n"
                  + _infoMealFoods
                  + "\n"
                  + " Found:\n"
                  + _existingMealFoods),
              false,
          )
        }
        val _columnsSavedFoods: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsSavedFoods.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "ingredients",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsSavedFoods.put(
            "lastUsedAt",
            TableColumn(
                "lastUsedAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysSavedFoods: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesSavedFoods: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoSavedFoods: TableSchema =
            TableSchema(
                "saved_foods",
                _columnsSavedFoods,
                _foreignKeysSavedFoods,
                _indicesSavedFoods,
            )
        val _existingSavedFoods: TableSchema = SqlHelpers.readTableSchema("saved_foods", connection)
        if (!_infoSavedFoods.equals(_existingSavedFoods)) {
          return SchemaValidationResult(
              ("saved_foods(com.telritec.fitbuddy.data.database.SavedFood).\n"
                  + " Expected:\n"
                  + _infoSavedFoods
                  + "\n"
                  + " Found:\n"
                  + _existingSavedFoods),
              false,
          )
        }
        val _columnsMealPresets: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsMealPresets.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "createdAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsMealPresets.put(
            "foods",
            TableColumn(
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
            TableColumn(
                "lastUsedAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysMealPresets: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesMealPresets: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoMealPresets: TableSchema =
            TableSchema(
                "meal_presets",
                _columnsMealPresets,
                _foreignKeysMealPresets,
                _indicesMealPresets,
            )
        val _existingMealPresets: TableSchema = SqlHelpers.readTableSchema("meal_presets", connection)
        if (!_infoMealPresets.equals(_existingMealPresets)) {
          return SchemaValidationResult(
              ("meal_presets(com.telritec.fitbuddy.data.database.MealPreset).\n"
                  + " Expected:\n"
                  + _infoMealPresets
                  + "\n"
                  + " Found:\n"
                  + _existingMealPresets),
              false,
          )
        }
        val _columnsExerciseLogs: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsExerciseLogs.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "durationMinutes",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysExerciseLogs: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesExerciseLogs: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoExerciseLogs: TableSchema =
            TableSchema(
                "exercise_logs",
                _columnsExerciseLogs,
                _foreignKeysExerciseLogs,
                _indicesExerciseLogs,
            )
        val _existingExerciseLogs: TableSchema = SqlHelpers.readTableSchema("exercise_logs", connection)
        if (!_infoExerciseLogs.equals(_existingExerciseLogs)) {
          return SchemaValidationResult(
              ("exercise_logs(com.telritec.fitbuddy.data.database.ExerciseLog).\n"
                  + " Expected:\n"
                  + _infoExerciseLogs
                  + "\n"
                  + " Found:\n"
                  + _existingExerciseLogs),
              false,
          )
        }
        val _columnsExercisePresets: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsExercisePresets.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "createdAt",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysExercisePresets: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesExercisePresets: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoExercisePresets: TableSchema =
            TableSchema(
                "exercise_presets",
                _columnsExercisePresets,
                _foreignKeysExercisePresets,
                _indicesExercisePresets,
            )
        val _existingExercisePresets: TableSchema = SqlHelpers.readTableSchema("exercise_presets", connection)
        if (!_infoExercisePresets.equals(_existingExercisePresets)) {
          return SchemaValidationResult(
              ("exercise_presets(com.telritec.fitbuddy.data.database.ExercisePreset).\n"
                  + " Expected:\n"
                  + _infoExercisePresets
                  + "\n"
                  + " Found:\n"
                  + _existingExercisePresets),
              false,
          )
        }
        val _columnsExerciseUsage: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsExerciseUsage.put(
            "id",
            TableColumn(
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
            TableColumn(
                "name",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsExerciseUsage.put(
            "exerciseId",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "useCount",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsExerciseUsage.put(
            "isFavorite",
            TableColumn(
                "isFavorite",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysExerciseUsage: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesExerciseUsage: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        // The true here matches CREATE UNIQUE INDEX. A file holding a non-unique index under the
        // same name fails validation.
        _indicesExerciseUsage.add(
            TableIndex(
                "index_exercise_usage_name",
                true,
                listOf<String>("name"),
                listOf<String>("ASC"),
            ),
        )
        val _infoExerciseUsage: TableSchema =
            TableSchema(
                "exercise_usage",
                _columnsExerciseUsage,
                _foreignKeysExerciseUsage,
                _indicesExerciseUsage,
            )
        val _existingExerciseUsage: TableSchema = SqlHelpers.readTableSchema("exercise_usage", connection)
        if (!_infoExerciseUsage.equals(_existingExerciseUsage)) {
          return SchemaValidationResult(
              ("exercise_usage(com.telritec.fitbuddy.data.database.ExerciseUsage).\n"
                  + " Expected:\n"
                  + _infoExerciseUsage
                  + "\n"
                  + " Found:\n"
                  + _existingExerciseUsage),
              false,
          )
        }
        val _columnsBodyMeasurements: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsBodyMeasurements.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "boneMassKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "bmr",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "fatMassKg",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        _columnsBodyMeasurements.put(
            "freescalePayloadJson",
            TableColumn(
                "freescalePayloadJson",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysBodyMeasurements: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesBodyMeasurements: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoBodyMeasurements: TableSchema =
            TableSchema(
                "body_measurements",
                _columnsBodyMeasurements,
                _foreignKeysBodyMeasurements,
                _indicesBodyMeasurements,
            )
        val _existingBodyMeasurements: TableSchema = SqlHelpers.readTableSchema("body_measurements", connection)
        if (!_infoBodyMeasurements.equals(_existingBodyMeasurements)) {
          return SchemaValidationResult(
              ("body_measurements(com.telritec.fitbuddy.data.database.BodyMeasurement).\n"
                  + " Expected:\n"
                  + _infoBodyMeasurements
                  + "\n"
                  + " Found:\n"
                  + _existingBodyMeasurements),
              false,
          )
        }
        val _columnsWorkoutSessions: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsWorkoutSessions.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "exerciseLogId",
                "INTEGER",
                false,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysWorkoutSessions: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesWorkoutSessions: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoWorkoutSessions: TableSchema =
            TableSchema(
                "workout_sessions",
                _columnsWorkoutSessions,
                _foreignKeysWorkoutSessions,
                _indicesWorkoutSessions,
            )
        val _existingWorkoutSessions: TableSchema = SqlHelpers.readTableSchema("workout_sessions", connection)
        if (!_infoWorkoutSessions.equals(_existingWorkoutSessions)) {
          return SchemaValidationResult(
              ("workout_sessions(com.telritec.fitbuddy.data.database.WorkoutSession).\n"
                  + " Expected:\n"
                  + _infoWorkoutSessions
                  + "\n"
                  + " Found:\n"
                  + _existingWorkoutSessions),
              false,
          )
        }
        val _columnsWorkoutExercises: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsWorkoutExercises.put(
            "id",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "reps",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        _columnsWorkoutExercises.put(
            "weightKg",
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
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
            TableColumn(
                "distanceKm",
                "REAL",
                false,
                0,
                null,
                1,
            ),
        )
        val _foreignKeysWorkoutExercises: MutableSet<TableForeignKey> = mutableSetOf<TableForeignKey>()
        val _indicesWorkoutExercises: MutableSet<TableIndex> = mutableSetOf<TableIndex>()
        val _infoWorkoutExercises: TableSchema =
            TableSchema(
                "workout_exercises",
                _columnsWorkoutExercises,
                _foreignKeysWorkoutExercises,
                _indicesWorkoutExercises,
            )
        val _existingWorkoutExercises: TableSchema = SqlHelpers.readTableSchema("workout_exercises", connection)
        if (!_infoWorkoutExercises.equals(_existingWorkoutExercises)) {
          return SchemaValidationResult(
              ("workout_exercises(com.telritec.fitbuddy.data.database.WorkoutExercise).\n"
                  + " Expected:\n"
                  + _infoWorkoutExercises
                  + "\n"
                  + " Found:\n"
                  + _existingWorkoutExercises),
              false,
          )
        }
        // Reached only when all thirteen tables matched. A null message together with true marks
        // the schema as valid.
        return SchemaValidationResult(null, true)
      }
    }
    return _openDelegate
  }

  /**
   * Lists the same thirteen tables as createAllTables and leaves room_master_table out. There are
   * no shadow tables or views, so both maps stay empty.
   */
  override fun createInvalidationTracker(): TableChangeTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return TableChangeTracker(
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
   * Clears the same thirteen tables as the tracker list. A table added to the schema needs adding
   * here too, or its rows survive a clear.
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
   * Has one entry per DAO, keyed by the DAO interface. The value comes from that DAO's
   * implementation through getRequiredConverters.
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
   * No auto migration spec classes are required, so the set is always empty.
   */
  override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Always returns an empty list, so no migration between schema versions comes from here.
   */
  override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>): MutableList<SchemaMigration> {
    val _autoMigrations: MutableList<SchemaMigration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call on the same database object returns the same DAO instance.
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
