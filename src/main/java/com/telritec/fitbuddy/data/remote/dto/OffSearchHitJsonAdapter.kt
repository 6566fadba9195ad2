/*
 * Converts one search hit between JSON and OffSearchHit. Unlike in the product adapter, brands is
 * read here as a JSON array of strings through a parameterized List adapter. fromJson fills four
 * locals and clears one mask bit per key seen. It then uses the plain constructor, or the
 * default-argument constructor when keys are missing. toJson writes all four keys in the same
 * order as the options.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class OffSearchHitJsonAdapter(moshi: Moshi) : JsonAdapter<OffSearchHit>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "product_name", "brands", "nutriments")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Types.newParameterizedType builds the List<String> type at runtime, so Moshi can supply a
     * collection adapter with string elements. A JSON null array yields null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "brands",
        )
    private val nullableOffNutrimentsAdapter: JsonAdapter<OffNutriments?> =
        moshi.adapter(OffNutriments::class.java, emptySet(), "nutriments")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<OffSearchHit>? = null

    override fun fromJson(reader: JsonReader): OffSearchHit {
        var code: String? = null
        var productName: String? = null
        var brands: List<String>? = null
        var nutriments: OffNutriments? = null
        // Bits 0 to 3 track code, product_name, brands and nutriments. A duplicate key overwrites
        // the earlier value and clears a bit that is already cleared.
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
                    brands = nullableListOfStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv()
                }
                3 -> {
                    nutriments = nullableOffNutrimentsAdapter.fromJson(reader); mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // Names outside the options give -1; the name and its value are both consumed
                    // so the next selectName starts at a key.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 & ~0xF, meaning all four keys were present. Example: a hit with only code and
        // product_name gives -1 & ~0x3 = -4. Bits 2 and 3 stay set, so brands and nutriments take
        // their defaults of null.
        if (mask == -16) {
            return OffSearchHit(
                code,
                productName,
                brands,
                nutriments,
            )
        }
        // Bits still set in mask mark absent properties; the synthetic constructor fills in their defaults.
        val constructor = constructorRef
            ?: OffSearchHit::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                OffNutriments::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Generic types are erased in the Java constructor signature, hence the plain
        // List::class.java in the lookup. The trailing null fills the marker parameter.
        return constructor.newInstance(code, productName, brands, nutriments, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OffSearchHit?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("brands")
        nullableListOfStringAdapter.toJson(writer, value_.brands)
        writer.name("nutriments")
        nullableOffNutrimentsAdapter.toJson(writer, value_.nutriments)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OffSearchHit").append(')')
    }
}
