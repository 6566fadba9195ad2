/*
 * An immutable holder that pairs a LayoutNode with its isVisible and isLookahead flags and only
 * stores the constructor arguments.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeState {
    public final LayoutNode node;
    public final boolean isVisible;
    public final boolean isLookahead;

    public LayoutNodeState(LayoutNode layoutNode, boolean isVisible, boolean isLookahead) {
        this.node = layoutNode;
        this.isVisible = isVisible;
        this.isLookahead = isLookahead;
    }
}
