/*
 * Sends chat-completion and transcription requests through [api] and turns the replies into app
 * values. estimateMeal and chatReply take their endpoint, authorization header and text model from
 * AppSettings, and both read the reply through firstChoiceText, which returns
 * choices[0].message.content. transcribe checks the recording locally, enqueues a multipart upload
 * and bridges the callback into the suspending caller, turning each failure it can classify into a
 * TranscriptionException.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.ProgressChatTurn
import com.telritec.fitbuddy.data.remote.AiApi
import com.telritec.fitbuddy.data.remote.dto.ChatMessage
import com.telritec.fitbuddy.data.remote.dto.ChatMessagePlain
import com.telritec.fitbuddy.data.remote.dto.ChatRequest
import com.telritec.fitbuddy.data.remote.dto.ChatRequestPlain
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Talks to the AI provider through [api] and reads its JSON replies with [moshi].
 */
class AiRepository(
    private val api: AiApi,
    private val moshi: Moshi,
) {
    /**
     * Asks the provider chosen in [settings] for the ingredients of a logged [meal] and returns them
     * as one serving of a reviewed food, whose totals are the ingredients' sums. The reply must be
     * a JSON object with the food's name and its ingredients, each with its weight in grams and the
     * calories and macros of that weight.
     */
    suspend fun estimateMeal(meal: FoodLog, settings: AppSettings): FoodEntryDraft {
        // The logged totals go into the prompt so the breakdown can be matched against them. The
        // reply shape spelled out here uses exactly the keys read below, so a change to one needs
        // the other.
        val prompt = "Estimate the ingredients of this logged meal: \"${meal.dishName}\", ${meal.calories} kcal, " +
            "${meal.proteinG} g protein, ${meal.carbsG} g carbs, ${meal.fatsG} g fat. Reply with only a JSON object " +
            "{\"name\": string, \"ingredients\": [{\"name\": string, \"grams\": number, \"calories\": number, " +
            "\"protein\": number, \"carbs\": number, \"fats\": number}]}."
        val content = firstChoiceText(api.chatCompletion(
            NetworkModule.aiEndpoint(settings.chatCompletionsUrl(), "chat/completions"),
            settings.buildAuthorizationHeader(),
            ChatRequest(settings.resolveTextModel(), listOf(ChatMessage("user", prompt)))
        ))
        // JSONObject throws JSONException unless the whole text is one JSON object, so a reply
        // with prose or code fences around it fails here and the exception reaches the caller.
        val estimate = JSONObject(content)
        // A missing or non-array ingredients key throws, while a missing name below only falls
        // back to the meal's dish name.
        val items = estimate.getJSONArray("ingredients")
        val ingredients = (0 until items.length()).map { i ->
            val item = items.getJSONObject(i)
            // Each number is rounded to the nearest whole value before use, so 12.5 g becomes 13
            // and 0.4 g protein becomes 0.
            IngredientDraft.fromAbsolute(
                item.getString("name"),
                item.getDouble("grams").roundToInt(),
                item.getDouble("calories").roundToInt(),
                item.getDouble("protein").roundToInt(),
                item.getDouble("carbs").roundToInt(),
                item.getDouble("fats").roundToInt(),
            )
        }
        // Totals are sums of the rounded ingredient values, not the meal's logged figures:
        // ingredients of 120 and 85 kcal give 205.0, with a serving count of 1.0.
        return FoodEntryDraft(
            estimate.optString("name", meal.dishName), 1.0,
            ingredients.sumOf { it.calories }.toDouble(), ingredients.sumOf { it.protein }.toDouble(),
            ingredients.sumOf { it.carbs }.toDouble(), ingredients.sumOf { it.fats }.toDouble(),
            ingredients,
        )
    }

    /**
     * The reply to the conversation [turns] (role "user" or "assistant", oldest first) from the
     * settings' provider, key and text model: the first choice's message text.
     */
    suspend fun chatReply(settings: AppSettings, turns: List<ProgressChatTurn>): String {
        val request = ChatRequestPlain(settings.resolveTextModel(), turns.map { ChatMessagePlain(it.role, it.content) })
        val url = NetworkModule.aiEndpoint(settings.chatCompletionsUrl(), "chat/completions")
        return firstChoiceText(api.chatCompletion(url, settings.buildAuthorizationHeader(), request)).trim()
    }

    /** A chat completion reply's first choice: its message text. */
    private fun firstChoiceText(reply: ResponseBody): String =
        JSONObject(reply.use { it.string() }).getJSONArray("choices").getJSONObject(0).getJSONObject("message").getString("content")

    /**
     * Transcribes the recording [file] with OpenAI's transcription model and [apiKey]: the trimmed
     * text, or a TranscriptionException that carries the message for the user.
     */
    suspend fun transcribe(file: File, apiKey: String): String {
        // A missing, empty or over-25,000,000-byte file fails before any network call.
        if (!file.isFile || file.length() == 0L || file.length() > 25000000L) {
            throw TranscriptionException("The recording could not be read. Please record it again.")
        }
        // Building the call sends nothing; the request starts only at enqueue below, with the file
        // streamed as audio/mp4 under the form field "file".
        val call = api.transcription(
            NetworkModule.aiEndpoint("https://api.openai.com/v1/audio/transcriptions", "audio/transcriptions"),
            "Bearer " + apiKey,
            MultipartBody.Part.createFormData("model", "gpt-transcribe"),
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("audio/mp4".toMediaType())),
        )
        // Suspends until the call's callback resumes with the transcription text
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            // The callback runs outside the caller's coroutine, and invokeOnCancellation above
            // cancels the HTTP call if the caller is cancelled first.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        if (!response.isSuccessful) {
                            val code = response.code()
                            // Any status not listed, such as 500, gets the generic message with
                            // its code.
                            val message = when (code) {
                                401, 403 -> "OpenAI could not authorise transcription. Check your OpenAI connection in Settings."
                                404 -> "This OpenAI account could not access the transcription model. Check your model access."
                                429 -> "OpenAI is currently rate-limited or out of API credit. Your recording is kept for retry."
                                else -> "OpenAI could not transcribe this recording (HTTP $code). You can try again."
                            }
                            // Thrown inside the try so the catch below delivers it unchanged.
                            throw TranscriptionException(message)
                        }
                        // A missing body reads as empty text, which JSONObject rejects, so this
                        // case ends with the unreadable-transcript message.
                        val json = response.body()?.string() ?: ""
                        // optString yields an empty string for a missing text key, so that case
                        // lands in the blank check.
                        val trimmed = JSONObject(json).optString("text").trim()
                        if (trimmed.isBlank()) {
                            throw TranscriptionException("No speech was found. Discard this recording and try again closer to the microphone.")
                        }
                        if (continuation.isActive) continuation.resume(trimmed)
                    } catch (exception: Exception) {
                        // Parse and read errors are replaced by the generic message, while
                        // TranscriptionExceptions pass through with their own text.
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                exception as? TranscriptionException
                                    ?: TranscriptionException("OpenAI returned an unreadable transcript. You can try again.")
                            )
                        }
                    } finally {
                        // Runs on every path, including after a throw, so neither body is left
                        // open.
                        response.body()?.close()
                        response.errorBody()?.close()
                    }
                }

                // Network-level failures become a retry message; any other throwable reaches the
                // caller unchanged.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(
                            if (t is IOException) TranscriptionException("Could not reach OpenAI. Your recording is still here; check your connection and try again.") else t
                        )
                    }
                }
            })
        }
    }
}
