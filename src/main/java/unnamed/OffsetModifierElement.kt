/*
 * Carries x and y offsets in Dp into an OffsetModifierNode, with rtlAware always set to true. On
 * update, a relayout is requested before the new values are stored.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

internal class OffsetModifierElement(
    private val x: Dp,
    private val y: Dp,
) : ModifierNodeElement<OffsetModifierNode>() {
    override fun create() = OffsetModifierNode().also {
        it.x = x
        it.y = y
        it.rtlAware = true
    }

    override fun update(node: OffsetModifierNode) {
        val propertiesChanged = (node.x != x || node.y != y)
        val sizePropertiesChanged = node.rtlAware != true
        // If x moves from 4.dp to 8.dp and y is unchanged, propertiesChanged is true and a
        // relayout is requested.
        if (propertiesChanged || sizePropertiesChanged) {
            requireLayoutNode(node).requestRelayout(false)
        }
        node.x = x
        node.y = y
        node.rtlAware = true
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    /**
     * rtlAware is left out because it is true for every instance.
     */
    override fun equals(other: Any?) = other is OffsetModifierElement &&
        x == other.x &&
        y == other.y

    override fun toString() = "OffsetModifierElement(x=$x, y=$y, rtlAware=${true})"
}
