/*
 * Creates fv3 nodes pointing at target and re-points reused nodes; equality and hashing depend
 * only on target.
 */
package unnamed

internal class ModelBinding(val target: cv3) : ab3<ua3>() {
    override fun e(): ua3 = fv3().apply {
        m0 = target
    }

    override fun g(node: ua3) {
        (node as fv3).m0 = target
    }

    override fun hashCode() = target.hashCode()

    override fun equals(other: Any?): Boolean {
        val element = other as? ModelBinding ?: return false
        return target == element.target
    }
}
