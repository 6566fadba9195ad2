/*
 * Holds the state of a suspended workspace load. On resumption it stores the result, sets the sign
 * bit of flags, and calls the repository's loadWorkspace again with this same object.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutritionWorkspaceJson;

public final class WorkspaceContinuation extends Continuation2 {
    public NutritionWorkspaceJson workspace;
    public Object result;
    public final NutritionWorkspaceRepository owner;
    public int flags;

    public WorkspaceContinuation(NutritionWorkspaceRepository repository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadWorkspace(this);
    }
}
