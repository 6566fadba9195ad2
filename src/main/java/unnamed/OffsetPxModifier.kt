/*
 * Compose modifier element that shifts content by a density-dependent pixel offset through an
 * OffsetPxNode, always in RTL-aware mode. create sets up a fresh node, and update reconfigures a
 * reused one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidatePlacement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class OffsetPxModifier(
        val offset: Density.() -> IntOffset,
) : ModifierNodeElement<OffsetPxNode>() {

    override fun create(): OffsetPxNode {
        return OffsetPxNode().also {
            it.offset = offset
            it.rtlAware = true
        }
    }

    override fun update(node: OffsetPxNode) {
        // Placement is redone only when the lambda instance changed or the node was not RTL-aware.
        if (node.offset !== offset || !node.rtlAware) {
            node.invalidatePlacement()
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false
        // Equality compares lambda identity, so a newly allocated lambda counts as a different
        // element.
        return offset === otherModifier.offset
    }

    override fun hashCode(): Int {
        return 31 * offset.hashCode() + true.hashCode()
    }

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=true)"
}
