/*
 * Waits the configured delay, emits the source, and then stores it as the session's primary source
 * for variant 0 or its secondary source otherwise.
 */
package unnamed

internal suspend fun persistDelayCoroutine(action: SuspendAction, source: FlowSource, session: ChatSession, variant: Int) {
    CreditCardIconCache.delay(DelayConfig.delayMillis)
    action.emit(source)
    if (variant == 0) {
        session.primarySource = source
    } else {
        session.secondarySource = source
    }
}
