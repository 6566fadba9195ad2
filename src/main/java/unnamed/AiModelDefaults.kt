package unnamed

import java.net.URI

/**
 * Built-in model choices that the defaulting AppSettings constructor fills in, and the rule for
 * when a custom OpenAI-compatible server needs an API key. The app ships no model catalogue, so
 * every default is blank (AppSettings reads "" as unset) except OpenAI's, which is the "gpt-4o"
 * that AppSettings.withCustomFromOpenAi also falls back to.
 */
object AiModelDefaults {
    @JvmStatic fun defaultOpenRouterModel(): String = ""
    @JvmStatic fun defaultOpenRouterTextModel(): String = ""
    @JvmStatic fun defaultGeminiModel(): String = ""
    @JvmStatic fun defaultGeminiTextModel(): String = ""
    @JvmStatic fun defaultOllamaModel(): String = ""
    @JvmStatic fun defaultOllamaTextModel(): String = ""
    @JvmStatic fun defaultOpenAiModel(): String = "gpt-4o"

    /**
     * A server on this device or the local network (localhost, 127.x, 10.x, 192.168.x, 172.16-31.x
     * or a .local name) may run without a key; any other base URL, or one that cannot be parsed,
     * needs one.
     */
    @JvmStatic
    fun requiresApiKey(baseUrl: String): Boolean {
        val host = runCatching { URI(baseUrl.trim()).host }.getOrNull()?.lowercase() ?: return true
        val octets = host.split('.').mapNotNull { it.toIntOrNull() }
        val isLocal = host == "localhost" || host.endsWith(".local") ||
            octets.size == 4 && (octets[0] == 127 || octets[0] == 10 ||
                octets[0] == 192 && octets[1] == 168 || octets[0] == 172 && octets[1] in 16..31)
        return !isLocal
    }
}
