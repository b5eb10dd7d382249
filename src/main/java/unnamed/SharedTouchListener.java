/*
 * Passes each touch to the gesture detector, which can start or end a drag in the shared state.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The map view's touch listener: feeds the drag detector and keeps a drag's events from the map.
 */
public final class SharedTouchListener implements View.OnTouchListener {
    public final SharedViewState state;
    public final GestureDetectorWrapper detector;

    public SharedTouchListener(SharedViewState state, GestureDetectorWrapper detector) {
        this.state = state;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Annotation before = this.state.dragged;
        this.detector.detector.onTouchEvent(event);
        // The event is consumed if a drag was in progress before or after it. So the up event that
        // ends a drag still returns true, and the map never sees it.
        return before != null || this.state.dragged != null;
    }
}
