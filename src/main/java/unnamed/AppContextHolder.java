/*
 * Lets an object expose the AppContext it belongs to through a single getter.
 */
package unnamed;

public interface AppContextHolder {
    AppContext getAppContext();
}
