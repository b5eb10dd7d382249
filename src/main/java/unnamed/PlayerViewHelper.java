/*
 * Reads where the player's video surface shows, in window coordinates, and gives that rectangle to
 * the activity as its picture-in-picture source hint. Call surfaceOf first, then pass its result
 * to applyLayout.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;

import androidx.media3.ui.PlayerView;

/**
 * Keeps an activity's picture-in-picture source in step with its player's video surface.
 */
public final class PlayerViewHelper {
    // Where the video surface shows in the window.
    public static Rect surfaceOf(PlayerView playerView) {
        Rect rect = new Rect();
        playerView.getVideoSurfaceView().getGlobalVisibleRect(rect);
        return rect;
    }

    public static void applyLayout(Activity activity, Rect surface) {
        // Activity.setPictureInPictureParams exists only from API 26 on.
        activity.setPictureInPictureParams(new PictureInPictureParams.Builder().setSourceRectHint(surface).build());
    }
}
