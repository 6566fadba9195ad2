/*
 * Builds a BorderModifierNode from a clip flag, an optional MutableInteractionSource, a fill flag,
 * a Role and a draw callback, and on update pushes new values into an existing node. The hash
 * mixes in two fixed slots between the source and the fill flag, while equality compares the five
 * constructor fields.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.Role

internal class ModifierNodeElementHolder(
    private val clipEnabled: Boolean,
    private val brush: MutableInteractionSource?,
    private val isFilled: Boolean,
    private val stroke: Role,
    private val onDraw: (Boolean) -> Unit,
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node =
        BorderModifierNode(
            clipEnabled,
            brush,
            isFilled,
            stroke,
            onDraw,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierNodeElementHolder) return false
        // onDraw is compared by reference, so a new lambda instance makes the elements unequal and
        // leads to update.
        return clipEnabled == other.clipEnabled &&
            brush == other.brush &&
            isFilled == other.isFilled &&
            stroke == other.stroke &&
            onDraw === other.onDraw
    }

    override fun hashCode(): Int {
        var result = clipEnabled.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        // Fixed slots: no indication factory (null) and no local indication (false).
        result = 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + isFilled.hashCode()
        result = 31 * result + stroke.hashCode()
        result = 31 * result + onDraw.hashCode()
        return result
    }

    override fun update(node: Modifier.Node) {
        val element = node as BorderModifierNode
        // Semantics are invalidated only when clipEnabled actually flips, not on every update.
        if (element.clipEnabled != clipEnabled) {
            element.clipEnabled = clipEnabled
            invalidateSemantics(element)
        }
        element.onDraw = onDraw
        // The node's existing stopCallback is passed back, so update keeps it as it was.
        element.updateCommon(
            brush,
            null,
            false,
            isFilled,
            null,
            stroke,
            element.stopCallback,
        )
    }
}
