/*
 * Animates a swipe offset from where it is now toward the anchor of the pending value, and skips
 * the run when that value has no anchor (a NaN position).
 */
package unnamed

internal suspend fun animateProgress(owner: SwipeState, target: Float, flow: AnchorMap, pendingValue: Any?, scope: DragScope) {
    val pending = flow.positionOf(pendingValue)
    if (!java.lang.Float.isNaN(pending)) {
        val prog = FloatHolder()
        val offset = owner.offsetState as OffsetState
        // A NaN current offset makes the animation start from 0.
        val start = if (java.lang.Float.isNaN(offset.currentValue())) 0.0f else offset.currentValue()
        prog.value = start
        val c = ((owner.configState as ConfigState).current as SwipeConfig).animationSpec
        val handler = ScopeLambda(scope, prog, 0)
        Animations.animate(start, pending, target, c, handler)
    }
}
