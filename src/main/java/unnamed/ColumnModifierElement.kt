/*
 * Modifier element that builds and refreshes a ColumnModifierNode, copying in its arrangement and
 * content lambda and always setting the orientation to vertical; equals and hashCode let the
 * framework tell whether the element changed.
 */
package unnamed

internal class ColumnModifierElement<T>(
  private val arrangement: Anims,
  private val content: (boxWidth: Int, style: Style1) -> Array<T>
) : ModifierNodeElement<ColumnModifierNode>() {

  override fun create(): ColumnModifierNode {
    val node = ColumnModifierNode()
    node.arrangement = arrangement
    node.content = content
    node.orientation = Orientation.Vertical
    return node
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ColumnModifierElement<*>) return false

    if (arrangement != other.arrangement) return false
    // Lambdas are compared by identity, so a new lambda instance counts as a change even when its
    // body is the same.
    if (content !== other.content) return false

    return true
  }

  override fun update(node: ColumnModifierNode) {
    node.arrangement = arrangement
    node.content = content
    node.orientation = Orientation.Vertical
  }

  override fun hashCode(): Int {
    var result = arrangement.hashCode()
    result = 31 * result + content.hashCode()
    // Orientation is a constant here, so this term shifts every hash by the same amount.
    result = 31 * result + Orientation.Vertical.hashCode()
    return result
  }
}
