package unnamed

/**
 * Builds the suspending block that animates towards [durationSeconds] with [scope],
 * handing every frame to a callback bound to [state] and the receiving scope.
 */
internal fun timedSuspend(
    durationSeconds: Float,
    scope: AnimationScope,
    state: FloatAnimState,
): suspend FloatEasing.() -> Unit = {
    LoadingAnimation.animateValue(durationSeconds, scope, FrameStepCallback(6, state, this))
}
