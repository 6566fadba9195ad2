/*
 * Map key for a ClassLoader held weakly. The hash is the identity hash taken at construction, so
 * it stays fixed after the loader is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {

    public final int identityHash;
    public final WeakReference loaderRef;

    public WeakClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference(classLoader);
        this.identityHash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the referents by identity, so two keys whose loaders were both collected
        // compare equal, since null == null.
        return (obj instanceof WeakClassLoaderKey) && this.loaderRef.get() == ((WeakClassLoaderKey) obj).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final String toString() {
        String string;
        ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
        if (classLoader == null || (string = classLoader.toString()) == null) {
            return "<null>";
        }
        return string;
    }
}
