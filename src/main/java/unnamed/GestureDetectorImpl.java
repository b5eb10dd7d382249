/*
 * Move detector fed raw MotionEvents: it records the down point, leaves the decision to start a
 * drag to its listener, and keeps the moving flag across one gesture.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Follows a pointer from down to up. Once it has moved past the threshold and the listener's
 * onMoveBegin accepts, each move goes to onMove and the up to onMoveEnd.
 */
public final class GestureDetectorImpl {
    public final float threshold;
    public GestureCallback listener;
    public float downX;
    public float downY;
    public float x;
    public float y;
    private boolean moving;

    public GestureDetectorImpl(float threshold) {
        this.threshold = threshold;
    }

    public final void onTouchEvent(MotionEvent event) {
        // x and y are set before the switch, so every listener call sees this event's position.
        this.x = event.getX();
        this.y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = this.x;
                this.downY = this.y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The threshold is a straight-line distance: with threshold 8, a move of 6 right
                // and 6 down (about 8.49) can start a drag, while 5 and 5 (about 7.07) cannot.
                if (!this.moving && Math.hypot(this.x - this.downX, this.y - this.downY) > this.threshold) {
                    // If the listener declines, the check runs again on every later move past the
                    // threshold until it accepts or the pointer goes up. listener must be set
                    // before the first such move.
                    this.moving = this.listener.onMoveBegin(this);
                }
                if (this.moving) {
                    // The move that started the drag is also passed to onMove, so the annotation
                    // follows from that very event.
                    this.listener.onMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.moving) {
                    this.listener.onMoveEnd(this);
                }
                // Reset whether or not a drag started, so the next gesture starts without a drag.
                this.moving = false;
                break;
            default:
                break;
        }
    }
}
