/*
 * Links GestureDetectorImpl to SharedViewState for dragging annotations: onMoveBegin finds the
 * annotation and stores it with its manager in the shared state, onMove sets its point, and
 * onMoveEnd clears both.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Move gesture callbacks, by kind. Kind 0, the only one: drags the annotation under the gesture's
 * start across the SharedViewState's map.
 */
public final class GestureCallback {
    public final int kind;
    public final SharedViewState state;

    public GestureCallback(int kind, SharedViewState state) {
        this.kind = kind;
        this.state = state;
    }

    // The newest manager with an annotation at the down point starts dragging it.
    public final boolean onMoveBegin(GestureDetectorImpl detector) {
        // Managers are tried in list order and the first one that has an annotation at the point
        // wins.
        for (AnnotationManager manager : this.state.managers) {
            // The hit test uses the down point, not the current one, because by now the pointer
            // has already moved past the threshold.
            Annotation annotation = manager.getAnnotationAt(new PointF(detector.downX, detector.downY));
            if (annotation != null) {
                this.state.dragged = annotation;
                this.state.draggedManager = manager;
                return true;
            }
        }
        // Returning false keeps the detector from calling onMove, and it asks again on the next
        // move that is still past the threshold.
        return false;
    }

    // A move inside the view's touch area puts the annotation under the pointer and refreshes it.
    public final void onMove(GestureDetectorImpl detector) {
        // A move outside 0 to width and 0 to height is ignored, so the annotation stays where it
        // was last put while the pointer is off the view.
        if (detector.x < 0 || detector.y < 0 || detector.x > this.state.width || detector.y > this.state.height) {
            return;
        }
        // Subtracting the scroll turns view coordinates into the map's screen coordinates before
        // projecting: touch x 300 with scrollX 50 becomes screen x 250.
        PointF point = new PointF(detector.x - this.state.scrollX, detector.y - this.state.scrollY);
        this.state.dragged.geometry = this.state.map.projection.fromScreenLocation(point);
        this.state.draggedManager.requestUpdate();
    }

    public final void onMoveEnd(GestureDetectorImpl detector) {
        this.state.dragged = null;
        this.state.draggedManager = null;
    }
}
