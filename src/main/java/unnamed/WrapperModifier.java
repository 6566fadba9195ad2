/*
 * A WrapperBase subclass whose only code passes its content to the superclass constructor.
 */
package unnamed;

public final class WrapperModifier extends WrapperBase {
    public WrapperModifier(WrapperContent content) {
        super(content);
    }
}
