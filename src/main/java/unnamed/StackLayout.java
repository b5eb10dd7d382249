/*
 * Holds a parent linear layout, four optional child views and the stacked flag that chooses column
 * or row. measureExtent gives the horizontal space each child needs, counting its margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Lays start, middle, tail and end out in a row inside parent, or in a column (stacked) when the
 * row does not fit (LayoutChangeDispatcher kind 4). Any part may be null.
 */
public final class StackLayout {
    public final LinearLayout parent;
    public final View start;
    public final View middle;
    public final View tail;
    public final View end;
    public boolean stacked;

    public StackLayout(LinearLayout parent, View start, View middle, View tail, View end) {
        this.parent = parent;
        this.start = start;
        this.middle = middle;
        this.tail = tail;
        this.end = end;
    }

    // Width the view takes with its side margins; 0 for a missing view.
    public static int measureExtent(View view) {
        if (view == null) {
            return 0;
        }
        // getWidth is 0 until the view has been laid out. For example, a width of 100 with margins
        // of 8 and 12 gives 120; params without margins add nothing.
        int extent = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            extent += margins.leftMargin + margins.rightMargin;
        }
        return extent;
    }
}
