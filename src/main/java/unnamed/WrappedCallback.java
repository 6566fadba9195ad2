/*
 * Holds a ty1 callback inside a be1 subclass that also implements ta3.
 */
package unnamed;

public final class WrappedCallback extends be1 implements ta3 {
    public final ty1 callback;

    public WrappedCallback(ty1 callback) {
        this.callback = callback;
    }
}
