/*
 * Converts NutrientGoal to and from a JSON object with the fields key, from, floor, target and
 * ceiling. fromJson requires key and from, and records in a bit mask which of the three optional
 * doubles appeared. When all three appeared it calls the plain constructor. Otherwise it calls a
 * reflective constructor that takes the mask; that constructor is looked up once and cached in
 * constructorRef.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NutrientGoalJsonAdapter(moshi: Moshi) : JsonAdapter<NutrientGoal>() {
    /**
     * Indexes 0 to 4 of these names match the when branches in fromJson, so reordering the names
     * means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "from", "floor", "target", "ceiling")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "key")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "floor")
    /**
     * Filled on the first fromJson call that needs it and reused afterwards; Volatile lets other
     * threads see the cached lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NutrientGoal>? = null

    override fun fromJson(reader: JsonReader): NutrientGoal {
        var key: String? = null
        var from: String? = null
        var floor: Double? = null
        var target: Double? = null
        var ceiling: Double? = null
        // Starts with all bits set. Bits 4, 8 and 16 are cleared when floor, target and ceiling
        // appear, even as a JSON null, so a bit that stays set marks a field that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key or from that is present but null throws at once; an absent one throws
                    // only after the whole object has been read.
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                1 -> {
                    from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                }
                2 -> {
                    floor = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    target = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    ceiling = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 4, 8 and 16 cleared is -29, which means every optional field appeared.
        // Example: if only floor is present the mask is -5, so the constructor path below runs.
        if (mask0 == -29) {
            return NutrientGoal(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                from = from ?: throw Util.missingProperty("from", "from", reader),
                floor = floor,
                target = target,
                ceiling = ceiling
            )
        }
        // Some optional fields were absent: use the synthetic constructor that applies their defaults.
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = NutrientGoal::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // The mask tells the constructor which optional arguments to replace with their defaults;
        // the trailing null fills the marker parameter.
        return constructor.newInstance(
            key ?: throw Util.missingProperty("key", "key", reader),
            from ?: throw Util.missingProperty("from", "from", reader),
            floor,
            target,
            ceiling,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NutrientGoal?) {
        // A null goal is refused; callers that want null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("floor")
        nullableDoubleAdapter.toJson(writer, value_.floor)
        writer.name("target")
        nullableDoubleAdapter.toJson(writer, value_.target)
        writer.name("ceiling")
        nullableDoubleAdapter.toJson(writer, value_.ceiling)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NutrientGoal)"
}
