/*
 * Carries a layout id into a LayoutIdModifier node: create sets it on a new node, and update
 * copies it onto an existing one.
 */
package unnamed

private class LayoutIdElement(
    val layoutId: Any
) : ModifierNodeElement<LayoutIdModifier>() {
    override fun create() = LayoutIdModifier().also { it.layoutId = layoutId }

    override fun update(node: LayoutIdModifier) {
        node.layoutId = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherModifier = other as? LayoutIdElement ?: return false
        return layoutId == otherModifier.layoutId
    }

    /**
     * Hashing only the id keeps hashCode consistent with equals, which compares nothing else.
     */
    override fun hashCode(): Int = layoutId.hashCode()

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
