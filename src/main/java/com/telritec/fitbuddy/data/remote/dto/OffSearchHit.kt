package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A single hit of a product search. */
@JsonClass(generateAdapter = true)
data class OffSearchHit(
    val code: String? = null,
    @Json(name = "product_name") val productName: String? = null,
    val brands: List<String>? = null,
    val nutriments: OffNutriments? = null,
)
