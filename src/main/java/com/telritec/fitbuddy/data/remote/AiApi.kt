package com.telritec.fitbuddy.data.remote

import com.telritec.fitbuddy.data.remote.dto.ChatRequest
import com.telritec.fitbuddy.data.remote.dto.ChatRequestPlain
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Retrofit interface of the AI provider (OpenAI-compatible chat completions and audio
 * transcriptions), created from NetworkModule.aiClient. Each endpoint is declared with its caller,
 * using the request types in data/remote/dto; [url] is the provider's endpoint (see
 * NetworkModule.aiEndpoint) and a null [authorization] sends no header. The reply is the provider's JSON.
 */
interface AiApi {
    /** A chat completion that asks for a JSON object reply. */
    @POST
    suspend fun chatCompletion(@Url url: String, @Header("Authorization") authorization: String?, @Body request: ChatRequest): ResponseBody

    @POST
    suspend fun chatCompletion(
        @Url url: String,
        @Header("Authorization") authorization: String?,
        @Body request: ChatRequestPlain,
    ): ResponseBody

    @Multipart
    @POST
    fun transcription(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Part model: MultipartBody.Part,
        @Part file: MultipartBody.Part,
    ): Call<ResponseBody>
}
