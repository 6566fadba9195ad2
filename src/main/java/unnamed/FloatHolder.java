/*
 * Wraps one immutable float as an Action whose getValue returns it boxed as a Float.
 */
package unnamed;

public final class FloatHolder implements Action {
    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
