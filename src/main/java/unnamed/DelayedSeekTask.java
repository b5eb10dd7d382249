/*
 * Seeks one channel of the controller's engine to a stored position when run as a background task.
 * An IOException is handed to the controller's reportError instead of being thrown.
 */
package unnamed;

import java.io.IOException;

public final class DelayedSeekTask extends BackgroundTask {
    public final PlaybackController player;
    public final int channel;
    public final long position;

    public DelayedSeekTask(String name, PlaybackController player, int channel, long position) {
        super(name, true);
        this.player = player;
        this.channel = channel;
        this.position = position;
    }

    @Override
    public final long execute() {
        PlaybackController player = this.player;

        try {
            player.engine.seek(this.channel, this.position);
        } catch (IOException exception) {
            player.reportError(2, 2, exception);
        }

        // -1 is returned whether or not the seek failed.
        return -1L;
    }
}
