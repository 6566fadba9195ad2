/*
 * Adapts an ActionBlock into an ActionTask, whose execute hands this task itself to the block's
 * invoke.
 */
package unnamed;

public final class ActionRunnable extends ActionTask {
    public final ActionBlock block;

    public ActionRunnable(ActionBlock block) {
        super(true);
        this.block = block;
    }

    @Override
    public void execute() {
        block.invoke(this);
    }
}
