/*
 * An interface with no members, used only as a common type.
 */
package unnamed;

public interface TouchListener {
}
