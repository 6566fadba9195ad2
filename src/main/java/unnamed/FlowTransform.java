/*
 * Flow that collects upstream through a collector wrapping the transform, chosen by kind: 0 uses
 * an IndexedCollector with a fresh MutableRef, and any other kind uses a TransformCollector.
 * collect returns COROUTINE_SUSPENDED when upstream suspends, and Unit otherwise.
 */
package unnamed;

public final class FlowTransform implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Function2 transform;

    public FlowTransform(final Flow flow, final Function2 function2, final int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.transform = function2;
    }

    @Override
    public final Object collect(final CoroutineScope2 coroutineScope, final Continuation continuation) {
        final Function2 proxyLambda = this.transform;
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Object a = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Created per collect call, so separate collections never share this ref.
                final MutableRef ref = new MutableRef();
                final Object a2 = this.upstream.collect(new IndexedCollector(ref, coroutineScope, proxyLambda, 3), continuation);
                if (a2 == coroutine_SUSPENDED) {
                    return a2;
                }
                return a;
            }
            default: {
                final Object a3 = this.upstream.collect(new TransformCollector(6, coroutineScope, proxyLambda), continuation);
                if (a3 == coroutine_SUSPENDED) {
                    return a3;
                }
                return a;
            }
        }
    }
}
