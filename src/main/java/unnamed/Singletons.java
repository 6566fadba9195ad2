/*
 * Holds four shared static instances that are created when the class is initialized. Two factories
 * and a mapper are built with numeric indices.
 */
package unnamed;

public final class Singletons {
    public static final IndexedFactory defaultScope = new IndexedFactory(13);
    public static final IndexedMapper defaultCache = new IndexedMapper(13);
    public static final IndexedFactory defaultLock = new IndexedFactory(14);
    public static final DefaultProvider defaultLogger = new DefaultProvider();
}
