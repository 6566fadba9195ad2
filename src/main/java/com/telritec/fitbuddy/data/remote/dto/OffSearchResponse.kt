package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonClass

/** Response envelope of a product search, holding its hits. */
@JsonClass(generateAdapter = true)
data class OffSearchResponse(val hits: List<OffSearchHit> = emptyList())
