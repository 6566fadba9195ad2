/*
 * Three suspend blocks share this state-machine class. Cases 0 and 1 move an AnimatedValue to
 * threshold: when enabled is false they jump there at once, and otherwise they animate with a
 * starting event picked from the current value. Case 2 starts a pointer animation from a packed
 * point. The untyped fields owner, provider and callback are cast differently in each case.
 * invoke2 creates a copy for the new completion and runs invokeSuspend. Because each case makes at
 * most one suspending call, a resumption only checks the result and finishes.
 */
package unnamed

class ThresholdCheckContinuation(val owner: Any?, val threshold: Float, val enabled: Boolean, val provider: Any?, val callback: Any?, completion: ContinuationHandle?, val caseIndex: Int) : SuspendLambdaBase(2, completion), BinaryBlock {
    var label = 0

    /**
     * value is ignored. Every copy carries the same parameters, and only the completion differs.
     */
    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle = when (caseIndex) {
        0 -> ThresholdCheckContinuation(owner, threshold, enabled, provider, callback, completion, 0)
        1 -> ThresholdCheckContinuation(owner, threshold, enabled, provider, callback, completion, 1)
        else -> ThresholdCheckContinuation(owner, threshold, enabled, provider, callback, completion, 2)
    }

    override fun invokeSuspend(value: Any?): Any? {
        // result starts as VoidResult.VALUE, so any path that does not suspend ends with it.
        var result: Any? = VoidResult.VALUE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var sd: InteractionEvent? = null
        when (caseIndex) {
            0 -> {
                val state = this.provider as ThresholdConfig
                val owner = this.owner as AnimatedValue
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        CoroutineUtils.checkResult(value)
                    }
                } else {
                    CoroutineUtils.checkResult(value)
                    // If the value already equals threshold, nothing is called and the block
                    // completes at once.
                    if (!FloatFormat.isEqual((owner.valueState.value as FloatFormat).value, threshold)) {
                        // With enabled false, the value snaps to the target with no animation.
                        if (!enabled) {
                            val target = FloatFormat(threshold)
                            label = 1
                            // A return other than COROUTINE_SUSPENDED means the call has finished,
                            // so the block ends right away.
                            if (owner.jumpTo(this, target) !== suspended) {
                                return result
                            }
                        } else {
                            val f1 = (owner.valueState.value as FloatFormat).value
                            if (FloatFormat.isEqual(f1, 0.0f)) {
                                // The branches are tried in order. A value of 0f gives
                                // PressEvent(0L) even when state.primary is also 0f, and a value
                                // matching neither 0f nor primary leaves sd null.
                                sd = PressEvent(0L)
                            } else if (FloatFormat.isEqual(f1, state.primary)) {
                                sd = HoverEvent()
                            } else if (FloatFormat.isEqual(f1, 0.0f)) {
                                sd = FocusEvent()
                            }
                            // callback is taken as the target interaction event and handed to the
                            // animator together with the start event.
                            val targetEvent = callback as InteractionEvent?
                            label = 2
                            if (TransitionAnimator.animate(owner, threshold, sd, targetEvent, this) !== suspended) {
                                return result
                            }
                        }
                        // This is reached only when jumpTo or animate returned
                        // COROUTINE_SUSPENDED.
                        result = suspended
                    }
                }
            }

            1 -> {
                val owner = this.owner as AnimatedValue
                // This case differs from case 0 in one way: the provider's second value can also
                // pick a start event.
                val state = this.provider as ExtendedThresholdConfig
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        CoroutineUtils.checkResult(value)
                    }
                } else {
                    CoroutineUtils.checkResult(value)
                    if (!FloatFormat.isEqual((owner.valueState.value as FloatFormat).value, threshold)) {
                        if (!enabled) {
                            val target = FloatFormat(threshold)
                            label = 1
                            if (owner.jumpTo(this, target) !== suspended) {
                                return result
                            }
                        } else {
                            val f1 = (owner.valueState.value as FloatFormat).value
                            if (FloatFormat.isEqual(f1, 0.0f)) {
                                sd = PressEvent(0L)
                            } else if (FloatFormat.isEqual(f1, state.primary)) {
                                sd = HoverEvent()
                            } else if (FloatFormat.isEqual(f1, 0.0f)) {
                                sd = FocusEvent()
                            } else if (FloatFormat.isEqual(f1, state.secondary)) {
                                sd = DragEvent()
                            }
                            val targetEvent = callback as InteractionEvent?
                            label = 2
                            if (TransitionAnimator.animate(owner, threshold, sd, targetEvent, this) !== suspended) {
                                return result
                            }
                        }
                        result = suspended
                    }
                }
            }

            else -> {
                // provider is the cell holding the start point, and callback is the cell holding
                // the size.
                val state = this.provider as MutableValue
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.checkResult(value)
                    } else {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.checkResult(value)
                    val target = owner as PointerTarget
                    val defaultRadius = PointerAnimations.defaultRadius
                    // x and y are packed into the high and low 32 bits
                    val x = Float.fromBits(((state.value as PackedPoint).packed shr 32).toInt())
                    // For example, packed 0x3F80000040000000 gives x = 1.0f and y = 2.0f.
                    val y = Float.fromBits(((state.value as PackedPoint).packed and 0xffffffffL).toInt())
                    // The size stays packed and is passed through unchanged.
                    val size = ((callback as MutableValue).value as PackedSize).packed
                    val spec = TweenConfig(0)
                    label = 1
                    // In this case threshold and enabled become plain arguments to animateFrom.
                    if (PointerAnimations.animateFrom(target, x, y, threshold, enabled, size, spec, this) === suspended) {
                        result = suspended
                    }
                }
            }
        }
        // The three cases meet here, returning VoidResult.VALUE, COROUTINE_SUSPENDED or, after a
        // bad label, null.
        return result
    }

    /**
     * Each call builds a new copy, so label starts at 0 on the first invokeSuspend.
     */
    override fun invoke2(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ContinuationHandle?) as ThresholdCheckContinuation).invokeSuspend(VoidResult.VALUE)
    }

}
