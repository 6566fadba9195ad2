/*
 * Looks up a pending request by id while holding the lock, then posts the code and grant flag to
 * its channel outside the lock; unknown ids are dropped.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PendingRequestRegistry {
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public final Object lock = new Object();

    public final void deliver(int code, String requestId, boolean isGranted) {
        PendingRequest entry;
        requestId.getClass();
        synchronized (lock) {
            entry = (PendingRequest) entries.get(new RequestKey(requestId));
        }
        if (entry == null) {
            return;
        }
        entry.channel.post(new Delivery(code, isGranted));
    }
}
