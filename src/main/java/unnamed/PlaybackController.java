/*
 * Records the latest error report, overwriting the previous code, channel code and exception each
 * time.
 */
package unnamed;

import java.io.IOException;

public final class PlaybackController {
    public final PlaybackEngine engine;
    public int errorCode;
    public int channelErrorCode;
    public IOException error;

    public PlaybackController(PlaybackEngine engine) {
        this.engine = engine;
    }

    public final void reportError(int errorCode, int channelErrorCode, IOException error) {
        this.errorCode = errorCode;
        this.channelErrorCode = channelErrorCode;
        this.error = error;
    }
}
