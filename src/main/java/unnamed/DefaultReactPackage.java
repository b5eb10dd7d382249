package unnamed;

/**
 * React Native's own modules and views, as a package for the React host.
 */
public final class DefaultReactPackage implements NativePackage {
}
