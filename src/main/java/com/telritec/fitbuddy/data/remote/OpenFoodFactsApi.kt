package com.telritec.fitbuddy.data.remote

/**
 * Retrofit interface of Open Food Facts (product search and lookup), created from
 * NetworkModule.foodFactsClient. No built code calls an endpoint yet, so none is declared; each comes
 * with its caller, using OffSearchResponse and OffProductResponse in data/remote/dto.
 */
interface OpenFoodFactsApi
