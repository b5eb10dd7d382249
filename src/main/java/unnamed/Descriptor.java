/*
 * Anything that can report its annotations as an Annotations object.
 */
package unnamed;

public interface Descriptor {
    Annotations getAnnotations();
}
