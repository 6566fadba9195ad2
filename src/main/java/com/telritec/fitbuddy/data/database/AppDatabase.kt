/*
 * Declares the Room database over thirteen entity tables and hands out one DAO per table group.
 * Callers obtain it through getDatabase, which builds at most one instance per resolved database
 * file and reuses it afterwards.
 */
package com.telritec.fitbuddy.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's Room database, schema version 21; AppDatabase_Impl is its implementation.
 */
@Database(
    entities = [
        UserProfile::class, FoodLog::class, NutritionDayConfirmation::class, NutritionWorkspaceRow::class,
        MealFood::class, SavedFood::class, MealPreset::class, ExerciseLog::class, ExercisePreset::class,
        ExerciseUsage::class, BodyMeasurement::class, WorkoutSession::class, WorkoutExercise::class
    ],
    version = 21
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userProfileDao(): UserProfileDao
    abstract fun nutritionWorkspaceDao(): NutritionWorkspaceDao
    abstract fun foodLogDao(): FoodLogDao
    abstract fun mealFoodDao(): MealFoodDao
    abstract fun savedFoodDao(): SavedFoodDao
    abstract fun mealPresetDao(): MealPresetDao
    abstract fun exerciseLogDao(): ExerciseLogDao
    abstract fun exercisePresetDao(): ExercisePresetDao
    abstract fun exerciseUsageDao(): ExerciseUsageDao
    abstract fun bodyMeasurementDao(): BodyMeasurementDao
    abstract fun workoutSessionDao(): WorkoutSessionDao
    abstract fun workoutExerciseDao(): WorkoutExerciseDao

    companion object {
        /**
         * Keyed by absolute file path and guarded by synchronizing on the map itself; nothing in
         * this class removes or closes an entry.
         */
        private val instances = HashMap<String, AppDatabase>()

        /**
         * One database per file: each account's scoped context resolves "fitness_tracker_db" to its own
         * path, and repeated calls for that path share one instance.
         */
        fun getDatabase(context: Context): AppDatabase = synchronized(instances) {
            val path = context.getDatabasePath("fitness_tracker_db").absolutePath
            instances.getOrPut(path) {
                // The application context is given to the builder so that a cached instance does
                // not hold the scoped context passed in. The absolute path serves as the database
                // name.
                Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, path).build()
            }
        }
    }
}
