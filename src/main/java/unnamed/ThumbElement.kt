/*
 * Carries a switch thumb's inputs into Compose's modifier-node system. create builds a ThumbNode
 * from them. When recomposition yields an element that is not equal to the previous one, update
 * copies the new values into that same node. Equality over all three fields decides whether update
 * runs, and a change of checked makes the node measure again.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement

internal class ThumbElement(
    private val interactionSource: InteractionSource,
    private val checked: Boolean,
    private val animationSpec: AnimationSpec<Float>
) : ModifierNodeElement<ThumbNode>() {

    override fun create(): ThumbNode {
        return ThumbNode().also {
            it.interactionSource = interactionSource
            it.checked = checked
            it.animationSpec = animationSpec
            // Instantiate initial size animation values
            it.uncheckedSize = Float.NaN
            it.checkedSize = Float.NaN
        }
    }

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource

        val checkChanged = node.checked != checked
        node.checked = checked

        node.animationSpec = animationSpec

        if (checkChanged) {
            // The node is measured again under the new checked value.
            node.invalidateMeasurement()
        }
        // Each state is created once; later updates leave an existing state alone even if the size
        // changes.
        if (node.checkedSizeState == null && !node.checkedSize.isNaN()) {
            node.checkedSizeState = NutritionScreens3.createFloatState(node.checkedSize)
        }
        if (node.uncheckedSizeState == null && !node.uncheckedSize.isNaN()) {
            node.uncheckedSizeState = NutritionScreens3.createFloatState(node.uncheckedSize)
        }
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false

        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun toString() = "ThumbElement(interactionSource=$interactionSource, " +
            "checked=$checked, animationSpec=$animationSpec)"
}
