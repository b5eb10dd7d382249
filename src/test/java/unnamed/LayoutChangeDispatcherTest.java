/*
 * Attaches LayoutChangeDispatcher, a layout-change listener whose behaviour is chosen by an
 * integer kind and a target, to real views under Robolectric and checks what each kind does after
 * a layout. Most views are first shown at 200 by 200 and idled, so the listener sees only the
 * layouts the test forces afterwards. PipActivity extends FullscreenPlayerActivity to keep the
 * picture-in-picture params it receives.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.view.*;
import android.widget.*;

import androidx.media3.ui.PlayerView;
import com.google.android.material.carousel.CarouselLayoutManager;
import expo.modules.video.FullscreenPlayerActivity;
import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutChangeDispatcherTest {
    public static class PipActivity extends FullscreenPlayerActivity {
        PictureInPictureParams params;

        @Override
        public void setPictureInPictureParams(PictureInPictureParams params) {
            this.params = params;
        }
    }

    private final PipActivity activity = Robolectric.buildActivity(PipActivity.class).setup().get();

    /**
     * The listener is added only after the first layout has run, so that layout does not trigger
     * it.
     */
    private <T extends View> T shown(T view, int kind, Object target) {
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        idleMainLooper();
        view.addOnLayoutChangeListener(new LayoutChangeDispatcher(kind, target));
        return view;
    }

    @Test
    public void carouselRelaysOutOnResizeOnly() {
        var carousel = new View(activity);
        // Moving the view without resizing it leaves the forced left of 10 in place. Shrinking it
        // to 100 by 50 makes the listener request a new layout, which restores the 200-pixel width
        // from the layout params.
        shown(carousel, 0, new CarouselLayoutManager(carousel)).layout(10, 10, 210, 210);
        idleMainLooper();
        assertEquals(10, carousel.getLeft());
        carousel.layout(0, 0, 100, 50);
        idleMainLooper();
        assertEquals(200, carousel.getWidth());
    }

    @Test
    public void playerSurfaceIsThePipSource() {
        var player = new PlayerView(activity);
        activity.playerView = player;
        shown(player, 1, activity).layout(0, 0, 150, 100);
        // The source rect hint follows the player view's 150 by 100 bounds; once the activity's
        // player view is unset, the next layout fails while reading it.
        assertEquals(100, activity.params.getSourceRectHint().height());
        activity.playerView = null;
        assertThrows(UninitializedPropertyAccessException.class, () -> player.layout(0, 0, 50, 50));
    }

    @Test
    public void panelFitsItsAnchor() {
        var anchor = new View(activity);
        var panel = new PanelHolder(activity, anchor);
        panel.overlay = new OverlayDrawable(0);
        panel.mode = 1;
        panel.maxWidth = 300;
        ((ViewGroup.MarginLayoutParams) panel.container.getLayoutParams()).setMargins(8, 4, 8, 4);
        anchor.addOnLayoutChangeListener(new LayoutChangeDispatcher(2, panel));
        panel.measure(400 | View.MeasureSpec.EXACTLY, 400 | View.MeasureSpec.EXACTLY);
        anchor.layout(0, 0, 200, 400);
        var size = panel.content.getLayoutParams();
        // The width of 300 is the panel's maxWidth, and 408 is the anchor's 400 plus the 4-pixel
        // top and bottom margins; the overlay takes the anchor's bounds.
        assertEquals(300, size.width);
        assertEquals(408, size.height);
        assertEquals(new Rect(0, 0, 200, 400), panel.overlay.getBounds());
        // Layout changes of an invisible anchor are ignored, so the overlay keeps its earlier
        // bounds.
        anchor.setVisibility(View.INVISIBLE);
        anchor.layout(0, 0, 100, 100);
        assertEquals(new Rect(0, 0, 200, 400), panel.overlay.getBounds());
    }

    @Test
    public void popupFollowsResizedHolder() {
        var content = new View(activity);
        content.setMinimumWidth(40);
        content.setMinimumHeight(20);
        var holder = new PopupHolder(activity, content, 5);
        shown(holder, 3, holder);
        holder.window.showAsDropDown(holder);
        holder.layout(0, 0, 100, 60);
        var params = (WindowManager.LayoutParams) content.getRootView().getLayoutParams();
        int[] at = new int[2];
        holder.getLocationInWindow(at);
        // The popup sits at the holder's bottom right, inset by 5: x = left + 100 - 40 - 5 and y =
        // top + 60 - 20 - 5, using the content's minimum size.
        assertEquals(at[0] + 100 - 40 - 5, params.x);
        assertEquals(at[1] + 60 - 20 - 5, params.y);
    }

    @Test
    public void rowRelaysOutOnWidthChangeAndStacksWhenTooNarrow() {
        var parent = new LinearLayout(activity);
        var start = new View(activity);
        parent.addView(start, 100, 40);
        var stack = new StackLayout(parent, start, null, null, null);
        shown(parent, 4, stack).layout(0, 0, 150, 200);
        idleMainLooper();
        // The forced width of 150 is undone by a relayout back to the 200 from the layout params.
        assertEquals(200, parent.getWidth());
        parent.getLayoutParams().width = 100;
        parent.requestLayout();
        idleMainLooper();
        // Narrowing the row to 100, the start child's own width, makes it stack and switches the
        // LinearLayout to vertical.
        assertTrue(stack.stacked);
        assertEquals(LinearLayout.VERTICAL, parent.getOrientation());
    }

    @Test
    public void otherKindsDetach() {
        var frame = new FrameLayout(activity);
        var placeholder = new View(activity);
        frame.addView(placeholder);
        frame.addOnLayoutChangeListener(new LayoutChangeDispatcher(5, new DetachableHolder(placeholder)));
        // The first layout of the unattached frame changes its bounds, which fires kind 5 and
        // removes the placeholder from its parent.
        frame.layout(0, 0, 10, 10);
        assertNull(placeholder.getParent());
    }
}
