/*
 * Holds a video player only weakly, so this holder does not keep the player alive. release clears
 * the reference, after which get returns null.
 */
package unnamed;

import expo.modules.video.player.VideoPlayer;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a video player, released when the player is let go.
 */
public final class PlayerRef {
    public final WeakReference<VideoPlayer> playerReference;

    public PlayerRef(VideoPlayer player) {
        this.playerReference = new WeakReference<>(player);
    }

    public final void release() {
        this.playerReference.clear();
    }
}
