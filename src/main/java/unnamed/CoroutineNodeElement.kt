/*
 * Both overrides store suspendBlock into the node's block field, and equality uses reference
 * identity on that block.
 */
package unnamed

/**
 * Defines an element that creates and updates a [CoroutineNode] holding a suspend block.
 */
private class CoroutineNodeElement(val suspendBlock: SuspendBlock) :
                ab3<CoroutineNode>() {
            override fun e(): CoroutineNode = CoroutineNode().apply {
                this.block = suspendBlock
            }

            override fun g(node: CoroutineNode) {
                node.block = suspendBlock
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CoroutineNodeElement) return false
                // Compares by reference, so two distinct lambdas with equal behaviour still count
                // as different elements.
                return this.suspendBlock === other.suspendBlock
            }

            override fun hashCode(): Int {
                return suspendBlock.hashCode()
            }
        }
