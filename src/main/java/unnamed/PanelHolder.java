/*
 * Frame layout that stacks a content view under a container holding the anchor, both centred at
 * wrap-content size.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A panel whose content sits behind an anchor view held in a margined container; in mode 1 with
 * a wrap-content width the content is sized around the container (LayoutChangeDispatcher kind 2).
 * The anchor may carry an overlay.
 */
public final class PanelHolder extends FrameLayout {
    public final View content;
    public final FrameLayout container;
    public final View anchor;
    public OverlayDrawable overlay;
    public int mode;
    /**
     * Defaults: width wraps content, maxWidth is unbounded, and padding and mode are 0.
     */
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int maxWidth = Integer.MAX_VALUE;
    public int padding;

    public PanelHolder(Context context, View anchor) {
        super(context);
        this.content = new View(context);
        this.container = new FrameLayout(context);
        this.anchor = anchor;
        // Content is added first, so it draws beneath the container added after it.
        addView(this.content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The anchor must have no parent yet, or addView throws IllegalStateException.
        this.container.addView(anchor);
        addView(this.container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
