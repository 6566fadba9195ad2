/*
 * Brings an animatable to a float target: it does nothing when the value already matches, snaps
 * when animation is off, and otherwise animates through AnimationRunner. It then writes
 * initialValue to the field state.
 */
package unnamed

private
class AnimateValueLambda(
  private val animatable: Animatable<FloatFormat, AnimationVector1D>,
  private val target: Float,
  private val animate: Boolean,
  private val initialValue: AnimationValue,
  private val state: FieldState
) {
  suspend fun run() {
    val value =
      animatable.valueState.value.value

    val targetValue = target

    if (
      FloatFormat.sameValue(
        v1 = value,
        v2 = targetValue
      )
    ) return

    if (!animate) {
      animatable.snapTo(
        targetValue = FloatFormat(
          value = targetValue
        )
      )
    } else {
      AnimationRunner.animate(
        animatable = animatable,
        target = targetValue,
        from = state.value,
        to = this.initialValue
      )
    }

    // Reached after either branch but not after the early return, so state keeps its old value
    // when nothing moved.
    state.value = initialValue
  }
}
