/*
 * Holds one static list of React host plugins. getPlugins returns that same list, so an addition
 * by any caller is seen by all.
 */
package unnamed;

import java.util.ArrayList;

public final class PluginRegistry {
    public static final ArrayList<ReactHostPlugin> plugins = new ArrayList<>();

    public static ArrayList<ReactHostPlugin> getPlugins() {
        return plugins;
    }
}
