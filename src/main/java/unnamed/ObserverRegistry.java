/*
 * Keeps process-wide observers by topic string, and every method is synchronized on the class.
 * subscribe creates an active reference for an observer, records it as that observer's current
 * reference and appends it to the topic's list. dispatch hands each still-active reference a copy
 * of the payload. unsubscribe only deactivates and clears the current reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObserverRegistry {
    /**
     * A list can hold inactive references until a dispatch on that topic removes them.
     */
    public static final HashMap<String, List<ObserverReference>> topicObservers = new HashMap<>();
    public static final WeakHashMap<ChangeObserver, ObserverReference> observerRefs = new WeakHashMap<>();

    public static final synchronized void subscribe(String topic, ChangeObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        ObserverReference ref = new ObserverReference(observer);
        ref.active = true;
        // Each observer has one current reference, so subscribing again, even to another topic,
        // stops delivery on the earlier subscription.
        ObserverReference prevRef = observerRefs.put(observer, ref);
        if (prevRef != null) {
            synchronized (prevRef) {
                prevRef.active = false;
                prevRef.clear();
            }
        }
        List<ObserverReference> observers = topicObservers.get(topic);
        if (observers == null) {
            observers = new LinkedList<>();
            topicObservers.put(topic, observers);
        }
        observers.add(ref);
    }

    public static final synchronized void dispatch(String topic, HashMap payload) {
        List<ObserverReference> observers = topicObservers.get(topic);
        if (observers != null && !observers.isEmpty()) {
            // Iterates over a snapshot, so removing entries from the live list inside the loop
            // does not break the iteration.
            Iterator<ObserverReference> it = new ArrayList<>(observers).iterator();
            while (it.hasNext()) {
                ObserverReference ref = it.next();
                boolean active = false;
                synchronized (ref) {
                    if (ref.active && ref.get() != null) {
                        active = true;
                    }
                }
                if (!active) {
                    // Drop references whose observer was unsubscribed or collected.
                    synchronized (ObserverRegistry.class) {
                        observers.remove(ref);
                    }
                } else {
                    // Each observer gets its own copy, so one observer's changes to the map never
                    // reach another observer.
                    HashMap copy = new HashMap(payload);
                    ChangeObserver observer = (ChangeObserver) ref.get();
                    if (observer != null) {
                        // Runs with the class lock held, so other threads block in this registry
                        // until every callback returns.
                        observer.onChanged(copy);
                    }
                }
            }
            observers.isEmpty();
        }
    }

    public static final synchronized void unsubscribe(ChangeObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The reference stays in the topic lists until a later dispatch removes it.
        ObserverReference removedRef = observerRefs.remove(observer);
        if (removedRef != null) {
            synchronized (removedRef) {
                removedRef.active = false;
                removedRef.clear();
            }
        }
    }
}
