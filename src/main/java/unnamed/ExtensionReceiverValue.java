/*
 * Pairs an expression value with a receiver type handed to the parent class, and prints as the
 * type followed by the value.
 */
package unnamed;

public final class ExtensionReceiverValue extends SnapshotFlowBase {
    public final ExpressionValue value;

    public ExtensionReceiverValue(ExpressionValue expressionValue, Nutrient nutrient) {
        // Checked before super runs, so the parent never receives a null type.
        if (nutrient == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType",
                    "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(message);
        }
        super(nutrient);
        this.value = expressionValue;
    }

    @Override
    public final String toString() {
        return getType() + ": Ext {" + this.value + "}";
    }
}
