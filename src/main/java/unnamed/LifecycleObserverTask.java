/*
 * Watches a LifecycleRegistry and cancels a scope's job when destruction arrives.
 */
package unnamed;

/**
 * A scope bound to a lifecycle: once the lifecycle is destroyed it stops observing and cancels its
 * context.
 */
public final class LifecycleObserverTask implements LifecycleEventObserver {
    public final LifecycleRegistry lifecycle;
    public final ScopeContext coroutineContext;

    public LifecycleObserverTask(LifecycleRegistry lifecycle, ScopeContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void onEvent(LifecycleEvent lifecycleEvent) {
        // DESTROYED is the lowest state, so this holds only once the lifecycle is destroyed.
        if (this.lifecycle.currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
            // Removing itself during dispatch is allowed because LifecycleRegistry iterates a
            // copy.
            this.lifecycle.observers.remove(this);
            JobSupportUtils.cancel(this.coroutineContext, null);
        }
    }
}
