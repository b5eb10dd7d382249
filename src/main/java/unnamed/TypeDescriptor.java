/*
 * An interface with no members that implementations use as a common type.
 */
package unnamed;

public interface TypeDescriptor {
}
