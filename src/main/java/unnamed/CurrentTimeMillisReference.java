/*
 * A shared zero-argument function reference to System.currentTimeMillis, whose invoke returns the
 * current wall-clock time in milliseconds as a boxed Long.
 */
package unnamed;

public final class CurrentTimeMillisReference extends FunctionReference implements Action {

    public static final CurrentTimeMillisReference INSTANCE = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
