/*
 * Groups reflective observer calls by lifecycle event and runs them. The constructor keeps the
 * given map from ObserverCall to LifecycleEvent and inverts it into handlersByEvent, one list per
 * event. dispatchEvent takes such a list and invokes each call's Method on an observer.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {

    public final HashMap callbacks;
    public final HashMap handlersByEvent;

    public static void dispatchEvent(List list, LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent, Observer observer) {
        if (list != null) {
            // Calls run from the end of the list backward, so a call listed later runs before one
            // listed earlier; a null list does nothing.
            for (int size = list.size() - 1; size >= 0; size--) {
                ObserverCall observerCall = (ObserverCall) list.get(size);
                Method method = observerCall.method;
                try {
                    int callKind = observerCall.kind;
                    // kind picks the argument shape: 0 invokes with no arguments, 1 passes the
                    // owner, 2 the owner and event, and any other kind is skipped.
                    if (callKind != 0) {
                        if (callKind == 1) {
                            method.invoke(observer, lifecycleOwner);
                        } else if (callKind == 2) {
                            method.invoke(observer, lifecycleOwner, lifecycleEvent);
                        }
                    } else {
                        method.invoke(observer, null);
                    }
                } catch (InvocationTargetException e) {
                    // An exception thrown inside an observer method is passed on to the caller.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public ObserverRegistry(HashMap hashMap) {
        this.callbacks = hashMap;
        this.handlersByEvent = new HashMap<>();
        // Calls sharing an event are appended to one list in the map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            LifecycleEvent event = (LifecycleEvent) entry.getValue();
            List arrayList = (List) this.handlersByEvent.get(event);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                this.handlersByEvent.put(event, arrayList);
            }
            arrayList.add((ObserverCall) entry.getKey());
        }
    }
}
