/*
 * Declaration order sets compareTo, which LifecycleObserverTask relies on.
 */
package unnamed;

/**
 * States of a lifecycle, in order; DESTROYED comes before INITIALIZED.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
