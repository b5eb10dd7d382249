/*
 * Holds one body object of any type, set once at construction.
 */
package unnamed;

public final class BodyHolder {
    public final Object body;

    public BodyHolder(Object body) {
        this.body = body;
    }
}
