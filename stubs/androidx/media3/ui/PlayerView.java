// Stand-in for media3's PlayerView: a plain frame for the player surface.
package androidx.media3.ui;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    private final SurfaceView surface;

    public PlayerView(Context context) {
        super(context);
        this.surface = new SurfaceView(context);
        // Only the surface is added, whereas media3's PlayerView also inflates its controller.
        addView(this.surface);
    }

    public View getVideoSurfaceView() {
        return this.surface;
    }
}
