/*
 * Drives value toward zero one frame at a time, using the coroutine context's frame clock, and
 * calls action after each frame. isRunning reports overlapping calls, and the finally block resets
 * the frame time, velocity and running flag however the run ends, including cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(scope: AnimationScope) {
    var isRunning = false
    var value = 0.0f
    val spec = scope.createSpec(Objects2.floatConverter)
    var lastFrameTime = Long.MIN_VALUE
    var velocity = zeroValue

    suspend fun animateToZero(getTime: Function1<Float, Unit>, action: ClickAction) {
        if (isRunning) ErrorReporter.illegalState("animateToZero called while previous animation is running")
        val motionScale = coroutineContext[MotionScaleKey]
        // With no MotionScaleKey in the context, the scale defaults to 1.
        val durationScale = motionScale?.scaleFactor ?: 1.0f
        isRunning = true
        try {
            while (true) {
                // The loop ends once the value is within 0.01 of zero, for example at 0.005.
                if (abs(value) < 0.01f) break
                FrameClocks.from(coroutineContext).awaitFrame(DecayFrameStep(this, durationScale, getTime))
                action.perform()
                // Without animation time there is only one step to take.
                if (durationScale == 0.0f) break
            }
            // Only an exact zero skips the final FrameCallback frame; 0.005 still gets one more
            // frame.
            if (abs(value) == 0.0f) return
            FrameClocks.from(coroutineContext).awaitFrame(FrameCallback(2, this, getTime))
            action.perform()
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroValue
            isRunning = false
        }
    }

    companion object {
        val zeroValue = FloatValue(0f)
    }
}
