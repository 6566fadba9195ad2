/*
 * Reads and writes Macros as a JSON object whose four integer fields use snake_case keys, with a
 * single int adapter shared by all four. fromJson collects recognised keys into nullable locals
 * and skips unknown ones. After the closing brace it calls the Macros constructor and throws if
 * any key was absent. toJson writes the same four keys back, so its output reads in again.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MacrosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Macros>() {
    /**
     * Order fixes the index that selectName returns (calories 0, protein_g 1, carbs_g 2, fats_g
     * 3), which must match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "calories",
            "protein_g",
            "carbs_g",
            "fats_g",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "calories",
        )

    override fun fromJson(reader: JsonReader): Macros {
        var calories: Int? = null
        var proteinG: Int? = null
        var carbsG: Int? = null
        var fatsG: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> calories = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "calories",
                        "calories",
                        reader,
                    )
                // The error helpers take both the Kotlin property name and the JSON key, so a null
                // under protein_g reports proteinG as well.
                1 -> proteinG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "proteinG",
                        "protein_g",
                        reader,
                    )
                2 -> carbsG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "carbsG",
                        "carbs_g",
                        reader,
                    )
                3 -> fatsG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fatsG",
                        "fats_g",
                        reader,
                    )
                -1 -> {
                    // The unknown key was left unread by selectName, so its name and value are
                    // both skipped; an object with an extra "fiber_g":30 still parses and ignores
                    // it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default here, so the constructor is called directly; a missing fats_g,
        // for instance, throws missingProperty even when the other three were read.
        return Macros(
            calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
            proteinG = proteinG ?: throw Util.missingProperty("proteinG", "protein_g", reader),
            carbsG = carbsG ?: throw Util.missingProperty("carbsG", "carbs_g", reader),
            fatsG = fatsG ?: throw Util.missingProperty("fatsG", "fats_g", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Macros?,
    ) {
        // A null Macros is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calories")
        intAdapter.toJson(writer, value_.calories)
        writer.name("protein_g")
        intAdapter.toJson(writer, value_.proteinG)
        writer.name("carbs_g")
        intAdapter.toJson(writer, value_.carbsG)
        writer.name("fats_g")
        intAdapter.toJson(writer, value_.fatsG)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Macros)"
}
