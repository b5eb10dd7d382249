package unnamed;

/**
 * The job of a scope.
 */
public final class JobHandle {
}
