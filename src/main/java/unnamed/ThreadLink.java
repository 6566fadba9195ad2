/*
 * Linked-list node holding a thread. The no-argument constructor records the current thread via
 * FutureState.atomicHelper, while EMPTY uses the marker constructor.
 */
package unnamed;

public final class ThreadLink {
   public static final ThreadLink EMPTY = new ThreadLink(0);
   public volatile Thread owner;
   public volatile ThreadLink next;

   public ThreadLink() {
      FutureState.atomicHelper.putThread(this, Thread.currentThread());
   }

   // Leaves the owner thread unset.
   public ThreadLink(int marker) {
   }
}
