/*
 * Converts the nutrition workspace to and from JSON with one shared Moshi adapter.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

object NutritionWorkspaceJson {
    private val adapter: JsonAdapter<NutritionWorkspace> =
        Moshi.Builder().build().adapter(NutritionWorkspace::class.java)

    /**
     * Null input or a JSON null yields a default workspace.
     */
    fun decode(json: String?): NutritionWorkspace =
        json?.let(adapter::fromJson) ?: NutritionWorkspace()

    fun encode(state: NutritionWorkspace): String = adapter.toJson(state)
}
