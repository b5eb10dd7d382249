/*
 * Marker interface, with no methods, for packages handed to the React host.
 */
package unnamed;

public interface NativePackage {
}
