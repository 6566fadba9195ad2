/*
 * Converts FoodLog objects to and from JSON objects with nine named members. fromJson reads
 * members in any order into nullable locals, skips unknown names and rejects JSON null for every
 * field except nutritionEntryJson. A bitmask records which defaulted parameters appeared, and it
 * decides between the direct constructor and a defaults constructor found by reflection. That
 * constructor is cached in constructorRef after its first lookup. toJson always writes all nine
 * members in a fixed order.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FoodLog].
 *
 * Uses the synthetic `DEFAULT_CONSTRUCTOR_MARKER` constructor when `id` or the optional
 * [FoodLog.nutritionEntryJson] is absent from the payload, and the real constructor once all fields are present.
 */
internal class FoodLogJsonAdapter(moshi: Moshi) : JsonAdapter<FoodLog>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "dishName",
        "timestamp",
        "dateString",
        "calories",
        "proteinG",
        "carbsG",
        "fatsG",
        "nutritionEntryJson",
    )
    /**
     * One adapter per type is shared by every field of that type; the name passed is only the
     * field named in its errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dishName")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nutritionEntryJson")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race before caching only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FoodLog>? = null

    override fun fromJson(reader: JsonReader): FoodLog {
        // Starts at 0 rather than null so the defaults constructor still gets a primitive when id
        // is absent; that value is ignored because bit 0 of mask stays set.
        var intId: Int? = 0
        var dishName: String? = null
        var timestamp: Long? = null
        var dateString: String? = null
        var calories: Int? = null
        var proteinG: Int? = null
        var carbsG: Int? = null
        var fatsG: Int? = null
        var nutritionEntryJson: String? = null
        // Each set bit tells the constructor to use the default for that parameter; -1 sets them
        // all, and only bits 0 and 8 are ever cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    intId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // `id` uses the constructor default when JSON has no member.
                    mask = mask and 0x1.inv()
                }
                1 -> dishName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dishName", "dishName", reader)
                2 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                3 -> dateString = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateString", "dateString", reader)
                4 -> calories = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("calories", "calories", reader)
                5 -> proteinG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("proteinG", "proteinG", reader)
                6 -> carbsG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carbsG", "carbsG", reader)
                7 -> fatsG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fatsG", "fatsG", reader)
                8 -> {
                    // An explicit JSON null is accepted and still clears bit 8, so null replaces
                    // the constructor default instead of falling back to it.
                    nutritionEntryJson = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0 (0x1) and bit 8 (0x100) cleared is 0xFFFFFEFE, or -258, so this branch
        // runs only when both id and nutritionEntryJson were present; with only id present mask is
        // -2 and control goes to the reflective path.
        if (mask == -258) {
            // Non-null because bit 0 is cleared only after case 0 has assigned a non-null value.
            val id = intId!!
            val name = dishName ?: throw Util.missingProperty("dishName", "dishName", reader)
            val ts = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
            val date = dateString ?: throw Util.missingProperty("dateString", "dateString", reader)
            val cal = calories ?: throw Util.missingProperty("calories", "calories", reader)
            val pro = proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader)
            val carb = carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader)
            val fat = fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader)
            return FoodLog(id, name, ts, date, cal, pro, carb, fat, nutritionEntryJson)
        }

        var ctor = constructorRef
        if (ctor == null) {
            // The parameters are the nine fields, then the int bitmask and the marker type that
            // Kotlin adds to constructors with default arguments.
            ctor = FoodLog::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }

        // Required fields are checked on this path too, so a missing dishName or macro value
        // throws missingProperty before reflection is used.
        val name = dishName ?: throw Util.missingProperty("dishName", "dishName", reader)
        val ts = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        val date = dateString ?: throw Util.missingProperty("dateString", "dateString", reader)
        val cal = calories ?: throw Util.missingProperty("calories", "calories", reader)
        val pro = proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader)
        val carb = carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader)
        val fat = fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader)

        // mask is passed so the constructor applies defaults for its set bits; the marker argument
        // is always null.
        return ctor.newInstance(
            intId,
            name,
            ts,
            date,
            cal,
            pro,
            carb,
            fat,
            nutritionEntryJson,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: FoodLog?) {
        if (value == null) {
            // Null values are rejected; callers needing null support must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("dishName")
        stringAdapter.toJson(writer, value.dishName)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("dateString")
        stringAdapter.toJson(writer, value.dateString)
        writer.name("calories")
        intAdapter.toJson(writer, value.calories)
        writer.name("proteinG")
        intAdapter.toJson(writer, value.proteinG)
        writer.name("carbsG")
        intAdapter.toJson(writer, value.carbsG)
        writer.name("fatsG")
        intAdapter.toJson(writer, value.fatsG)
        // Written even when nutritionEntryJson is null, through the nullable adapter.
        writer.name("nutritionEntryJson")
        nullableStringAdapter.toJson(writer, value.nutritionEntryJson)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FoodLog)"
}
