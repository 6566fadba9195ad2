/*
 * Holds its own KeyEventMapper, built when this class is initialized.
 */
package unnamed;

public final class KeyEventMapperProvider {
    public static final KeyEventMapper INSTANCE = new KeyEventMapper();
}
