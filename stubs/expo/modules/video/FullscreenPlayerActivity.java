// Stand-in for expo-video's fullscreen activity: it holds the player view as playerView.
package expo.modules.video;

import android.app.Activity;

import androidx.media3.ui.PlayerView;

public class FullscreenPlayerActivity extends Activity {
    public PlayerView playerView;
}
