package com.telritec.fitbuddy.data.remote

import com.telritec.fitbuddy.data.remote.dto.OffProductResponse
import com.telritec.fitbuddy.data.remote.dto.OffSearchResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface of Open Food Facts (product search and lookup), created from
 * NetworkModule.foodFactsClient. Search and lookup live on two hosts, so each call takes its full
 * URL from [searchUrl] and [productUrl].
 */
interface OpenFoodFactsApi {
    /** Full-text product search; its hits carry "brands" as a list. */
    @GET
    suspend fun search(
        @Url url: String,
        @Query("q") query: String,
        @Query("page_size") pageSize: Int,
        @Query("fields") fields: String,
    ): OffSearchResponse

    /** One product by barcode; an unknown barcode is answered with 404 and status 0. */
    @GET
    suspend fun product(
        @Url url: String,
        @Query("fields") fields: String,
    ): OffProductResponse

    companion object {
        /**
         * The server that `fitbuddy.foodfacts.url` names (ending in "/"), read on each request so a
         * setting made after the client was built still counts; null for Open Food Facts' own hosts.
         */
        private fun server(): String? = System.getProperty("fitbuddy.foodfacts.url")

        fun searchUrl(): String = server()?.let { "${it}search" } ?: "https://search.openfoodfacts.org/search"

        fun productUrl(code: String): String = "${server() ?: "https://world.openfoodfacts.org/"}api/v2/product/$code.json"
    }
}
