package unnamed;

/**
 * The Expo modules, as a package for the React host.
 */
public final class ModulesPackage implements NativePackage {
}
