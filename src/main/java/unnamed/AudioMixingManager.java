/*
 * Keeps weak references to video players, so tracking a player does not keep it alive. The static
 * helpers first dereference a reference and skip players that are already gone. The DO_NOT_MIX
 * step is handed to a VideoPlayerTask launched on the owner's scope, while release acts on the
 * underlying player directly.
 */
package unnamed;

import expo.modules.video.player.VideoPlayer;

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

    // Under DO_NOT_MIX a tracked player does not play alongside others, so a live one is paused.
    public static void applyDoNotMix(AudioMixingManager manager, WeakReference reference) {
        VideoPlayer player = (VideoPlayer) reference.get();
        if (player != null) {
            // Mask 3 leaves context and start at their defaults; EventEntityMapper.launch runs the
            // task at once on the calling thread, so this returns only after the task is done.
            EventEntityMapper.launch(manager.owner.scope, null, null, new VideoPlayerTask(player, null, 2), 3);
        }
    }

    // Releases the tracked player when it is still alive.
    public static void release(AudioMixingManager manager, WeakReference reference) {
        VideoPlayer player = (VideoPlayer) reference.get();
        if (player != null) {
            // Releases the wrapped player, not the VideoPlayer itself; the weak reference stays in
            // players because nothing here removes it.
            player.player.release();
        }
    }
}
