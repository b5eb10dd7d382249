package unnamed;

/**
 * The autolinked packages, as a package for the React host.
 */
public final class LinkedPackage implements NativePackage {
}
