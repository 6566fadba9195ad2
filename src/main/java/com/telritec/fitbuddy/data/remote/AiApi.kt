package com.telritec.fitbuddy.data.remote

/**
 * Retrofit interface of the AI provider (OpenAI-compatible chat completions), created from
 * NetworkModule.aiClient. No built code calls an endpoint yet, so none is declared; each comes with
 * its caller, using the request types in data/remote/dto.
 */
interface AiApi
