/*
 * Continuation object that feeds a resumed result back into AssistantViewModel.buildExportJson,
 * passing itself as the argument.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.UserProfile;

import java.util.ArrayList;
import java.util.List;

public final class UserProfileContinuation extends ro0 {
    public List items;
    public UserProfile profile;
    public ArrayList entries;
    public String token;
    public String userId;
    public int state;
    public Object result;
    public final AssistantViewModel viewModel;

    public UserProfileContinuation(AssistantViewModel viewModel, ro0 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the highest bit of state is set and the lower bits are kept; buildExportJson
        // receives this object with result already stored.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.buildExportJson(this);
    }
}
