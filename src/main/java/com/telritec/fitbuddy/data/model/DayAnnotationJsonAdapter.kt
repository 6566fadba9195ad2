/*
 * Reads and writes DayAnnotation objects as JSON objects with the keys note, fasting, loggingBreak
 * and period. fromJson records in a bit mask which keys were present. If all four were present it
 * calls the primary constructor. Otherwise it calls the Kotlin defaults constructor, found by
 * reflection and cached, so absent fields take their declared defaults. toJson writes all four
 * keys.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi-Adapter für [DayAnnotation]. */
class DayAnnotationJsonAdapter(moshi: Moshi) : JsonAdapter<DayAnnotation>() {

    /**
     * The option indexes 0 to 3 match the when branches in fromJson and mask bits 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "note",
        "fasting",
        "loggingBreak",
        "period",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "note",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "fasting",
    )

    /**
     * Holds the defaults constructor after its first lookup; two threads racing on first use only
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DayAnnotation>? = null

    override fun fromJson(reader: JsonReader): DayAnnotation? {
        reader.beginObject()
        var note: String? = null
        var fasting: Boolean = false
        var loggingBreak: Boolean = false
        var period: Boolean = false
        // Every bit starts set and reading a field clears its bit. A bit that is still set tells
        // the defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for any of the four fields throws instead of falling back
                // to a default.
                0 -> {
                    // note
                    note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "note",
                        "note",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // fasting
                    fasting = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fasting",
                        "fasting",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // loggingBreak
                    loggingBreak = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loggingBreak",
                        "loggingBreak",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // period
                    period = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "period",
                        "period",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when all four low bits are cleared. For example,
        // {"fasting":true} leaves 0xfffffffd, with bits 0, 2 and 3 still set, so note,
        // loggingBreak and period come from the defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters present - can use normal constructor
            return DayAnnotation(
                note = note as String,
                fasting = fasting,
                loggingBreak = loggingBreak,
                period = period,
            )
        } else {
            // Some parameters missing - use reflection with defaults
            val constructor = constructorRef ?: DayAnnotation::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The trailing null fills the constructor-marker parameter. The defaults constructor
            // ignores the passed values of fields whose bit is still set.
            val instance = constructor.newInstance(
                note,
                fasting,
                loggingBreak,
                period,
                mask0,
                null,
            )
            return instance
        }
    }

    /**
     * Writing a null value throws, so callers that need nullable output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DayAnnotation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("fasting")
        booleanAdapter.toJson(writer, value_.fasting)
        writer.name("loggingBreak")
        booleanAdapter.toJson(writer, value_.loggingBreak)
        writer.name("period")
        booleanAdapter.toJson(writer, value_.period)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(DayAnnotation)") }
}
