/*
 * Continuation frame for AccountSync.applyRemote. invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls applyRemote again, passing this frame.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSuspendContinuation extends Continuation2 {

    public final AccountSync owner;

    public Object result;
    public int label;

    public JSONObject json;

    public JsonSuspendContinuation(final AccountSync accountSync, final Continuation2 d) {

        super(d);
        this.owner = accountSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the other bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyRemote(this, null, null);
    }

}
