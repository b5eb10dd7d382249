/*
 * A frame layout that owns a popup window wrapping the given content view and keeps an offset.
 * updateLayout measures the content with no size limits and gives the window exactly that width
 * and height, so it must run again after the content changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A view whose popup window sits in its bottom-end corner, offset pixels in from both edges
 * (LayoutChangeDispatcher kind 3).
 */
public final class PopupHolder extends FrameLayout {
    public final PopupWindow window;
    public final int offset;

    public PopupHolder(Context context, View popupContent, int offset) {
        super(context);
        this.window = new PopupWindow(popupContent);
        this.offset = offset;
    }

    // Sizes the popup window to its content.
    public void updateLayout() {
        View popupContent = this.window.getContentView();
        // UNSPECIFIED used as a whole spec means size 0 with no limit, so the content takes the
        // size it asks for.
        popupContent.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        this.window.setWidth(popupContent.getMeasuredWidth());
        this.window.setHeight(popupContent.getMeasuredHeight());
    }
}
