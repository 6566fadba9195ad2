/*
 * Singleton that exposes Composer2.DEFAULT under a second name.
 */
package unnamed;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();
    public static final Composer2 DEFAULT = Composer2.DEFAULT;
}
