/*
 * Runs PlayerCleanupContinuation twice on a manager that holds weak references to players. Built
 * with 2, it pauses only the player that is not marked to stay active in the background. Built
 * with 0, it releases both players and nulls the manager's cleanup job.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.video.player.VideoPlayer;

import java.lang.ref.WeakReference;

import org.junit.Test;

public class PlayerCleanupContinuationTest {
    @Test
    public void pausesForegroundThenReleasesAll() {
        AppContext app = new AppContext(new CoroutineScope(new ScopeContext(new JobHandle())), null);
        AudioMixingManager manager = new AudioMixingManager(app, app);
        VideoPlayer foreground = new VideoPlayer(app);
        VideoPlayer background = new VideoPlayer(app);
        background.staysActiveInBackground = true;
        foreground.player.play();
        background.player.play();
        manager.players.add(new WeakReference<>(foreground));
        // A cleared reference sits between the live players, so both passes must step over it
        // without failing.
        manager.players.add(new WeakReference<>(null));
        manager.players.add(new WeakReference<>(background));

        new PlayerCleanupContinuation(manager, null, 2).invoke(app.scope, null);
        assertFalse(foreground.player.playing);
        assertTrue(background.player.playing);

        manager.cleanupJob = new Object();
        new PlayerCleanupContinuation(manager, null, 0).invoke(app.scope, null);
        assertTrue(foreground.player.released && background.player.released);
        assertNull(manager.cleanupJob);
    }
}
