/*
 * Stores the given handler list itself, so later changes to that list show here.
 */
package unnamed;

import java.util.List;

public final class PluginListener {
    public final List handlers;

    public PluginListener(List handlers) {
        this.handlers = handlers;
    }
}
