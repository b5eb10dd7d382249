// Stand-in for expo-audio's BaseAudioPlayer: it holds its ExoPlayer as s; k0() releases it.
package expo.modules.audio;

import androidx.media3.exoplayer.ExoPlayer;

import unnamed.AudioPlayerHolder;
import unnamed.PlayerCore;

public class BaseAudioPlayer implements AudioPlayerHolder {
    public ExoPlayer s;

    public BaseAudioPlayer(ExoPlayer s) {
        this.s = s;
    }

    public void k0() {
        if (this.s != null) {
            ((PlayerCore) this.s).release();
        }
        this.s = null;
    }
}
