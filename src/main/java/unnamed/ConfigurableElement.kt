/*
 * Wraps a builder callback and an enabled flag as a modifier element: create makes a
 * ConfigurableNode from them, update pushes both into an existing node, and createBuilder runs the
 * callback on a fresh NodeBuilder.
 */
package unnamed

class ConfigurableElement(
    val configure: Function1<NodeBuilder, Unit>,
    val enabled: Boolean
) : ModifierNodeElement<ModifierNode>(), ConfigurableProvider {
    override fun create(): ModifierNode = ConfigurableNode(enabled, false, configure)

    override fun createBuilder(): NodeBuilder = NodeBuilder().apply {
        // Enabled is set before the callback runs, so the callback sees it and can still change
        // it.
        enabled = this@ConfigurableElement.enabled
        configure.invoke(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? ConfigurableElement
        if (element == null) return false

        val enabledDiff = enabled != element.enabled
        if (enabledDiff) return false

        // The callback is compared by identity, so a new lambda instance makes two elements
        // unequal.
        val configurationDiff = configure === element.configure
        return configurationDiff
    }

    override fun update(node: ModifierNode) {
        (node as ConfigurableNode).apply {
            enabled = this@ConfigurableElement.enabled
            configure = this@ConfigurableElement.configure
        }
    }

    override fun hashCode(): Int {
        val hash = enabled.hashCode() * 31
        return (hash + configure.hashCode())
    }
}
