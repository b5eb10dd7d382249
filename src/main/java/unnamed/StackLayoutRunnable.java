/*
 * Runs one of two layout steps on the parent, chosen by kind.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * Posted by LayoutChangeDispatcher kind 4: kind 1 turns the parent into a column or a row as the
 * layout's stacked state now says; kind 2 lays the row out again for its new width.
 */
public final class StackLayoutRunnable implements Runnable {
    public final StackLayout layout;
    public final int kind;

    public StackLayoutRunnable(StackLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 1 requests a layout. The stacked flag must be set before kind 1
        // runs, because it is read only at this point.
        if (this.kind == 1) {
            this.layout.parent.setOrientation(this.layout.stacked ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        } else {
            this.layout.parent.requestLayout();
        }
    }
}
