/*
 * Holds eight layout settings as a modifier element: create copies them into a LayoutNode2, update
 * overwrites every field of an existing node, and equals and hashCode compare the same eight
 * settings.
 */
package unnamed

internal class LayoutElement(
    val alignment: AlignmentSpec,
    val width: LazyEntry?,
    val height: LazyEntry?,
    val padding: LazyEntry?,
    val arrangement: ArrangementSpec,
    val insets: InsetsSpec,
    val layoutMode: Action,
    val shape: ShapeSpec
) : ModifierNodeElement<ModifierNode>() {
    override fun create() = LayoutNode2(alignment, width, height, padding, arrangement, insets, layoutMode, shape)

    override fun equals(other: Any?): Boolean {
        val element = other as? LayoutElement
        if (element == null) return false
        // Alignment, and layoutMode below, are compared by identity and the rest by equals;
        // nullable sizes match when both are null.
        val sameSizes = alignment === element.alignment && width == element.width && height == element.height && padding == element.padding
        val sameSpecs = sameSizes && arrangement == element.arrangement && insets == element.insets
        val sameAll = sameSpecs && layoutMode === element.layoutMode && shape == element.shape
        return sameAll
    }

    override fun update(node: ModifierNode) {
        node as LayoutNode2
        node.alignment = alignment
        node.width = width
        node.height = height
        node.padding = padding
        node.arrangement = arrangement
        node.insets = insets
        node.layoutMode = layoutMode
        node.shape = shape
    }

    override fun hashCode(): Int {
        // Folds each field in with a multiply by 31, and null sizes add 0. For example, an
        // alignment hash of 1 with a null width gives 31 after the width step, then 961 before
        // height is added.
        var alignmentHash = alignment.hashCode() * 31
        var sizeHash = alignmentHash + (width?.hashCode() ?: 0)
        sizeHash *= 31
        sizeHash += (height?.hashCode() ?: 0)
        sizeHash *= 31
        sizeHash += (padding?.hashCode() ?: 0)
        var result = sizeHash * 31
        result += arrangement.value.hashCode()
        result *= 31
        result += insets.value.hashCode()
        result *= 31
        result += layoutMode.hashCode()
        result *= 31
        result += shape.hashCode()
        return result
    }
}
