/*
 * Android Property used to animate view geometry and a few other values, with get and set
 * behaviour picked by an integer kind. Kinds 0 to 4 are write-only: get returns null, and set
 * moves or resizes a view from a PointF with rounded coordinates. Kinds 0 and 1 each record one
 * corner on a shared holder and apply the bounds only once both have arrived.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class ViewPropertyAccessor extends Property {
    public final int kind;

    public ViewPropertyAccessor(Class cls, String name, int kind) {
        super(cls, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return ((ThumbHolder) obj).position;
            case 6:
                return ViewBoundsHelper.INSTANCE.getTransitionAlpha((View) obj);
            // Any kind above 6 reads and writes the clip bounds.
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BoundsHolder boundsHolder = (BoundsHolder) obj;
                PointF pointF = (PointF) obj2;
                // Kinds 0 and 1 work as a pair: each update bumps its own counter, and the bounds
                // are applied and both counters reset when the counters match. For example, after
                // one update of each, both counts are 1.
                boundsHolder.firstX = Math.round(pointF.x);
                boundsHolder.firstY = Math.round(pointF.y);
                int received = boundsHolder.receivedCount + 1;
                boundsHolder.receivedCount = received;
                if (boundsHolder.expectedCount == received) {
                    ViewBoundsHelper.setBoundsOnView(boundsHolder.target, boundsHolder.firstX, boundsHolder.firstY, boundsHolder.secondX, boundsHolder.secondY);
                    boundsHolder.receivedCount = 0;
                    boundsHolder.expectedCount = 0;
                    return;
                }
                return;
            case 1:
                BoundsHolder holder = (BoundsHolder) obj;
                PointF corner = (PointF) obj2;
                holder.secondX = Math.round(corner.x);
                holder.secondY = Math.round(corner.y);
                int expected = holder.expectedCount + 1;
                holder.expectedCount = expected;
                if (holder.receivedCount == expected) {
                    ViewBoundsHelper.setBoundsOnView(holder.target, holder.firstX, holder.firstY, holder.secondX, holder.secondY);
                    holder.receivedCount = 0;
                    holder.expectedCount = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) obj;
                PointF bottomRight = (PointF) obj2;
                // Keeps the current left and top and moves only the bottom-right corner.
                ViewBoundsHelper.setBoundsOnView(view, view.getLeft(), view.getTop(), Math.round(bottomRight.x), Math.round(bottomRight.y));
                return;
            case 3:
                View resized = (View) obj;
                PointF topLeft = (PointF) obj2;
                // Keeps the current right and bottom and moves only the top-left corner.
                ViewBoundsHelper.setBoundsOnView(resized, Math.round(topLeft.x), Math.round(topLeft.y), resized.getRight(), resized.getBottom());
                return;
            case 4:
                View moved = (View) obj;
                PointF position = (PointF) obj2;
                int left = Math.round(position.x);
                int top = Math.round(position.y);
                // Moves the view without resizing it; for example, position (10.6, 4.2) with width
                // 100 gives left 11 and right 111.
                ViewBoundsHelper.setBoundsOnView(moved, left, top, moved.getWidth() + left, moved.getHeight() + top);
                return;
            case 5:
                ((ThumbHolder) obj).setThumbPosition((Float) obj2);
                return;
            case 6:
                ViewBoundsHelper.INSTANCE.setTransitionAlpha((View) obj, (Float) obj2);
                return;
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
