/*
 * Carries a layout weight and a fill flag into a WeightModifierNode. create sets both on a new
 * node and update overwrites both, and equality and hash use the same two fields.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class WeightModifier(
    val weight: Float,
    val fill: Boolean,
) : ModifierNodeElement<WeightModifierNode>() {
    override fun create(): WeightModifierNode {
        return WeightModifierNode().also {
            it.weight = weight
            it.fill = fill
        }
    }

    override fun update(node: WeightModifierNode) {
        node.weight = weight
        node.fill = fill
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? WeightModifier ?: return false
        return weight == otherModifier.weight && fill == otherModifier.fill
    }
}
