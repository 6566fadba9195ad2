/*
 * Converts NutritionEntry to and from JSON through one Moshi adapter.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Moshi

object NutritionEntryJson {
  private val adapter = Moshi.Builder().build().adapter(NutritionEntry::class.java)

  fun encode(entry: NutritionEntry): String = adapter.toJson(entry)

  fun decode(json: String?): NutritionEntry? = json?.let {
    // Null input, unparsable JSON or a failing validate all give null.
    runCatching { adapter.fromJson(it)?.validate() }.getOrNull()
  }
}
