package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Tracks the players of the app weakly and applies the audio mixing mode to them.
 */
public final class AudioMixingManager {
    public final AppContext owner;
    public final AppContext service;
    public final ArrayList players = new ArrayList();
    public Object cleanupJob;

    public AudioMixingManager(AppContext owner, AppContext service) {
        this.owner = owner;
        this.service = service;
    }
}
