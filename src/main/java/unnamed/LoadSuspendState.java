/*
 * Continuation frame for AssistantViewModel.computeActivityRecommendation. On resume it stores the
 * value, sets labelState's sign bit and calls that method again with this frame.
 */
package unnamed;

public final class LoadSuspendState extends Continuation2 {
   public Object result;
   public int labelState;
   public final AssistantViewModel owner;

   public LoadSuspendState(AssistantViewModel owner, Continuation2 completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.computeActivityRecommendation(this);
   }
}
