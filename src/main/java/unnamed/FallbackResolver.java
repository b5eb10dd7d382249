/*
 * Single-method resolver contract; callers must handle a null result.
 */
package unnamed;

/**
 * Resolves a key, or gives null when it has nothing for it.
 */
public interface FallbackResolver {
    Resolved resolve(ResolveKey key);
}
