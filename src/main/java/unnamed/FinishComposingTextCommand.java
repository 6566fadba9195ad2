/*
 * Edit command that ends text composition by setting both ends of the buffer's composition range
 * to -1; the class has no state, so all instances are equal.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        // Every instance shares this class-based hash, which matches equals treating every
        // instance as equal.
        return ClassRefFactory.INSTANCE.getClassRef(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final void apply(TextEditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
