/*
 * Continuation for AssistantViewModel.buildCoachPlan: its fields keep values across a suspension,
 * and invokeSuspend calls that method again with this object.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.BodyTrendEvidence;
import com.telritec.fitbuddy.data.model.HealthTargetInput;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

public final class TargetPlanContinuation extends Continuation2 {

    public int I$0;
    public double D$0;
    public double D$1;
    public HealthTargetInput target;
    public TargetPlanResponse plan;
    public BodyTrendEvidence evidence;
    public boolean Z$0;
    public Object val;
    public int label;
    public final AssistantViewModel viewModel;

    public TargetPlanContinuation(AssistantViewModel viewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.val = obj;
        // Stores the incoming result in val and sets the sign bit of label, then calls
        // buildCoachPlan with zero, null and false arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return viewModel.buildCoachPlan(0, 0.0, 0.0, null, null, null, null, false, this);
    }
}
