/*
 * Singleton key under which a ScopeContext holds its JobHandle.
 */
package unnamed;

public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();
}
