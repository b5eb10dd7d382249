/*
 * Anything that can report a length as an int.
 */
package unnamed;

public interface LengthProvider {
    int length();
}
