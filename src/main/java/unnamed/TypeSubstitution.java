/*
 * Declares no members, so implementations share only the type.
 */
package unnamed;

public interface TypeSubstitution {
}
