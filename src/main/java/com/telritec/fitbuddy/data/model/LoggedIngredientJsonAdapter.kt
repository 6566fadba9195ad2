/*
 * Converts LoggedIngredient objects to and from JSON objects with eight fixed keys, using Moshi
 * adapters for the string, integer, double and string-to-double map values. fromJson walks the
 * object once, stores each recognised key in a nullable local, skips unknown keys, and then checks
 * that every required value arrived before building the object. A bit mask records whether
 * nutrientsPer100 was read. When it was, the constructor is called directly; otherwise a defaults
 * constructor is found by reflection and cached in constructorRef. toJson writes all eight keys
 * back in the same order, so its output reads back through fromJson.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggedIngredientJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoggedIngredient>() {
    /**
     * Key order here fixes the index that selectName returns, so it must stay in step with the
     * when branches in fromJson: name is 0 and nutrientsPer100 is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "quantity",
            "unitWeightG",
            "kcalPer100",
            "proteinPer100",
            "carbsPer100",
            "fatsPer100",
            "nutrientsPer100",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "quantity",
        )

    /**
     * One instance serves all four Double fields, just as intAdapter serves both Int fields,
     * quantity and unitWeightG.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "kcalPer100",
        )

    /**
     * Built with boxed Double values because map values cannot be primitive; a nested object such
     * as {"iron": 1.2} becomes a one-entry map.
     */
    private val mapOfStringDoubleAdapter: JsonAdapter<Map<String, Double>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Double::class.javaObjectType,
            ),
            emptySet(),
            "nutrientsPer100",
        )

    @Volatile
    private var constructorRef: Constructor<LoggedIngredient>? = null

    /**
     * A key given twice keeps its last value. An explicit JSON null for any field throws at once
     * through unexpectedNull, while a key that never appears throws missingProperty only after the
     * whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): LoggedIngredient {
        var name: String? = null
        var quantity: Int? = null
        var unitWeightG: Int? = null
        var kcalPer100: Double? = null
        var proteinPer100: Double? = null
        var carbsPer100: Double? = null
        var fatsPer100: Double? = null
        var nutrientsPer100: Map<String, Double>? = null
        // All 32 bits start set; bit 7 stands for the eighth constructor parameter,
        // nutrientsPer100, and is cleared only after that value has been read as non-null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                1 -> quantity = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "quantity",
                        "quantity",
                        reader,
                    )
                2 -> unitWeightG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "unitWeightG",
                        "unitWeightG",
                        reader,
                    )
                3 -> kcalPer100 = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "kcalPer100",
                        "kcalPer100",
                        reader,
                    )
                4 -> proteinPer100 = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "proteinPer100",
                        "proteinPer100",
                        reader,
                    )
                5 -> carbsPer100 = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "carbsPer100",
                        "carbsPer100",
                        reader,
                    )
                6 -> fatsPer100 = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fatsPer100",
                        "fatsPer100",
                        reader,
                    )
                7 -> {
                    nutrientsPer100 = mapOfStringDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "nutrientsPer100",
                            "nutrientsPer100",
                            reader,
                        )
                    // -1 and 0xFFFFFF7F leaves every bit set except 0x80, which marks
                    // nutrientsPer100 as supplied.
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    // selectName returned -1 for an unknown key without consuming it, so the name
                    // and then its whole value, nested or not, are skipped to keep the reader
                    // aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bit 7 was cleared, which happens only after nutrientsPer100
        // received a non-null value, so the cast below cannot meet null. For example, an object
        // ending in "nutrientsPer100":{} takes this branch, while the same object without that key
        // leaves mask0 at -1 and takes the else branch.
        if (mask0 == 0xFFFFFF7F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return LoggedIngredient(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                unitWeightG = unitWeightG ?: throw Util.missingProperty("unitWeightG", "unitWeightG", reader),
                kcalPer100 = kcalPer100 ?: throw Util.missingProperty("kcalPer100", "kcalPer100", reader),
                proteinPer100 = proteinPer100 ?: throw Util.missingProperty("proteinPer100", "proteinPer100", reader),
                carbsPer100 = carbsPer100 ?: throw Util.missingProperty("carbsPer100", "carbsPer100", reader),
                fatsPer100 = fatsPer100 ?: throw Util.missingProperty("fatsPer100", "fatsPer100", reader),
                nutrientsPer100 = nutrientsPer100 as MutableMap<String, Double>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for call sites that omitted some
            // arguments
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LoggedIngredient> =
                this.constructorRef ?: LoggedIngredient::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    MutableMap::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults. With mask0 at -1, bit 7 is set, so the null passed for nutrientsPer100 is
            // replaced by its default, and the final null fills the marker parameter.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                unitWeightG ?: throw Util.missingProperty("unitWeightG", "unitWeightG", reader),
                kcalPer100 ?: throw Util.missingProperty("kcalPer100", "kcalPer100", reader),
                proteinPer100 ?: throw Util.missingProperty("proteinPer100", "proteinPer100", reader),
                carbsPer100 ?: throw Util.missingProperty("carbsPer100", "carbsPer100", reader),
                fatsPer100 ?: throw Util.missingProperty("fatsPer100", "fatsPer100", reader),
                nutrientsPer100,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null. Every field, nutrientsPer100
     * included, is written under the same names that options reads.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: LoggedIngredient?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("unitWeightG")
        intAdapter.toJson(writer, value_.unitWeightG)
        writer.name("kcalPer100")
        doubleAdapter.toJson(writer, value_.kcalPer100)
        writer.name("proteinPer100")
        doubleAdapter.toJson(writer, value_.proteinPer100)
        writer.name("carbsPer100")
        doubleAdapter.toJson(writer, value_.carbsPer100)
        writer.name("fatsPer100")
        doubleAdapter.toJson(writer, value_.fatsPer100)
        writer.name("nutrientsPer100")
        mapOfStringDoubleAdapter.toJson(writer, value_.nutrientsPer100)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoggedIngredient)"
}
