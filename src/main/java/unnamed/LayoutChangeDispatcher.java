/*
 * Reacts to layout changes of a view with one of several behaviours chosen by an integer kind,
 * casting the stored target to what that kind expects. Several kinds act only when the width or
 * height actually changed, and they defer follow-up work with view.post so it runs after the
 * current layout pass. Other kinds resize a panel's content to fit its container, reposition a
 * showing popup, or decide whether a row of views must stack.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import expo.modules.video.FullscreenPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Only a size change, not a move, posts a refresh of the carousel to the view's
                // queue.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new DispatchingRunnable(7, carouselLayoutManager));
                }
                return;
            case 1:
                FullscreenPlayerActivity activity = (FullscreenPlayerActivity) this.target;
                PlayerView playerView = activity.playerView;
                // Fails with the Kotlin uninitialized-property error if playerView was never set.
                if (playerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerView");
                    throw null;
                }
                PlayerViewHelper.applyLayout(activity, PlayerViewHelper.surfaceOf(playerView));
                return;
            case 2:
                PanelHolder panelHolder = (PanelHolder) this.target;
                View contentView = panelHolder.content;
                View anchorView = panelHolder.anchor;
                // The overlay is fitted to the anchor's drawing rect only while the anchor is
                // visible.
                if (anchorView.getVisibility() == View.VISIBLE) {
                    OverlayDrawable overlay = panelHolder.overlay;
                    if (overlay != null) {
                        Rect rect = new Rect();
                        anchorView.getDrawingRect(rect);
                        overlay.setBounds(rect);
                        overlay.attachTo(anchorView, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) panelHolder.container.getLayoutParams();
                // The required size is the new bounds plus the container margins; for example, a
                // width of 200 with margins of 8 and 8 needs 216.
                int requiredWidth = right - left + layoutParams.rightMargin + layoutParams.leftMargin;
                int requiredHeight = bottom - top + layoutParams.topMargin + layoutParams.bottomMargin;
                // Content is resized only in mode 1 with a wrap-content width.
                if (panelHolder.mode == 1 && panelHolder.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    boolean widthChanged = false;
                    if (panelHolder.width == ViewGroup.LayoutParams.WRAP_CONTENT && contentView.getMeasuredWidth() != requiredWidth) {
                        // The new width is the larger of the required width and the smaller of
                        // maxWidth and the holder's measured width minus padding on both sides.
                        // For example, required 216, maxWidth 300, measured 400 and padding 20
                        // give max(216, min(300, 360)) = 300.
                        contentParams.width = Math.max(requiredWidth, Math.min(panelHolder.maxWidth, panelHolder.getMeasuredWidth() - panelHolder.padding * 2));
                        widthChanged = true;
                    }
                    boolean changed = true;
                    // Height only grows: it is set when the content is shorter than required, and
                    // the layout params are reapplied only if width or height changed.
                    if (contentView.getMeasuredHeight() < requiredHeight) {
                        contentParams.height = requiredHeight;
                    } else {
                        changed = widthChanged;
                    }
                    if (changed) {
                        contentView.setLayoutParams(contentParams);
                    }
                }
                return;
            case 3:
                PopupHolder popupHolder = (PopupHolder) this.target;
                int offset = popupHolder.offset;
                PopupWindow popupWindow = popupHolder.window;
                // Repositions the popup only when it is showing and the size changed. The x offset
                // is the holder width minus the popup width minus offset, the y offset is minus
                // the popup height minus offset, and -1 keeps the popup's current size.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
                    popupHolder.updateLayout();
                    popupWindow.update(view, (popupHolder.getWidth() - popupWindow.getWidth()) - offset, (-popupWindow.getHeight()) - offset, -1, -1);
                }
                return;
            case 4:
                StackLayout stackLayout = (StackLayout) this.target;
                View parentView = stackLayout.parent;
                // Available space is the parent's size minus its padding.
                int availableWidth = (parentView.getWidth() - parentView.getPaddingLeft()) - parentView.getPaddingRight();
                int availableHeight = (parentView.getHeight() - parentView.getPaddingBottom()) - parentView.getPaddingTop();
                View startView = stackLayout.start;
                // Start's content width and height exclude its own padding, and a null start view
                // counts as zero for each.
                int startExtent = StackLayout.measureExtent(startView);
                int startHorizontalPadding;
                if (startView != null) {
                    startHorizontalPadding = startView.getPaddingLeft() + startView.getPaddingRight();
                } else {
                    startHorizontalPadding = 0;
                }
                int startContentWidth = startExtent - startHorizontalPadding;
                int startHeight;
                if (startView == null) {
                    startHeight = 0;
                } else {
                    startHeight = startView.getHeight();
                    ViewGroup.LayoutParams startParams = startView.getLayoutParams();
                    if (startParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) startParams;
                        startHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int startVerticalPadding;
                if (startView != null) {
                    startVerticalPadding = startView.getPaddingTop() + startView.getPaddingBottom();
                } else {
                    startVerticalPadding = 0;
                }
                int startContentHeight = startHeight - startVerticalPadding;
                int middleExtent = StackLayout.measureExtent(stackLayout.middle);
                // A row needs the wider of start's content and middle plus tail.
                int requiredRowWidth = Math.max(startContentWidth, StackLayout.measureExtent(stackLayout.tail) + middleExtent);
                View endView = stackLayout.end;
                int endHeight;
                if (endView == null) {
                    endHeight = 0;
                } else {
                    endHeight = endView.getHeight();
                    ViewGroup.LayoutParams endParams = endView.getLayoutParams();
                    if (endParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) endParams;
                        endHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // Stacks unless the width strictly exceeds the row's need and the height strictly
                // exceeds start's content height plus twice end's height. For example, start 40
                // and end 30 need more than 100 pixels.
                boolean stacked = !(availableWidth > requiredRowWidth && availableHeight > endHeight * 2 + startContentHeight);
                // A change of the stacked flag posts one runnable. A width change while not
                // stacked posts another, which is checked after the flag update.
                if (stackLayout.stacked != stacked) {
                    stackLayout.stacked = stacked;
                    view.post(new StackLayoutRunnable(stackLayout, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                if (!stackLayout.stacked && widthChanged) {
                    view.post(new StackLayoutRunnable(stackLayout, 2));
                }
                return;
            default:
                ((DetachableHolder) this.target).detach();
                return;
        }
    }
}
