/*
 * Modifier element that turns the measure policy and alignment into a listener attached to a
 * LayoutModifierNode. create attaches a new listener, and update detaches the current one before
 * storing and attaching a freshly built one.
 */
package unnamed

private
class LayoutModifierElement2(
  private val alignment: Match,
  private val measurePolicy: Shape
) : ModifierNodeElement<LayoutModifierNode>() {
  override fun create(): LayoutModifierNode {
    val legacyLayoutModifierListener =
      measurePolicy.toEventListener(alignment)

    return LayoutModifierNode().apply {
      listener = legacyLayoutModifierListener

      attach(listener = legacyLayoutModifierListener)
    }
  }

  override fun update(
    node: LayoutModifierNode
  ) {
    val legacyLayoutModifierListener =
      measurePolicy.toEventListener(alignment)

    // Detach runs before listener is reassigned, because afterward the old listener would no
    // longer be reachable from the node.
    node.detach(listener = node.listener)

    node.listener = legacyLayoutModifierListener

    node.attach(listener = legacyLayoutModifierListener)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is LayoutModifierElement2) return false

    if (alignment != other.alignment) return false

    if (measurePolicy != other.measurePolicy) return false

    return true
  }

  override fun hashCode(): Int {
    return alignment.hashCode() * 31 + measurePolicy.hashCode()
  }
}
