/*
 * Singleton Command whose execute ignores the applier, editor and state, casts its first argument
 * to ClickAction and adds it to the context's target, which must be a CallbackQueue.
 */
package unnamed;

public final class ForwardingCommand extends Command {
    public static final ForwardingCommand INSTANCE;

    @Override
    public final void execute(final CommandArgs args, final NodeApplier applier, final SlotEditor editor, final CommandContext context, final CommandState state) {
        final ClickAction action = (ClickAction)args.get(0);
        ((CallbackQueue)context.target).add(action);
    }

    public ForwardingCommand(final int i, final int i1, final int i2) {
        super(i, i1, i2);
    }

    static {
        INSTANCE = new ForwardingCommand(0, 1, 1);
    }
}
