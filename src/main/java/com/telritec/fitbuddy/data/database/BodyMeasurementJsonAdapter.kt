/*
 * Converts BodyMeasurement to and from a seven-key JSON object, handing each value to a Moshi
 * adapter for its type. Reading collects values into locals and records in a bit mask which
 * defaulted parameters were present. It then builds the object through the plain constructor, or
 * through the cached default-arguments constructor when defaults are needed. Writing emits all
 * seven keys in a fixed order.
 */
package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BodyMeasurementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMeasurement>() {
    /**
     * The order of these names fixes the indices that selectName returns, from 0 for id to 6 for
     * muscleMassKg, so it must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "timestamp", "dateString", "weightKg", "bodyFatPct", "bmr", "muscleMassKg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "dateString")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "weightKg")

    /**
     * bodyFatPct and muscleMassKg share this adapter. Unlike doubleAdapter, a JSON null is
     * returned here as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "bodyFatPct")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bmr")

    /**
     * Filled on the first slow-path read and reused after that. If two first reads run at once,
     * each may do the lookup and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<BodyMeasurement>? = null

    override fun fromJson(reader: JsonReader): BodyMeasurement {
        // A missing id leaves both this 0 and its mask bit set, so the constructor applies its own
        // default.
        var id: Int = 0
        var timestamp: Long? = null
        var dateString: String? = null
        var weightKg: Double? = null
        var bodyFatPct: Double? = null
        var bmr: Int? = null
        var muscleMassKg: Double? = null
        // Bits of the default-arguments mask; a cleared bit marks a parameter read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required fields reject an explicit JSON null here, while a missing key is
                    // caught after the loop. A repeated key overwrites the earlier value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // This clears bit 0, the parameter position of id. Bits 5, 9 and 14 below
                    // match the positions of bodyFatPct, bmr and muscleMassKg.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                }
                2 -> {
                    dateString = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dateString", "dateString", reader)
                }
                3 -> {
                    weightKg = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("weightKg", "weightKg", reader)
                }
                4 -> {
                    // The bit is cleared even when the value is null, so an explicit null replaces
                    // the default and only an absent key keeps it.
                    bodyFatPct = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                5 -> {
                    bmr = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                6 -> {
                    muscleMassKg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
            }
        }
        reader.endObject()
        // -16930 is -1 with bits 0, 5, 9 and 14 cleared, since 1 + 32 + 512 + 16384 = 16929. It
        // means all four defaulted keys were present, so the plain constructor works with its
        // other parameters left at their defaults.
        if (mask0 == -16930) {
            return BodyMeasurement(
                id = id,
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                    reader),
                dateString = dateString ?: throw Util.missingProperty("dateString", "dateString",
                    reader),
                weightKg = weightKg ?: throw Util.missingProperty("weightKg", "weightKg", reader),
                bodyFatPct = bodyFatPct,
                bmr = bmr,
                muscleMassKg = muscleMassKg
            )
        } else {
            // These types must match the declared constructor exactly: twenty parameters, then the
            // Int mask and the marker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: BodyMeasurement::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                String::class.java, Double::class.javaPrimitiveType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Nulls fill the slots whose mask bit is still set, and the constructor swaps those
            // for defaults. A missing required field throws before construction.
            return localConstructor.newInstance(
                id,
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                dateString ?: throw Util.missingProperty("dateString", "dateString", reader),
                weightKg ?: throw Util.missingProperty("weightKg", "weightKg", reader),
                null,
                bodyFatPct,
                null,
                null,
                null,
                bmr,
                null,
                null,
                null,
                null,
                muscleMassKg,
                null,
                null,
                null,
                null,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BodyMeasurement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("dateString")
        stringAdapter.toJson(writer, value_.dateString)
        writer.name("weightKg")
        doubleAdapter.toJson(writer, value_.weightKg)
        writer.name("bodyFatPct")
        nullableDoubleAdapter.toJson(writer, value_.bodyFatPct)
        writer.name("bmr")
        nullableIntAdapter.toJson(writer, value_.bmr)
        writer.name("muscleMassKg")
        nullableDoubleAdapter.toJson(writer, value_.muscleMassKg)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the length of the result: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BodyMeasurement").append(')')
    }
}
