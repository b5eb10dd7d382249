/*
 * Builds the detector with the system touch slop, in pixels scaled for the display, or with zero
 * as its threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Holds the move detector; with default thresholds a move starts only past the system touch
 * slop, else at any movement.
 */
public final class GestureDetectorWrapper {
    public final GestureDetectorImpl detector;

    public GestureDetectorWrapper(Context context, boolean defaultThresholds) {
        // With a threshold of 0 any move of nonzero distance starts a drag, because the detector's
        // test is strictly greater than.
        this.detector = new GestureDetectorImpl(
                defaultThresholds ? ViewConfiguration.get(context).getScaledTouchSlop() : 0);
    }
}
