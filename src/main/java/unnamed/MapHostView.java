/*
 * Turns raw touches into taps and long presses with a GestureDetector, and offers each point to
 * lists of resolvers in order until one claims it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The map's view. Taps and long presses on it go to the click and long-click listeners in
 * gestures; a newly loaded style goes to the style listeners in mapEvents.
 */
public final class MapHostView extends FrameLayout {
    public final Gestures gestures;
    public final MapEvents mapEvents = new MapEvents();

    public MapHostView(Context context) {
        super(context);
        this.gestures = new Gestures(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the view receiving the rest of the gesture after ACTION_DOWN, which
        // the detector needs in order to see taps and long presses.
        this.gestures.detector.onTouchEvent(event);
        return true;
    }

    public static final class Gestures extends GestureDetector.SimpleOnGestureListener {
        public final ArrayList<MapClickResolver> clickListeners = new ArrayList<>();
        public final ArrayList<MapClickResolver> longClickListeners = new ArrayList<>();
        /**
         * Receives this listener's callbacks for every event that onTouchEvent forwards.
         */
        final GestureDetector detector;

        Gestures(Context context) {
            this.detector = new GestureDetector(context, this);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return notify(this.clickListeners, event);
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // A long press has no return value, so whether a resolver took it is dropped.
            notify(this.longClickListeners, event);
        }

        // Listeners are asked in order until one takes the point.
        private static boolean notify(ArrayList<MapClickResolver> listeners, MotionEvent event) {
            // The point is in this view's coordinates, taken from the event.
            PointF point = new PointF(event.getX(), event.getY());
            for (MapClickResolver listener : listeners) {
                if (listener.onMapClick(point)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class MapEvents {
        public final ArrayList<StyleLoadedListener> styleListeners = new ArrayList<>();
    }
}
