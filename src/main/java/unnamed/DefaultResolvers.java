/*
 * Single shared resolver of last resort: resolve never returns null, because it pairs any key with
 * this instance in a new Resolved.
 */
package unnamed;

/**
 * The resolvers that resolve every key when no other one does.
 */
public final class DefaultResolvers {
    public static final DefaultResolvers INSTANCE = new DefaultResolvers();

    public final Resolved resolve(ResolveKey key) {
        return new Resolved(key, this);
    }
}
