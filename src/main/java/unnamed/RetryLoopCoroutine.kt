package unnamed

/** Runs [retry] with a new [RetryAttempt] for this mode, over and over. */
internal class RetryLoopCoroutine(
    private val mode: Int,
    private val repository: RetryRepository,
    private val source: FieldState,
    private val target: RetryTarget,
) {
    suspend fun run() {
        // Never returns normally; it ends only when retry throws, such as on cancellation.
        while (true) {
            retry(RetryAttempt(repository, source, target, mode))
        }
    }
}
