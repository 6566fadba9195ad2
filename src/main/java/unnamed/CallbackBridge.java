package unnamed;

/**
 * Invokes the callback with the value and returns the value unchanged.
 */
public final class CallbackBridge extends CallbackBase {
    public Function1 callback;

    @Override
    public final AnimationValue apply(AnimationValue l) {
        callback.invoke(l);
        return l;
    }
}
