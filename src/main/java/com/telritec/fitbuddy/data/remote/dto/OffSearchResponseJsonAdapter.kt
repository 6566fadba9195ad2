/*
 * Converts a search response between JSON and OffSearchResponse, whose only key is hits. hits is
 * an array parsed by a List<OffSearchHit> adapter from Moshi. A missing hits key yields the
 * declared empty-list default. An explicit null is rejected.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class OffSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OffSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hits")
    private val listOfOffSearchHitAdapter: JsonAdapter<List<OffSearchHit>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OffSearchHit::class.java,
            ),
            emptySet(),
            "hits",
        )

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<OffSearchResponse>? = null

    override fun fromJson(reader: JsonReader): OffSearchResponse {
        var hits: List<OffSearchHit>? = null
        // With one property the mask has two states: -1 while hits has not appeared and -2 once it
        // has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The mask is assigned outright instead of cleared with and. With a single bit
                    // the result is the same: 0xfffffffe as an Int is -2.
                    hits = listOfOffSearchHitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits", "hits", reader); mask = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            // hits cannot be null here, since mask becomes -2 only on the line that stored a
            // non-null list.
            return OffSearchResponse(hits = hits!!)
        } else {
            // An unset mask bit means "hits" was absent; the synthetic constructor fills in the default.
            val constructor = constructorRef
                ?: OffSearchResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Reached only when hits was absent. mask -1 keeps bit 0 set, so the constructor
            // ignores the null passed for hits and substitutes emptyList().
            return constructor.newInstance(hits, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OffSearchResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("hits")
        listOfOffSearchHitAdapter.toJson(writer, value_.hits)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OffSearchResponse").append(')')
    }
}
