/*
 * Holds a calorie count and protein, carbohydrate and fat grams as whole numbers, which Moshi maps
 * to and from snake_case JSON keys.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Macros(
    @Json(name = "calories") val calories: Int,
    @Json(name = "protein_g") val proteinG: Int,
    @Json(name = "carbs_g") val carbsG: Int,
    @Json(name = "fats_g") val fatsG: Int
)
