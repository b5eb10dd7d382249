/*
 * get answers only for the identical JobKey.INSTANCE, compared with ==; any other key, or null,
 * gives null.
 */
package unnamed;

/**
 * Context of a scope: the job is found under JobKey.INSTANCE.
 */
public final class ScopeContext {
    public final JobHandle job;

    public ScopeContext(JobHandle job) {
        this.job = job;
    }

    public final Object get(JobKey key) {
        return key == JobKey.INSTANCE ? this.job : null;
    }
}
