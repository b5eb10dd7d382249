/*
 * Holds the scope that modules launch work in, the provider of the current React context, and a
 * RuntimeContext whose registry keeps the modules that createModule builds.
 */
package unnamed;

/**
 * The Expo app context: its scope, its runtime context and the current React context.
 */
public final class AppContext {
    public final CoroutineScope scope;
    public final ContextProvider contextProvider;
    public final RuntimeContext runtimeContext = new RuntimeContext();

    public AppContext(CoroutineScope scope, ContextProvider contextProvider) {
        this.scope = scope;
        this.contextProvider = contextProvider;
    }

    // Creates the module for a holder and keeps it in the registry.
    public final RegisteredModule createModule(ModuleHolder holder) {
        RegisteredModule module = new RegisteredModule(holder);
        // Every module is put under the same key, RegisteredModule.class, whatever holder it was
        // built for.
        this.runtimeContext.registry.put(RegisteredModule.class, module);
        return module;
    }
}
