/*
 * Builds a WorkoutHost from the nullable modifier with arguments 1 and null, and update hands a
 * changed modifier to the existing node.
 */
package unnamed

private class ModifierNodeElement2(
    private val modifier: ld3?
) : ModifierNodeElement<WorkoutHost>() {
    override fun create(): WorkoutHost = WorkoutHost(modifier, 1, null)

    override fun update(node: WorkoutHost) {
        node.update(modifier)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ModifierNodeElement2) {
            return false
        }
        return modifier == other.modifier
    }

    /**
     * A null modifier hashes to 0, matching equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int = modifier?.hashCode() ?: 0
}
