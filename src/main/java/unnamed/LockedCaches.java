/*
 * Owns a lock object that the constructor creates fresh for each instance.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class LockedCaches {
    public final Object lock;

    public LockedCaches() {
        this.lock = new Object();
        new LinkedHashMap<>();
        new LinkedHashSet<>();
    }
}
