/*
 * Visits the leaves of a binary tree from left to right. A stack holds the inner nodes whose right
 * subtrees are still to visit. The constructor descends left to the first leaf; next returns the
 * current leaf, then pops an inner node, descends to the leftmost leaf of its right subtree, and
 * repeats until it finds a leaf with items.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class TreeIterator implements Iterator {
    public final Stack stack = new Stack();
    public LeafNode nextNode;

    public TreeIterator(Node node) {
        while (true) {
            if (node instanceof InnerNode) {
                InnerNode innerNode = (InnerNode) node;
                this.stack.push(innerNode);
                node = innerNode.left;
            } else {
                // The first leaf is kept even if it has no items; only later leaves are skipped
                // when empty. A null root gives a null leaf, so hasNext is false at once.
                this.nextNode = (LeafNode) node;
                return;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override // java.util.Iterator
    public final LeafNode next() {
        LeafNode leafNode = this.nextNode;
        if (leafNode == null) {
            IteratorExt.throwNoSuchElement();
            return null;
        }
        // Advance to the next leaf that holds items.
        LeafNode next = null;
        while (!this.stack.isEmpty()) {
            Node node = ((InnerNode) this.stack.pop()).right;
            while (node instanceof InnerNode) {
                InnerNode innerNode = (InnerNode) node;
                this.stack.push(innerNode);
                node = innerNode.left;
            }
            LeafNode candidate = (LeafNode) node;
            if (candidate.items.length != 0) {
                next = candidate;
                break;
            }
        }
        this.nextNode = next;
        return leafNode;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
