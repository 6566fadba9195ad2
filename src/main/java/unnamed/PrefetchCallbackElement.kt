/*
 * Compose modifier element that installs a callback on a PrefetchStateModifierNode and resets the
 * node's cached size to the same packed value on every create and every update.
 */
package unnamed

internal class PrefetchCallbackElement(private val callback: (Request) -> Unit) :
    ModifierNodeElement<PrefetchStateModifierNode>() {
    override fun create(): PrefetchStateModifierNode =
        PrefetchStateModifierNode().also {
            it.callback = callback
            // Both packed 32-bit halves set to Int.MIN_VALUE.
            it.cachedSize = -9223372034707292160L
        }

    override fun update(node: PrefetchStateModifierNode) {
        node.callback = callback
        node.cachedSize = -9223372034707292160L
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefetchCallbackElement) return false
        // The callback is compared by identity, so a new lambda instance makes the element unequal
        // and leads to an update.
        return callback === other.callback
    }
}
