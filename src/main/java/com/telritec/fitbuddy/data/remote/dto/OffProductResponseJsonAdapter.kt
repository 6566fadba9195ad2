/*
 * Converts a product lookup response between JSON and OffProductResponse. The nested product is
 * handed to the OffProduct adapter obtained from Moshi. fromJson reads both keys into locals and
 * tracks which ones appeared in a two-bit mask. It then builds the response directly or through
 * the default-argument constructor. toJson writes status, then product.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class OffProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OffProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "product")
    /**
     * A non-null Int adapter, so a JSON null status is rejected below instead of becoming 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    private val nullableOffProductAdapter: JsonAdapter<OffProduct?> =
        moshi.adapter(OffProduct::class.java, emptySet(), "product")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<OffProductResponse>? = null

    override fun fromJson(reader: JsonReader): OffProductResponse {
        var status: Int = 0
        var product: OffProduct? = null
        // Every bit starts set; bit 0 is cleared when status is read and bit 1 when product is
        // read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull produces a JsonDataException naming the property and the
                    // reader's current path.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader); mask = mask and 0x00000001.inv()
                }
                1 -> {
                    product = nullableOffProductAdapter.fromJson(reader); mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were read. With only status present, mask is -1 & ~1 = -2, so bit 1
        // stays set and product takes its default of null. With neither key present, status also
        // falls back to 0.
        if (mask == -4) {
            return OffProductResponse(status = status, product = product)
        } else {
            // Bits still set in mask mark absent properties; the synthetic constructor fills in their defaults.
            val constructor = constructorRef
                ?: OffProductResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    OffProduct::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return constructor.newInstance(status, product, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OffProductResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("product")
        nullableOffProductAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OffProductResponse").append(')')
    }
}
