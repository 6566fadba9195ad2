/*
 * Runnable that reads a code from the held Holder through Reporter.codeOf and hands it to the
 * target handler.
 */
package unnamed;

public final class ResultDispatcher implements Runnable {

    public final AbstractEventHandler target;
    public final Holder source;
    public final int kind;

    public ResultDispatcher(AbstractEventHandler target, Reporter reporter, Holder source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        // Kind 0 calls handlePrimary; any other kind calls handleSecondary with the same code.
        switch (this.kind) {
            case 0: {
                int v = Reporter.codeOf(this.source);
                this.target.handlePrimary(v);
                return;
            }
            default:
          this.target.handleSecondary(Reporter.codeOf(this.source));
        }
    }
}
