/*
 * Records the state its owner enters and forwards each event to every observer, in the order they
 * were added.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Lifecycle that its owner moves by events; each event reaches every observer.
 */
public final class LifecycleRegistry extends ObservedLifecycle {
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public final void addObserver(LifecycleEventObserver observer) {
        this.observers.add(observer);
    }

    public final void handleEvent(LifecycleEvent event, LifecycleState state) {
        // The state is set first, so observers that read currentState see the new one.
        this.currentState = state;
        for (LifecycleEventObserver observer : new ArrayList<>(this.observers)) {
            observer.onEvent(event);
        }
    }
}
