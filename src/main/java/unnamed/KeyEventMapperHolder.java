/*
 * Holds one KeyEventMapper, created when this class is initialized.
 */
package unnamed;

public abstract class KeyEventMapperHolder {
    public static final KeyEventMapper INSTANCE = new KeyEventMapper();
}
