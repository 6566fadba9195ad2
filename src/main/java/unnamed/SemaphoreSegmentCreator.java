/*
 * Exposes createSegment as one shared two-argument function reference: invoke unboxes the first
 * argument as a long id and builds a new SemaphoreSegment from that id and the previous segment,
 * with 0 as the third argument.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends FunctionReference implements SuspendFunction2 {
    public static final SemaphoreSegmentCreator CREATE_SEGMENT = new SemaphoreSegmentCreator(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 may be any Number; longValue widens an Integer id.
        long p1long = ((Number) p1).longValue();
        SemaphoreSegment p2typed = (SemaphoreSegment) p2;
        int i = SemaphoreSegmentKt.SEGMENT_SIZE;
        return new SemaphoreSegment(p1long, p2typed, 0);
    }

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
