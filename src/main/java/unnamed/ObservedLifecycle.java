/*
 * Starts as INITIALIZED until its owner reports its first event.
 */
package unnamed;

/**
 * A lifecycle whose current state can be read.
 */
public abstract class ObservedLifecycle {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
}
