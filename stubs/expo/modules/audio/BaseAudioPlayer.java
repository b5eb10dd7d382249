// Stand-in for expo-audio's BaseAudioPlayer: it holds its ExoPlayer; release() releases it.
package expo.modules.audio;

import androidx.media3.exoplayer.ExoPlayer;

import unnamed.AudioPlayerHolder;
import unnamed.PlayerCore;

public class BaseAudioPlayer implements AudioPlayerHolder {
    public ExoPlayer player;

    public BaseAudioPlayer(ExoPlayer player) {
        this.player = player;
    }

    public void release() {
        if (this.player != null) {
            ((PlayerCore) this.player).release();
        }
        this.player = null;
    }
}
