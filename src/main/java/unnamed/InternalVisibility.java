/*
 * Provides the shared INTERNAL visibility, built with the name "internal" and the flag false.
 */
package unnamed;

public final class InternalVisibility extends VisibilityBase {
    public static final InternalVisibility INTERNAL = new InternalVisibility("internal", false);

    public InternalVisibility(String name, boolean flag) {
        super(name, flag);
    }
}
