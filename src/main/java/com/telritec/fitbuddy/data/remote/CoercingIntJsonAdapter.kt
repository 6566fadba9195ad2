package com.telritec.fitbuddy.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import kotlin.math.roundToInt

/**
 * Reads an Int from a JSON number or a numeric string, rounding a fraction to the nearest whole
 * number, so "12", 12 and 11.6 all read as 12. Remote services (Open Food Facts in particular) send
 * counts and codes in any of these forms. Writing is plain.
 */
object CoercingIntJsonAdapter : JsonAdapter<Int>() {
    /**
     * Serves int and Integer requests without qualifiers; Integer is null-safe, int rejects a JSON
     * null like Moshi's own adapter.
     */
    val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, _ ->
        when {
            annotations.isNotEmpty() -> null
            type == Int::class.javaPrimitiveType -> this
            type == Int::class.javaObjectType -> nullSafe()
            else -> null
        }
    }

    override fun fromJson(reader: JsonReader): Int {
        val text = if (reader.peek() == JsonReader.Token.STRING) reader.nextString().trim() else null
        val number = if (text == null) reader.nextDouble() else text.toIntOrNull()?.toDouble() ?: text.toDoubleOrNull()
        if (number == null || !number.isFinite() || number < Int.MIN_VALUE || number > Int.MAX_VALUE) {
            throw JsonDataException("Expected an int but was ${text ?: number} at path ${reader.path}")
        }
        return number.roundToInt()
    }

    override fun toJson(writer: JsonWriter, value: Int?) {
        writer.value(value)
    }

    override fun toString() = "CoercingIntJsonAdapter"
}
