package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * Property whose get and set behaviour depend on kind. For kinds 0 to 4, get always returns null,
 * so those kinds act as write-only.
 */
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
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 each set one corner on the same holder. Kind 0 counts in
                // receivedCount and kind 1 in expectedCount. Bounds are applied only when the
                // counts match, then both reset to 0. For example, kind 0 makes received 1 and
                // expected 0, so nothing happens; kind 1 then makes expected 1, so the bounds are
                // applied.
                BoundsHolder boundsHolder = (BoundsHolder) obj;
                PointF pointF = (PointF) obj2;
                // Coordinates are rounded to the nearest int.
                boundsHolder.firstX = Math.round(pointF.x);
                boundsHolder.firstY = Math.round(pointF.y);
                int i = boundsHolder.receivedCount + 1;
                boundsHolder.receivedCount = i;
                if (boundsHolder.expectedCount == i) {
                    ViewBoundsHelper.setBoundsOnView(boundsHolder.target, boundsHolder.firstX, boundsHolder.firstY, boundsHolder.secondX, boundsHolder.secondY);
                    boundsHolder.receivedCount = 0;
                    boundsHolder.expectedCount = 0;
                    return;
                }
                return;
            case 1:
                BoundsHolder boundsHolder2 = (BoundsHolder) obj;
                PointF pointF2 = (PointF) obj2;
                boundsHolder2.secondX = Math.round(pointF2.x);
                boundsHolder2.secondY = Math.round(pointF2.y);
                int i2 = boundsHolder2.expectedCount + 1;
                boundsHolder2.expectedCount = i2;
                if (boundsHolder2.receivedCount == i2) {
                    ViewBoundsHelper.setBoundsOnView(boundsHolder2.target, boundsHolder2.firstX, boundsHolder2.firstY, boundsHolder2.secondX, boundsHolder2.secondY);
                    boundsHolder2.receivedCount = 0;
                    boundsHolder2.expectedCount = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                // Moves only the right and bottom edges; kind 3 moves only left and top.
                ViewBoundsHelper.setBoundsOnView(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 3:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                ViewBoundsHelper.setBoundsOnView(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                // Moves the view and keeps its size. For example, (10, 20) on a 100×50 view gives
                // bounds 10, 20, 110, 70.
                ViewBoundsHelper.setBoundsOnView(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 5:
                ((ThumbHolder) obj).setThumbPosition((Float) obj2);
                return;
            case 6:
                View view4 = (View) obj;
                // Unboxing throws NullPointerException if the value is null.
                float floatValue = (Float) obj2;
                ViewBoundsHelper.INSTANCE.setTransitionAlpha(view4, floatValue);
                return;
            default:
                View view5 = (View) obj;
                Rect rect = (Rect) obj2;
                view5.setClipBounds(rect);
                return;
        }
    }
}
