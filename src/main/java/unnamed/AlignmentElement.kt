/*
 * Carries a scroll state holder and a reverse-scrolling flag into an AlignmentNode. create builds
 * the node with both values, and update overwrites both on an existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class AlignmentElement(
    private val holder: ScrollableStateHolder,
    private val reverseScrolling: Boolean
) : ModifierNodeElement<AlignmentNode>() {
    override fun create() = AlignmentNode().also {
        it.holder = holder
        it.reverse = reverseScrolling
    }

    override fun update(node: AlignmentNode) {
        node.holder = holder
        node.reverse = reverseScrolling
    }

    /**
     * Equality checks only holder and flag, and the fixed hash slot is the same for every
     * instance, so equal elements still hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AlignmentElement) return false
        
        return holder == other.holder &&
            reverseScrolling == other.reverseScrolling
    }

    override fun hashCode(): Int {
        var result = holder.hashCode()
        // Fixed slot, always false.
        result = 31 * result + false.hashCode()
        result = 31 * result + reverseScrolling.hashCode()
        return result
    }
}
