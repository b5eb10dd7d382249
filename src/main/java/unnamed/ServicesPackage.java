package unnamed;

/**
 * The app's background services, as a package for the React host.
 */
public final class ServicesPackage implements NativePackage {
}
