// Stand-in for expo-video's VideoPlayer: its app context, core (player) and background flag.
package expo.modules.video.player;

import unnamed.AppContext;
import unnamed.PlayerCore;

public class VideoPlayer {
    public final PlayerCore player = new PlayerCore();
    public final AppContext appContext;
    public boolean staysActiveInBackground;

    public VideoPlayer(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext getAppContext() {
        return this.appContext;
    }

    public boolean getStaysActiveInBackground() {
        return this.staysActiveInBackground;
    }
}
