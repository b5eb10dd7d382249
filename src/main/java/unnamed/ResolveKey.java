/*
 * A named key that stores its name exactly as given.
 */
package unnamed;

public final class ResolveKey {
    public final String name;

    public ResolveKey(String name) {
        this.name = name;
    }
}
