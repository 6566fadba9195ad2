/*
 * Reads and writes CustomExerciseResponse as a JSON object with keys canonical_name and equipment.
 * When reading, it matches each key by its index in options and hands the value to one shared
 * String adapter. It skips unknown keys and throws on a null value or a missing key. When writing,
 * it emits both keys in a fixed order.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [CustomExerciseResponse].
 */
class CustomExerciseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomExerciseResponse>() {
    /**
     * The indices here are the selectName results that fromJson branches on: 0 is canonical_name
     * and 1 is equipment, so reordering these keys would swap the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("canonical_name", "equipment")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "canonicalName")

    override fun fromJson(reader: JsonReader): CustomExerciseResponse {
        var canonicalName: String? = null
        var equipment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unrecognised key, and both that key and its value are
            // skipped so extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> canonicalName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canonicalName", "canonical_name", reader)
                1 -> equipment =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipment", "equipment", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here was absent from the object. For example, {"equipment":"bar"}
        // throws missingProperty for canonical_name.
        return CustomExerciseResponse(
            canonicalName
                ?: throw Util.missingProperty(
                    "canonicalName",
                    "canonical_name",
                    reader,
                ),
            equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CustomExerciseResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canonical_name")
        stringAdapter.toJson(writer, value_.canonicalName)
        writer.name("equipment")
        stringAdapter.toJson(writer, value_.equipment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomExerciseResponse)"
}
