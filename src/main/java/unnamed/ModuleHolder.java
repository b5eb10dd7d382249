/*
 * Pairs a module's AppContext with the JsRuntime it lives in, both fixed at construction and
 * exposed through getters; getAppContext fulfils AppContextHolder.
 */
package unnamed;

/**
 * Holds a module with the app context and the JS runtime it lives in.
 */
public final class ModuleHolder implements AppContextHolder {
    public final AppContext appContext;
    public final JsRuntime runtime;

    public ModuleHolder(AppContext appContext, JsRuntime runtime) {
        this.appContext = appContext;
        this.runtime = runtime;
    }

    @Override
    public final AppContext getAppContext() {
        return this.appContext;
    }

    public final JsRuntime getRuntime() {
        return this.runtime;
    }
}
