/*
 * Drives an AnimatableState toward one of four float bounds, picked by the runtime type of an
 * optional AnimationTarget: FlowSource gives startBound, PartialSource gives middleBound,
 * ExerciseSelection gives endBound, and anything else, null included, gives defaultBound.
 * updateTarget stores the new target as pending and animates from the previously applied target to
 * it. animateToTarget jumps without animation to the pending target's bound. The two target fields
 * are shared state between these calls.
 */
package unnamed

public class AnimatedFloatState(public var defaultBound: Float,
    public var startBound: Float,
    public var middleBound: Float,
    public var endBound: Float) {
    /**
     * The value starts at defaultBound, so a first call with a null or unmatched target finds
     * nothing to change.
     */
    public val animatable: AnimatableState = AnimatableState(
        FloatFormat(defaultBound),
        Objects2.floatFormatConverter
    )

    public var appliedTarget: AnimationTarget? = null

    public var pendingTarget: AnimationTarget? = null

    public suspend fun animateToTarget() {
        val frameValue = when (this.pendingTarget) {
            is FlowSource -> this.startBound
            is PartialSource -> this.middleBound
            is ExerciseSelection -> this.endBound
            else -> this.defaultBound
        }
        // Returning early here leaves appliedTarget untouched, unlike the normal path.
        if (FloatFormat.areEqual((this.animatable.valueState.value as FloatFormat).value, frameValue)) {
            return
        }
        try {
            this.animatable.snapTo(FloatFormat(frameValue))
        } finally {
            // Running in finally records the target as applied even when snapTo throws or the
            // coroutine is cancelled.
            this.appliedTarget = this.pendingTarget
        }
    }

    public suspend fun updateTarget(toAnimTarget: AnimationTarget?) {
        val frameValue = when (toAnimTarget) {
            is FlowSource -> this.startBound
            is PartialSource -> this.middleBound
            is ExerciseSelection -> this.endBound
            else -> this.defaultBound
        }
        this.pendingTarget = toAnimTarget
        try {
            if (!FloatFormat.areEqual((this.animatable.valueState.value as FloatFormat).value, frameValue)) {
                // The last applied target is passed as the origin and toAnimTarget as the
                // destination, so the helper receives both ends of the transition.
                val animation = this.appliedTarget
                AnimateHelper.animateBetween(
                    this.animatable,
                    frameValue,
                    animation,
                    toAnimTarget
                )
            }
        } finally {
            // In finally, so a cancelled or failed animation still counts the new target as
            // applied; the next call then starts from it.
            this.appliedTarget = toAnimTarget
        }
    }
}
