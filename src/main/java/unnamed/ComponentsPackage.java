package unnamed;

/**
 * The app's own views, as a package for the React host.
 */
public final class ComponentsPackage implements NativePackage {
}
