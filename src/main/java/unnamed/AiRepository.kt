package unnamed

import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.remote.AiApi

/**
 * Talks to the AI provider through [api] and reads its JSON replies with [moshi]. No built code
 * calls a member yet.
 */
class AiRepository(
    private val api: AiApi,
    private val moshi: Moshi,
)
