/*
 * A stateless helper with a shared INSTANCE. setBoundsOnView sets all four edges in one call.
 * Transition alpha is kept apart from the view's ordinary alpha, so changing it leaves getAlpha
 * unchanged.
 */
package unnamed;

import android.view.View;

/**
 * Sets a view's frame and transition alpha through the platform's own calls.
 */
public final class ViewBoundsHelper {
    public static final ViewBoundsHelper INSTANCE = new ViewBoundsHelper();

    public static void setBoundsOnView(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
