/*
 * Holds one name string in a public final field set by the constructor.
 */
package unnamed;

public final class Visibility {
    public final String name;

    public Visibility(String name) {
        this.name = name;
    }
}
