package unnamed;

/**
 * The Expo app context: its scope, its runtime context and the current React context.
 */
public final class AppContext {
    public final CoroutineScope scope;
    public final ContextProvider contextProvider;

    public AppContext(CoroutineScope scope, ContextProvider contextProvider) {
        this.scope = scope;
        this.contextProvider = contextProvider;
    }
}
