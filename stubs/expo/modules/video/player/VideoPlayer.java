// Stand-in for expo-video's VideoPlayer: its app context (W), core (y) and background flag (h0).
package expo.modules.video.player;

import unnamed.AppContext;
import unnamed.PlayerCore;

public class VideoPlayer {
    public final PlayerCore y = new PlayerCore();
    public final AppContext appContext;
    public boolean staysActiveInBackground;

    public VideoPlayer(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext W() {
        return this.appContext;
    }

    public boolean h0() {
        return this.staysActiveInBackground;
    }
}
