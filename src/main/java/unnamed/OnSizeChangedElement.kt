/*
 * Wraps a size-change callback in an OnSizeChangedNode. Equality compares the callback by
 * reference, so a new lambda instance counts as a new element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.IntSize

internal class OnSizeChangedElement(
    private val onSizeChanged: (IntSize) -> Unit
) : ModifierNodeElement<OnSizeChangedNode>() {
    override fun create() = OnSizeChangedNode(onSizeChanged)

    override fun update(node: OnSizeChangedNode) {
        node.onSizeChanged = onSizeChanged
        // Once the node has measured, the new callback is called right away with the last recorded
        // size.
        if (node.hasMeasured) {
            onSizeChanged.invoke(node.lastSize)
        }
    }

    override fun hashCode(): Int = onSizeChanged.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSizeChangedElement) return false

        return onSizeChanged === other.onSizeChanged
    }
}
