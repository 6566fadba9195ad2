/*
 * e creates a bb1 holding the callback, and g writes the same callback into an existing bb1.
 */
package unnamed

internal class CallbackNodeElement(
    val callback: ey1
) : ab3() {
    override fun e(): ua3 = bb1().apply { m0 = callback }

    override fun g(ua: ua3) {
        (ua as bb1).m0 = callback
    }

    /**
     * Equality uses reference identity of the callback, not its equals.
     */
    override fun equals(other: Any?): Boolean = other is CallbackNodeElement && callback === other.callback

    override fun hashCode(): Int = callback.hashCode()
}
