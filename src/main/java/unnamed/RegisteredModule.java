/*
 * Wraps the module holder it was created for, and holds nothing else.
 */
package unnamed;

/**
 * A module that the app context created for a module holder and keeps in its registry.
 */
public final class RegisteredModule {
    public final ModuleHolder holder;

    public RegisteredModule(ModuleHolder holder) {
        this.holder = holder;
    }
}
