/*
 * Carries an AnimationValue into a ModifierNode2; value-based equality lets Compose skip equal
 * elements, and update notifies the node only when the value differs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ModifierValueElement(
    val value: AnimationValue,
) : ModifierNodeElement<ModifierNode2>() {
    override fun create() = ModifierNode2().also { it.value = value }

    override fun update(node: ModifierNode2) {
        if (value != node.value) {
            node.value = value
            node.onValueChanged()
        }
    }

    override fun equals(other: Any?) =
        this === other || (other is ModifierValueElement && other.value == value)

    override fun hashCode() = value.hashCode()
}
