/*
 * Cancellation exception that carries the collector of an aborted flow; its fillInStackTrace
 * override sets an empty stack trace and captures none.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient SourceScope collector;

    public FlowAbortException(SourceScope continuation) {
        super("Flow was aborted, no more elements needed");
        this.collector = continuation;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
