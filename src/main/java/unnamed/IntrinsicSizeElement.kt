/*
 * A stateless modifier element that always sets an IntrinsicSizeNode to minimum intrinsic size
 * with enforce on. Every instance equals every other, and all instances share one constant hash.
 */
package unnamed

internal class IntrinsicSizeElement : ModifierNodeElement<ModifierNode>() {
    override fun create() = IntrinsicSizeNode(0).apply {
        intrinsicSize = IntrinsicSize.Min
        enforce = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other as? IntrinsicSizeElement != null
    }

    override fun update(node: ModifierNode) {
        (node as IntrinsicSizeNode).apply {
            intrinsicSize = IntrinsicSize.Min
            enforce = true
        }
    }

    override fun hashCode(): Int {
        val hash = IntrinsicSize.Min.hashCode() * 31
        return (hash + true.hashCode())
    }
}
