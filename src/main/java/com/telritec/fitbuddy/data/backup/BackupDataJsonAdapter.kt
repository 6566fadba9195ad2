/*
 * Converts BackupData to and from a single JSON object using Moshi. Reading walks the object's
 * names, matches each one by index against a fixed name table, and decodes its value with a
 * delegate adapter for that type. While reading, it clears a bit in a mask for each defaulted
 * property it sees, then builds BackupData either through the primary constructor or through a
 * cached reflective constructor that takes the mask. Writing emits all 28 keys in one fixed order.
 * The name table order, the when-branch indices, the mask bit positions and the reflective
 * parameter and argument lists must all stay aligned; changing one without the others silently
 * misassigns properties.
 */
package com.telritec.fitbuddy.data.backup

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExercisePreset
import com.telritec.fitbuddy.data.database.ExerciseUsage
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.database.WorkoutExercise
import com.telritec.fitbuddy.data.database.WorkoutSession
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackupDataJsonAdapter(moshi: Moshi) : JsonAdapter<BackupData>() {
    /**
     * selectName returns the position of a matched name in this table, or -1 for an unknown name.
     * So position n here is branch n in fromJson and bit n in the mask. New keys must be appended
     * at the end, or every later index shifts; the table holds 28 names, indices 0 through 27.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "version", "exportedAt", "profile", "measurements", "foodLogs", "mealFoods", "exerciseLogs",
            "presets", "savedFoods", "mealPresets", "exercisePresets", "exerciseUsages", "workoutSessions",
            "workoutExercises", "settings", "deletedFoodLogIds", "deletedMealFoodIds", "deletedExerciseLogIds",
            "deletedMeasurementIds", "deletedSavedFoodIds", "deletedMealPresetIds", "deletedExercisePresetIds",
            "deletedExerciseUsageIds", "deletedWorkoutSessionIds", "deletedWorkoutExerciseIds",
            "nutritionConfirmations", "nutritionWorkspaceJson", "accountPreferencesJson",
        )

    /**
     * The third argument is the property name Moshi uses in error messages. Delegates are built
     * once per adapter instance and reused across calls.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "version")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "exportedAt")
    private val nullableUserProfileAdapter: JsonAdapter<UserProfile?> =
        moshi.adapter<UserProfile?>(UserProfile::class.java, emptySet(), "profile")
    private val listOfBodyMeasurementAdapter: JsonAdapter<List<BodyMeasurement>> =
        moshi.adapter<List<BodyMeasurement>>(
            Types.newParameterizedType(List::class.java, BodyMeasurement::class.java),
            emptySet(),
            "measurements"
        )
    private val listOfFoodLogAdapter: JsonAdapter<List<FoodLog>> =
        moshi.adapter<List<FoodLog>>(
            Types.newParameterizedType(List::class.java, FoodLog::class.java),
            emptySet(),
            "foodLogs"
        )
    private val listOfMealFoodAdapter: JsonAdapter<List<MealFood>> =
        moshi.adapter<List<MealFood>>(
            Types.newParameterizedType(List::class.java, MealFood::class.java),
            emptySet(),
            "mealFoods"
        )
    private val listOfExerciseLogAdapter: JsonAdapter<List<ExerciseLog>> =
        moshi.adapter<List<ExerciseLog>>(
            Types.newParameterizedType(List::class.java, ExerciseLog::class.java),
            emptySet(),
            "exerciseLogs"
        )
    /**
     * Shared by both the "presets" and "savedFoods" keys, since both are lists of SavedFood.
     * Errors from either key report the name "presets".
     */
    private val listOfSavedFoodAdapter: JsonAdapter<List<SavedFood>> =
        moshi.adapter<List<SavedFood>>(
            Types.newParameterizedType(List::class.java, SavedFood::class.java),
            emptySet(),
            "presets"
        )
    private val listOfMealPresetAdapter: JsonAdapter<List<MealPreset>> =
        moshi.adapter<List<MealPreset>>(
            Types.newParameterizedType(List::class.java, MealPreset::class.java),
            emptySet(),
            "mealPresets"
        )
    private val listOfExercisePresetAdapter: JsonAdapter<List<ExercisePreset>> =
        moshi.adapter<List<ExercisePreset>>(
            Types.newParameterizedType(List::class.java, ExercisePreset::class.java),
            emptySet(),
            "exercisePresets"
        )
    private val listOfExerciseUsageAdapter: JsonAdapter<List<ExerciseUsage>> =
        moshi.adapter<List<ExerciseUsage>>(
            Types.newParameterizedType(List::class.java, ExerciseUsage::class.java),
            emptySet(),
            "exerciseUsages"
        )
    private val listOfWorkoutSessionAdapter: JsonAdapter<List<WorkoutSession>> =
        moshi.adapter<List<WorkoutSession>>(
            Types.newParameterizedType(List::class.java, WorkoutSession::class.java),
            emptySet(),
            "workoutSessions"
        )
    private val listOfWorkoutExerciseAdapter: JsonAdapter<List<WorkoutExercise>> =
        moshi.adapter<List<WorkoutExercise>>(
            Types.newParameterizedType(List::class.java, WorkoutExercise::class.java),
            emptySet(),
            "workoutExercises"
        )
    private val nullableBackupSettingsAdapter: JsonAdapter<BackupSettings?> =
        moshi.adapter<BackupSettings?>(BackupSettings::class.java, emptySet(), "settings")
    /**
     * The element type is the boxed Integer because a primitive int cannot be a generic type
     * argument. This one adapter serves all ten deleted-id lists.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter<List<Int>>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "deletedFoodLogIds"
        )
    /**
     * Decodes a JSON object whose keys and values are both strings, for the nutritionConfirmations
     * property.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "nutritionConfirmations"
        )
    /**
     * Shared by nutritionWorkspaceJson and accountPreferencesJson. The value is kept as a raw
     * string, not parsed further, and a JSON null becomes a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "nutritionWorkspaceJson")

    /**
     * Filled lazily on the first read that lacks some defaulted property, and reused after that.
     * Volatile makes a reference written by one thread visible to others. Concurrent first reads
     * may each do the lookup, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<BackupData>? = null

    /**
     * Only labels the adapter for debugging. It plays no part in reading or writing.
     */
    override fun toString() = "GeneratedJsonAdapter(BackupData)"

    /**
     * Requires the next token to be a JSON object, and throws if the object lacks exportedAt or
     * holds a JSON null for any non-nullable property. The initial values of these locals are
     * placeholders. For absent properties the defaults constructor ignores them and uses
     * BackupData's own declared defaults.
     */
    override fun fromJson(reader: JsonReader): BackupData {
        var version: Int = 0
        // Kept nullable, unlike version, because exportedAt has no default. Null here after the
        // loop means the key never appeared, which ends in missingProperty.
        var exportedAt: Long? = null
        var profile: UserProfile? = null
        var measurements: List<BodyMeasurement> = emptyList()
        var foodLogs: List<FoodLog> = emptyList()
        var mealFoods: List<MealFood> = emptyList()
        var exerciseLogs: List<ExerciseLog> = emptyList()
        var presets: List<SavedFood> = emptyList()
        var savedFoods: List<SavedFood> = emptyList()
        var mealPresets: List<MealPreset> = emptyList()
        var exercisePresets: List<ExercisePreset> = emptyList()
        var exerciseUsages: List<ExerciseUsage> = emptyList()
        var workoutSessions: List<WorkoutSession> = emptyList()
        var workoutExercises: List<WorkoutExercise> = emptyList()
        var settings: BackupSettings? = null
        var deletedFoodLogIds: List<Int> = emptyList()
        var deletedMealFoodIds: List<Int> = emptyList()
        var deletedExerciseLogIds: List<Int> = emptyList()
        var deletedMeasurementIds: List<Int> = emptyList()
        var deletedSavedFoodIds: List<Int> = emptyList()
        var deletedMealPresetIds: List<Int> = emptyList()
        var deletedExercisePresetIds: List<Int> = emptyList()
        var deletedExerciseUsageIds: List<Int> = emptyList()
        var deletedWorkoutSessionIds: List<Int> = emptyList()
        var deletedWorkoutExerciseIds: List<Int> = emptyList()
        var nutritionConfirmations: Map<String, String> = emptyMap()
        var nutritionWorkspaceJson: String? = null
        var accountPreferencesJson: String? = null
        // A cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        // Throws if the current token is not the start of an object. Reading consumes the object
        // from the reader's current position.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key is decoded again and overwrites the
            // earlier value, and its mask bit is simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    // Absence of "version" is allowed, but an explicit JSON null is not: the Elvis
                    // throws unexpectedNull. The same rule holds for every list and the map below.
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // No mask bit is cleared here because exportedAt has no default. Its bit 1
                    // stays set for the whole read.
                    exportedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exportedAt", "exportedAt", reader)
                }
                2 -> {
                    // A JSON null is accepted and still clears bit 2. So an explicit null profile
                    // overrides whatever default BackupData declares, while a missing key keeps
                    // that default.
                    profile = nullableUserProfileAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    measurements = listOfBodyMeasurementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("measurements", "measurements", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    foodLogs = listOfFoodLogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foodLogs", "foodLogs", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    mealFoods = listOfMealFoodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mealFoods", "mealFoods", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    exerciseLogs = listOfExerciseLogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exerciseLogs", "exerciseLogs", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // Same delegate as savedFoods below, yet the values land in a separate
                    // property.
                    presets = listOfSavedFoodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presets", "presets", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    savedFoods = listOfSavedFoodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedFoods", "savedFoods", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    mealPresets = listOfMealPresetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mealPresets", "mealPresets", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    exercisePresets = listOfExercisePresetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exercisePresets", "exercisePresets", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    exerciseUsages = listOfExerciseUsageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exerciseUsages", "exerciseUsages", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    workoutSessions = listOfWorkoutSessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workoutSessions", "workoutSessions", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    workoutExercises = listOfWorkoutExerciseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workoutExercises", "workoutExercises", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    // Like profile, an explicit null is kept as null rather than replaced by the
                    // default.
                    settings = nullableBackupSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // Each deleted-id list uses the shared Int-list delegate. An element that is
                    // null or not an integer makes that delegate throw.
                    deletedFoodLogIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedFoodLogIds", "deletedFoodLogIds", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    deletedMealFoodIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedMealFoodIds", "deletedMealFoodIds", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    deletedExerciseLogIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedExerciseLogIds", "deletedExerciseLogIds", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    deletedMeasurementIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedMeasurementIds", "deletedMeasurementIds", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    deletedSavedFoodIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedSavedFoodIds", "deletedSavedFoodIds", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    deletedMealPresetIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedMealPresetIds", "deletedMealPresetIds", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    deletedExercisePresetIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedExercisePresetIds", "deletedExercisePresetIds", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    deletedExerciseUsageIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedExerciseUsageIds", "deletedExerciseUsageIds", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    deletedWorkoutSessionIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedWorkoutSessionIds", "deletedWorkoutSessionIds", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    deletedWorkoutExerciseIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedWorkoutExerciseIds", "deletedWorkoutExerciseIds", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    // The map must be a JSON object; a JSON null for the whole map throws
                    // unexpectedNull.
                    nutritionConfirmations = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nutritionConfirmations", "nutritionConfirmations", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    nutritionWorkspaceJson = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    // Shares the string delegate with nutritionWorkspaceJson. Absent and null give
                    // the same local value but different mask bits, so only the absent case takes
                    // the declared default.
                    accountPreferencesJson = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                -1 -> {
                    // Unknown names and their whole values are skipped, so JSON carrying extra
                    // keys still decodes. Both calls are needed, because skipValue alone would
                    // leave the name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. This must run before construction so the reader sits just
        // past this object.
        reader.endObject()
        // Every defaulted property was present: the primary constructor can be called directly.
        if (mask0 == 0xf0000002.toInt()) {
            // Mask 0xF0000002 has only bit 1 and bits 28 to 31 set. Bits 28 to 31 belong to no
            // property, and bit 1 is exportedAt, which is never cleared. Equality therefore means
            // every key from version through accountPreferencesJson was seen, and the locals can
            // be passed as they are. Even on this path, a missing exportedAt throws
            // missingProperty.
            return BackupData(
                version = version,
                exportedAt = exportedAt ?: throw Util.missingProperty("exportedAt", "exportedAt", reader),
                profile = profile,
                measurements = measurements,
                foodLogs = foodLogs,
                mealFoods = mealFoods,
                exerciseLogs = exerciseLogs,
                presets = presets,
                savedFoods = savedFoods,
                mealPresets = mealPresets,
                exercisePresets = exercisePresets,
                exerciseUsages = exerciseUsages,
                workoutSessions = workoutSessions,
                workoutExercises = workoutExercises,
                settings = settings,
                deletedFoodLogIds = deletedFoodLogIds,
                deletedMealFoodIds = deletedMealFoodIds,
                deletedExerciseLogIds = deletedExerciseLogIds,
                deletedMeasurementIds = deletedMeasurementIds,
                deletedSavedFoodIds = deletedSavedFoodIds,
                deletedMealPresetIds = deletedMealPresetIds,
                deletedExercisePresetIds = deletedExercisePresetIds,
                deletedExerciseUsageIds = deletedExerciseUsageIds,
                deletedWorkoutSessionIds = deletedWorkoutSessionIds,
                deletedWorkoutExerciseIds = deletedWorkoutExerciseIds,
                nutritionConfirmations = nutritionConfirmations,
                nutritionWorkspaceJson = nutritionWorkspaceJson,
                accountPreferencesJson = accountPreferencesJson,
            )
        }
        // Otherwise the synthetic defaults constructor fills in the properties whose mask bit is still set.
        val localConstructor: Constructor<BackupData> = this.constructorRef
            ?: BackupData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                UserProfile::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                BackupSettings::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Map::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The looked-up parameter types mirror the property order, followed by the int mask and
        // the constructor marker. If they differ from BackupData's constructor, the lookup throws
        // NoSuchMethodException. Each set bit in mask0 makes the constructor use the declared
        // default for that position. Example: JSON with only version and exportedAt leaves mask0
        // as 0xFFFFFFFE, so every other property takes its default. The trailing null fills the
        // marker slot. Any exception thrown inside BackupData's constructor arrives wrapped in
        // InvocationTargetException here, unlike on the direct path.
        return localConstructor.newInstance(
            version,
            exportedAt ?: throw Util.missingProperty("exportedAt", "exportedAt", reader),
            profile,
            measurements,
            foodLogs,
            mealFoods,
            exerciseLogs,
            presets,
            savedFoods,
            mealPresets,
            exercisePresets,
            exerciseUsages,
            workoutSessions,
            workoutExercises,
            settings,
            deletedFoodLogIds,
            deletedMealFoodIds,
            deletedExerciseLogIds,
            deletedMeasurementIds,
            deletedSavedFoodIds,
            deletedMealPresetIds,
            deletedExercisePresetIds,
            deletedExerciseUsageIds,
            deletedWorkoutSessionIds,
            deletedWorkoutExerciseIds,
            nutritionConfirmations,
            nutritionWorkspaceJson,
            accountPreferencesJson,
            mask0,
            null
        )
    }

    /**
     * Writes every property under the same key names that fromJson reads, so its output reads back
     * with all mask bits cleared and takes the direct constructor path. A null BackupData is
     * rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BackupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        // Written even when it is 0, so a round trip never depends on BackupData's declared
        // default for version.
        intAdapter.toJson(writer, value_.version)
        writer.name("exportedAt")
        longAdapter.toJson(writer, value_.exportedAt)
        writer.name("profile")
        // Whether a null profile, settings or string is written as a JSON null or left out
        // entirely depends on the writer's serializeNulls setting. If it is left out, reading it
        // back applies the declared default instead of null.
        nullableUserProfileAdapter.toJson(writer, value_.profile)
        writer.name("measurements")
        listOfBodyMeasurementAdapter.toJson(writer, value_.measurements)
        writer.name("foodLogs")
        listOfFoodLogAdapter.toJson(writer, value_.foodLogs)
        writer.name("mealFoods")
        listOfMealFoodAdapter.toJson(writer, value_.mealFoods)
        writer.name("exerciseLogs")
        listOfExerciseLogAdapter.toJson(writer, value_.exerciseLogs)
        writer.name("presets")
        // Both lists are written with the shared SavedFood-list delegate, under separate keys.
        listOfSavedFoodAdapter.toJson(writer, value_.presets)
        writer.name("savedFoods")
        listOfSavedFoodAdapter.toJson(writer, value_.savedFoods)
        writer.name("mealPresets")
        listOfMealPresetAdapter.toJson(writer, value_.mealPresets)
        writer.name("exercisePresets")
        listOfExercisePresetAdapter.toJson(writer, value_.exercisePresets)
        writer.name("exerciseUsages")
        listOfExerciseUsageAdapter.toJson(writer, value_.exerciseUsages)
        writer.name("workoutSessions")
        listOfWorkoutSessionAdapter.toJson(writer, value_.workoutSessions)
        writer.name("workoutExercises")
        listOfWorkoutExerciseAdapter.toJson(writer, value_.workoutExercises)
        writer.name("settings")
        nullableBackupSettingsAdapter.toJson(writer, value_.settings)
        writer.name("deletedFoodLogIds")
        // All ten deleted-id lists go through the same Int-list delegate, in the same order as the
        // name table.
        listOfIntAdapter.toJson(writer, value_.deletedFoodLogIds)
        writer.name("deletedMealFoodIds")
        listOfIntAdapter.toJson(writer, value_.deletedMealFoodIds)
        writer.name("deletedExerciseLogIds")
        listOfIntAdapter.toJson(writer, value_.deletedExerciseLogIds)
        writer.name("deletedMeasurementIds")
        listOfIntAdapter.toJson(writer, value_.deletedMeasurementIds)
        writer.name("deletedSavedFoodIds")
        listOfIntAdapter.toJson(writer, value_.deletedSavedFoodIds)
        writer.name("deletedMealPresetIds")
        listOfIntAdapter.toJson(writer, value_.deletedMealPresetIds)
        writer.name("deletedExercisePresetIds")
        listOfIntAdapter.toJson(writer, value_.deletedExercisePresetIds)
        writer.name("deletedExerciseUsageIds")
        listOfIntAdapter.toJson(writer, value_.deletedExerciseUsageIds)
        writer.name("deletedWorkoutSessionIds")
        listOfIntAdapter.toJson(writer, value_.deletedWorkoutSessionIds)
        writer.name("deletedWorkoutExerciseIds")
        listOfIntAdapter.toJson(writer, value_.deletedWorkoutExerciseIds)
        writer.name("nutritionConfirmations")
        // Written as a nested JSON object of string pairs.
        mapOfStringStringAdapter.toJson(writer, value_.nutritionConfirmations)
        writer.name("nutritionWorkspaceJson")
        nullableStringAdapter.toJson(writer, value_.nutritionWorkspaceJson)
        writer.name("accountPreferencesJson")
        nullableStringAdapter.toJson(writer, value_.accountPreferencesJson)
        // Closes the object opened by beginObject. If a delegate throws before this point, the
        // writer is left with an unfinished object.
        writer.endObject()
    }
}
