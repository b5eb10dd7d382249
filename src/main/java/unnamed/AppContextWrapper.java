/*
 * Carries one AppContext reference, fixed at construction, to code that takes a wrapper.
 */
package unnamed;

public final class AppContextWrapper {
    public final AppContext appContext;

    public AppContextWrapper(AppContext appContext) {
        this.appContext = appContext;
    }
}
