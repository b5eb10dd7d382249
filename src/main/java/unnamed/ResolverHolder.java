/*
 * Holds the key to resolve alongside an optional first resolver. When fallbackResolver is null,
 * only the default resolvers apply.
 */
package unnamed;

/**
 * A key to resolve and the resolver asked before the default ones (may be null).
 */
public final class ResolverHolder {
    public final FallbackResolver fallbackResolver;
    public final ResolveKey resolveKey;

    public ResolverHolder(FallbackResolver fallbackResolver, ResolveKey resolveKey) {
        this.fallbackResolver = fallbackResolver;
        this.resolveKey = resolveKey;
    }
}
