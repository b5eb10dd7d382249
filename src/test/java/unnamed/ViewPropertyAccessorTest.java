/*
 * Checks ViewPropertyAccessor, which chooses its getter and setter from the kind number passed
 * with a class and a name. Kinds 0 and 1 set the two corners of a BoundsHolder, 2 to 4 move a
 * View's edges or position, 5 sets a ThumbHolder's position, 6 sets alpha and 9 sets clip bounds.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPropertyAccessorTest {
    private final View view = new View(RuntimeEnvironment.getApplication());

    private static ViewPropertyAccessor property(Class cls, int kind) {
        return new ViewPropertyAccessor(cls, "p", kind);
    }

    private void assertBounds(int... edges) {
        // The order is left, top, right, bottom.
        assertArrayEquals(edges, new int[] {view.getLeft(), view.getTop(), view.getRight(), view.getBottom()});
    }

    @Test
    public void cornersApplyBoundsOnceBothAreCounted() {
        var holder = new BoundsHolder(view);
        var first = property(BoundsHolder.class, 0);
        var second = property(BoundsHolder.class, 1);
        // Coordinates round to the nearest pixel, so 10.4 and 19.6 become 10 and 20 once applied.
        first.set(holder, new PointF(10.4f, 19.6f));
        // Bounds apply only when both corners have been set equally often, using the latest value
        // of each. One set of each applies them, and a second set of the bottom-right alone
        // changes nothing.
        assertBounds(0, 0, 0, 0);
        second.set(holder, new PointF(110, 70));
        assertBounds(10, 20, 110, 70);
        second.set(holder, new PointF(50, 60));
        assertBounds(10, 20, 110, 70);
        first.set(holder, new PointF(0, 0));
        assertBounds(0, 0, 50, 60);
    }

    @Test
    public void edgesAndPositionMoveTheView() {
        view.layout(0, 0, 100, 50);
        property(View.class, 2).set(view, new PointF(120, 80));
        assertBounds(0, 0, 120, 80);
        property(View.class, 3).set(view, new PointF(20, 10));
        assertBounds(20, 10, 120, 80);
        property(View.class, 4).set(view, new PointF(10, 20));
        // Kind 4 moves the top-left corner to the point and keeps the 100 by 70 size.
        assertBounds(10, 20, 110, 90);
    }

    @Test
    public void thumbAlphaAndClipBoundsRoundTrip() {
        var thumb = new ThumbHolder();
        var position = property(ThumbHolder.class, 5);
        // Ending the animation at fraction 1 pushes its end value through the accessor's setter.
        ObjectAnimator.ofFloat(thumb, position, 0.25f).setCurrentFraction(1f);
        assertEquals(0.25f, position.get(thumb));
        property(View.class, 6).set(view, 0.5f);
        assertEquals(0.5f, property(View.class, 6).get(view));
        property(View.class, 9).set(view, new Rect(1, 2, 3, 4));
        assertEquals(new Rect(1, 2, 3, 4), property(View.class, 9).get(view));
    }
}
