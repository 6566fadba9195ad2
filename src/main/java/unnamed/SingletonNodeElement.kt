package unnamed

/**
 * A stateless element with a single instance; each [create] makes a new [SingletonModifierNode].
 */
object SingletonNodeElement : ModifierNodeElement<SingletonModifierNode>() {
    override fun create() = SingletonModifierNode()
    override fun update(node: SingletonModifierNode) {}
    /**
     * Identity equality: all uses compare equal, so update has nothing to copy.
     */
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode() = System.identityHashCode(this)
}
