/*
 * Wraps one ScopeContext, fixed at construction and returned by its getter;
 * EventEntityMapper.launch hands the scope itself to every launched body.
 */
package unnamed;

/**
 * Scope that launched bodies run in; its context holds the scope's job.
 */
public final class CoroutineScope {
    public final ScopeContext coroutineContext;

    public CoroutineScope(ScopeContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public final ScopeContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
