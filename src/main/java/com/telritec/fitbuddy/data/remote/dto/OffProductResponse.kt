package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Response envelope of a product lookup: a status code and the product, if any. */
@JsonClass(generateAdapter = true)
data class OffProductResponse(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "product") val product: OffProduct? = null,
)
