/*
 * Modifier element that hands one content lambda to a ProxyModifierNode. Elements are equal only
 * when they hold the same lambda instance, and update just swaps the lambda in.
 */
package unnamed

internal class ProxyModifierElement(
  private val content: (Any?, Any?) -> Any?
) : ModifierNodeElement<ProxyModifierNode>() {
  override fun create(): ProxyModifierNode {
    return ProxyModifierNode(
      content = content
    )
  }

  override fun equals(other: Any?): Boolean {
    return this === other ||

      other is ProxyModifierElement &&
        content === other.content
  }

  override fun update(node: ProxyModifierNode) {
    node.content = content
  }

  override fun hashCode(): Int {
    return content.hashCode()
  }
}
