/*
 * Marker interface for Kotlin functions that return Object; it declares nothing of its own.
 */
package unnamed;

public interface BaseFunction extends kotlin.Function<Object> {
}
