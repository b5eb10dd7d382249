/*
 * Holds pending and completed image requests by key, and runs change listeners on demand.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Tracks image cache requests by key and tells its listeners when they change.
 */
public final class ImageCacheManager {
    public final HashMap<String, Object> pendingRequests = new HashMap<>();
    public final HashSet<String> completedRequests = new HashSet<>();
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    /**
     * Runs listeners in list order on the calling thread; they must not change the list meanwhile.
     */
    public final void notifyChanged() {
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
