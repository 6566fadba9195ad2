/*
 * Compose modifier element that hands a PrefetchState to a TraversablePrefetchStateModifierNode,
 * both when the node is created and again on each update.
 */
package unnamed

internal class TraversablePrefetchStateModifierElement(
    private val prefetchState: PrefetchState,
) : ModifierNodeElement<TraversablePrefetchStateModifierNode>() {
    override fun create(): TraversablePrefetchStateModifierNode {
        return TraversablePrefetchStateModifierNode().also { it.prefetchState = prefetchState }
    }

    override fun update(node: TraversablePrefetchStateModifierNode) {
        node.prefetchState = prefetchState
    }

    override fun hashCode(): Int = prefetchState.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateModifierElement) return false
        // Equality and hashCode both follow prefetchState, so two elements wrapping equal states
        // count as the same element.
        return prefetchState == other.prefetchState
    }

    override fun toString(): String =
        "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
}
