package unnamed;

import android.graphics.PointF;

/**
 * Move gesture callbacks, by kind. Kind 0, the only one: drags the annotation under the gesture's
 * start across the SharedViewState's map.
 */
public final class GestureCallback {
    public final int kind;
    public final Object target;

    public GestureCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The newest manager with an annotation at the down point starts dragging it.
    public final boolean onMoveBegin(GestureDetectorImpl detector) {
        SharedViewState state = (SharedViewState) this.target;
        for (AnnotationManager manager : state.managers) {
            Annotation annotation = manager.getAnnotationAt(new PointF(detector.downX, detector.downY));
            if (annotation != null) {
                state.dragged = annotation;
                state.draggedManager = manager;
                return true;
            }
        }
        return false;
    }

    // A move inside the view's touch area puts the annotation under the pointer and refreshes it.
    public final void onMove(GestureDetectorImpl detector) {
        SharedViewState state = (SharedViewState) this.target;
        if (detector.x < 0 || detector.y < 0 || detector.x > state.width || detector.y > state.height) {
            return;
        }
        PointF point = new PointF(detector.x - state.scrollX, detector.y - state.scrollY);
        state.dragged.geometry = state.map.projection.fromScreenLocation(point);
        state.draggedManager.requestUpdate();
    }

    public final void onMoveEnd(GestureDetectorImpl detector) {
        SharedViewState state = (SharedViewState) this.target;
        state.dragged = null;
        state.draggedManager = null;
    }
}
