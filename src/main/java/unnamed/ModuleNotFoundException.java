/*
 * Unchecked error with a fixed message; kind records which module lookup failed.
 */
package unnamed;

/**
 * A module is not in the app context's registry; kind 20 is RegisteredModule.
 */
public final class ModuleNotFoundException extends RuntimeException {
    public final int kind;

    public ModuleNotFoundException(int kind) {
        super("RegisteredModule is not registered");
        this.kind = kind;
    }
}
