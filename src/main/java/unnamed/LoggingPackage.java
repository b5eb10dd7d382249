/*
 * Marker package for the React host whose variant is fixed by kind.
 */
package unnamed;

/**
 * A package for the React host that carries logging; kind 0 and kind 1 are its two variants.
 */
public final class LoggingPackage implements NativePackage {
    public final int kind;

    public LoggingPackage(int kind) {
        this.kind = kind;
    }
}
