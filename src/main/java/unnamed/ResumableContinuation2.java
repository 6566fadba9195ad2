/*
 * When resumed, this continuation stores the resumed value in result, sets the sign bit of
 * stateFlags and calls owner.execute again with itself, so the owner's state machine goes on from
 * its saved point instead of starting over.
 */
package unnamed;

import java.io.IOException;

public final class ResumableContinuation2 extends Continuation2 {
    public String tag;
    public final SuspendOwner owner;
    public int stateFlags;
    public Object result;

    public ResumableContinuation2(SuspendOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) throws IOException {
        this.result = value;
        // mark the call as resumed for the state machine
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
