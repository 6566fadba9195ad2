package com.telritec.fitbuddy.data.remote

import com.telritec.fitbuddy.data.remote.dto.ChatRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the AI provider (OpenAI-compatible chat completions), created from
 * NetworkModule.aiClient. Each endpoint comes with its caller, using the request types in
 * data/remote/dto.
 */
interface AiApi {
    /** One chat completion at the provider's endpoint [url]; the reply is the provider's JSON. */
    @POST
    suspend fun chatCompletion(@Url url: String, @Header("Authorization") authorization: String?, @Body request: ChatRequest): ResponseBody
}
