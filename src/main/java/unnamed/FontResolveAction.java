/*
 * Action that asks the node's paragraph provider for its value and discards the result. It throws
 * the exception built by Helpers.illegalState when the provider is unset. Both caseIndex branches
 * run identical steps.
 */
package unnamed;

public final class FontResolveAction implements Action {

    public final MaxLinesTextNode node;
    public final int caseIndex;

    public FontResolveAction(MaxLinesTextNode textNode, int i) {

        this.caseIndex = i;
        this.node = textNode;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Unit unitValue = Unit.INSTANCE;
                ValueProvider currentValue = this.node.paragraph;
                // The provider is read from the node each time the action runs, so it must be set
                // before the action is invoked.
                if (currentValue == null) {
                    throw Helpers.illegalState("Font resolution state is not set.");
                }
                // The returned value is dropped; the call matters only for its effect on the
                // provider.
                currentValue.getValue();
                return unitValue;
            }
            default: {
                Unit unitValue = Unit.INSTANCE;
                ValueProvider textNode = this.node.paragraph;
                if (textNode == null) {
                    throw Helpers.illegalState("Font resolution state is not set.");
                }
                textNode.getValue();
                return unitValue;
            }
        }
    }

}
