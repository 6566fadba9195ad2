/*
 * Wraps a WrappedValue delegate in a BaseWrapper subclass, adding no behaviour.
 */
package unnamed;

public final class WrapperAdapter extends BaseWrapper {
    public final WrappedValue delegate;

    public WrapperAdapter(WrappedValue delegate) {
        this.delegate = delegate;
    }
}
