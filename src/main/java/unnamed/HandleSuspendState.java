/*
 * Continuation frame for a suspended call on HandleOwner. On resume it stores the value, sets the
 * sign bit of labelState and re-enters owner.resolve with itself.
 */
package unnamed;

public final class HandleSuspendState extends Continuation2 {
   public Object result;
   public int labelState;
   public final HandleOwner owner;

   public HandleSuspendState(HandleOwner owner, Continuation2 completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.resolve(this);
   }
}
