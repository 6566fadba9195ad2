/*
 * Mutable holder for a single Float, null until a caller sets it.
 */
package unnamed;

public final class NullableFloatBox {
    public Float value = null;
}
