/*
 * Converts ProgressInsightResponse to and from a JSON object with keys summary, recommendations
 * and body_score, delegating each value to a Moshi adapter obtained once at construction. fromJson
 * skips unknown keys and tracks in a bit mask which optional keys were present. It then calls
 * either the plain constructor or a cached reflective constructor that fills in the defaults.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgressInsightResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgressInsightResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("summary", "recommendations",
        "body_score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "summary")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "recommendations")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bodyScore")

    @Volatile
    private var constructorRef: Constructor<ProgressInsightResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProgressInsightResponse)"

    override fun fromJson(reader: JsonReader): ProgressInsightResponse {
        var summary: String? = null
        var recommendations: List<String>? = null
        var bodyScore: Int? = null
        // Every bit starts set: bit 1 is cleared once recommendations is read and bit 2 once
        // body_score is read, so a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    summary = stringAdapter.fromJson(reader)
                    // An explicit JSON null for summary fails here; a missing summary key fails
                    // later as a missing property.
                    if (summary == null) {
                        throw Util.unexpectedNull("summary", "summary", reader)
                    }
                }
                1 -> {
                    recommendations = listOfStringAdapter.fromJson(reader)
                    // recommendations may be left out, but it may not be null.
                    if (recommendations == null) {
                        throw Util.unexpectedNull("recommendations", "recommendations", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bodyScore = nullableIntAdapter.fromJson(reader)
                    // body_score may be null, and reading it, even as null, still marks it as
                    // supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only when both optional keys were read does the mask equal -1 with bits 1 and 2 cleared;
        // for example, a full three-key object takes this branch and needs no defaults.
        if (mask0 == 0xfffffff9.toInt()) {
            return ProgressInsightResponse(
                summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
                recommendations = recommendations!!,
                bodyScore = bodyScore
            )
        } else {
            // Looked up once and kept in the volatile field; concurrent first calls may each
            // reflect, which only repeats the lookup.
            val localConstructor: Constructor<ProgressInsightResponse> =
                this.constructorRef ?:
                    ProgressInsightResponse::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // recommendations can be null here only while its mask bit is still set, so the
            // empty-list default replaces it; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                summary ?: throw Util.missingProperty("summary", "summary", reader),
                recommendations,
                bodyScore,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProgressInsightResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("recommendations")
        listOfStringAdapter.toJson(writer, value.recommendations)
        writer.name("body_score")
        nullableIntAdapter.toJson(writer, value.bodyScore)
        writer.endObject()
    }
}
