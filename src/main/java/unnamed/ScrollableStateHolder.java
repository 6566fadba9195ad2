/*
 * Holds scroll state in observable integer holders, with the offset starting at the given value,
 * both bounds at 0 and the limit at Integer.MAX_VALUE. Scrolling and raw deltas are forwarded to a
 * ScrollableDelegate built around a DispatchLambda bound to this holder. Forward and backward
 * scrollability are derived states computed by ScrollPredicate, so reading them tracks the values
 * they depend on.
 */
package unnamed;

public final class ScrollableStateHolder implements ScrollableCapability {
    public final ActionHandler offset;
    public final ActionHandler limit;
    public final ScrollableDelegate scrollableDelegate;
    public final StateHolder canScrollBackward;
    public final StateHolder canScrollForward;
    public final ActionHandler lowerBound;
    public final ActionHandler upperBound;
    public final Brush mutatorMutex;
    /**
     * Built once in the static initializer and shared by every instance.
     */
    public static final SpringSpec DEFAULT_SPRING_SPEC;
    public float pendingDelta;

    static {
        SpringSpecBuilder specBuilder = new SpringSpecBuilder(14, (byte) 0);
        SpringThreshold threshold = new SpringThreshold(5);
        DEFAULT_SPRING_SPEC = new SpringSpec(1, specBuilder, threshold);
    }

    public ScrollableStateHolder(int initialOffset) {
        this.offset = new ActionHandler(initialOffset);
        this.lowerBound = new ActionHandler(0);
        this.upperBound = new ActionHandler(0);
        this.mutatorMutex = new Brush();
        // Integer.MAX_VALUE leaves the limit open until it is set.
        this.limit = new ActionHandler(Integer.MAX_VALUE);
        DispatchLambda deltaHandler = new DispatchLambda(18, this);
        this.scrollableDelegate = new ScrollableDelegate(deltaHandler);
        // Predicate 0 backs canScrollBackward and predicate 1 backs canScrollForward; the
        // overrides below just read and unbox these derived values.
        this.canScrollBackward = LazyUtils.derivedStateOf(new ScrollPredicate(this, 0));
        this.canScrollForward = LazyUtils.derivedStateOf(new ScrollPredicate(this, 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.scrollableDelegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollForward() {
        return (Boolean) this.canScrollForward.getValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return (Boolean) this.canScrollBackward.getValue();
    }

    @Override
    public final Object scroll(MutatePriority priority, SuspendFunction2 block, Continuation2 continuation) {
        Object result = this.scrollableDelegate.scroll(priority, block, continuation);
        // Suspension is passed up unchanged; any other result from the delegate is replaced by
        // Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.scrollableDelegate.dispatchRawDelta(delta);
    }
}
