/*
 * Reads and writes ExerciseAnalysis objects as JSON with the keys activity_detected,
 * calories_burned and duration_minutes. Only durationMinutes has a default (30), so only its
 * presence is tracked in a mask. When duration_minutes is missing, fromJson builds the object
 * through the Kotlin defaults constructor, found by reflection and cached.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi-Adapter für [ExerciseAnalysis]. */
class ExerciseAnalysisJsonAdapter(moshi: Moshi) : JsonAdapter<ExerciseAnalysis>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "activity_detected",
        "calories_burned",
        "duration_minutes",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "activityDetected",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "caloriesBurned",
    )

    /**
     * Holds the defaults constructor after its first lookup; a race between threads only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExerciseAnalysis>? = null

    override fun fromJson(reader: JsonReader): ExerciseAnalysis? {
        reader.beginObject()
        var activityDetected: String? = null
        var caloriesBurned: Int? = null
        var durationMinutes: Int? = null
        // Only bit 2, for duration_minutes, is ever cleared, because activityDetected and
        // caloriesBurned have no defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A missing key and a JSON null both leave activityDetected and caloriesBurned as
                // null.
                0 -> {
                    // activity_detected
                    activityDetected = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // calories_burned
                    caloriesBurned = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    // duration_minutes
                    durationMinutes = nullableIntAdapter.fromJson(reader)
                    // An explicit "duration_minutes": null still clears the bit, so
                    // durationMinutes becomes null rather than 30.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"calories_burned":200} keeps the mask at -1, so the defaults constructor
        // sets durationMinutes to 30.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters present - can use normal constructor
            return ExerciseAnalysis(
                activityDetected = activityDetected,
                caloriesBurned = caloriesBurned,
                durationMinutes = durationMinutes,
            )
        } else {
            // Some parameters missing - use reflection with defaults
            val constructor = constructorRef ?: ExerciseAnalysis::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The argument order matches the getDeclaredConstructor lookup: three values, then the
            // mask, then null for the marker.
            val instance = constructor.newInstance(
                activityDetected,
                caloriesBurned,
                durationMinutes,
                mask0,
                null,
            )
            return instance
        }
    }

    /**
     * Writing a null object throws; the three keys are always written in the same fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: ExerciseAnalysis?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_detected")
        nullableStringAdapter.toJson(writer, value_.activityDetected)
        writer.name("calories_burned")
        nullableIntAdapter.toJson(writer, value_.caloriesBurned)
        writer.name("duration_minutes")
        nullableIntAdapter.toJson(writer, value_.durationMinutes)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ExerciseAnalysis)") }
}
