/*
 * Converts a product object between JSON and OffProduct, reading five optional keys. fromJson
 * walks the object once, stores each value in a local and clears one bit of an int mask per key
 * seen. Afterwards the mask picks the constructor. The plain constructor is used when all keys
 * appeared. Otherwise a reflective constructor applies OffProduct's defaults for the missing keys.
 * toJson writes the same five keys in the same order as the options.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class OffProductJsonAdapter(moshi: Moshi) : JsonAdapter<OffProduct>() {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "product_name", "brands", "serving_size", "nutriments")
    /**
     * One nullable String adapter serves all four text keys, and a JSON null is returned as null
     * rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableOffNutrimentsAdapter: JsonAdapter<OffNutriments?> =
        moshi.adapter(OffNutriments::class.java, emptySet(), "nutriments")

    /**
     * Filled on the first use of the default-filling path, then reused; volatile so a reference
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<OffProduct>? = null

    override fun fromJson(reader: JsonReader): OffProduct {
        var code: String? = null
        var productName: String? = null
        var brands: String? = null
        var servingSize: String? = null
        var nutriments: OffNutriments? = null
        // All 32 bits start set, and each key read clears its own bit, so a bit still set means
        // that key never appeared. An explicit JSON null still clears the bit, so null wins over
        // the declared default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000001.inv()
                }
                1 -> {
                    productName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000002.inv()
                }
                2 -> {
                    brands = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv()
                }
                3 -> {
                    servingSize = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000008.inv()
                }
                4 -> {
                    nutriments = nullableOffNutrimentsAdapter.fromJson(reader); mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Names outside the options give -1; both the name and its whole value, nested
                    // objects included, are consumed so the loop stays aligned.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, meaning all five keys were present and no defaults
        // are needed. If only nutriments was missing, mask is -1 & ~0xF = -16, bit 4 stays set and
        // the fallback below runs.
        if (mask == -32) {
            return OffProduct(
                code,
                productName,
                brands,
                servingSize,
                nutriments,
            )
        }
        // Bits still set in mask mark absent properties; the synthetic constructor fills in their defaults.
        val constructor = constructorRef
            ?: OffProduct::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                OffNutriments::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Kotlin's default-argument constructor takes the mask plus a null marker and substitutes
        // the declared default for each parameter whose bit is still set.
        return constructor.newInstance(code, productName, brands, servingSize, nutriments, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OffProduct?) {
        // A null value fails with IllegalArgumentException, so callers with nullable values must
        // use the nullSafe wrapper.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("brands")
        nullableStringAdapter.toJson(writer, value_.brands)
        writer.name("serving_size")
        nullableStringAdapter.toJson(writer, value_.servingSize)
        writer.name("nutriments")
        nullableOffNutrimentsAdapter.toJson(writer, value_.nutriments)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OffProduct").append(')')
    }
}
