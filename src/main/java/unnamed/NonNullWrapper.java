/*
 * Holds another tj2 in wrapped and adds no behavior of its own.
 */
package unnamed;

public final class NonNullWrapper extends tj2 {
    public final tj2 wrapped;

    public NonNullWrapper(tj2 wrapped) {
        super();
        this.wrapped = wrapped;
    }
}
