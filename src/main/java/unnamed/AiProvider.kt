package unnamed

/** The AI services the app can use; AppSettings holds keys and models for each of them. */
enum class AiProvider {
    OPENROUTER,
    GEMINI,
    OLLAMA,
    OPENAI,
    CUSTOM,
}
