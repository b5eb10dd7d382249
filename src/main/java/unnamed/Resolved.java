/*
 * Pairs a key with the resolver that answered it; the resolver is typed only as Object.
 */
package unnamed;

/**
 * A resolved key and the resolver that resolved it.
 */
public final class Resolved {
    public final ResolveKey key;
    public final Object resolver;

    public Resolved(ResolveKey key, Object resolver) {
        this.key = key;
        this.resolver = resolver;
    }
}
