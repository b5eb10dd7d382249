/*
 * Mutable collection state: firstX/firstY and secondX/secondY receive the two corners, and
 * receivedCount is compared with expectedCount to tell when both have arrived.
 */
package unnamed;

import android.view.View;

/**
 * Collects the two corners of a view's new bounds (ViewPropertyAccessor kinds 0 and 1) until both
 * are counted.
 */
public final class BoundsHolder {
    public final View target;
    public int firstX;
    public int firstY;
    public int secondX;
    public int secondY;
    public int receivedCount;
    public int expectedCount;

    public BoundsHolder(View target) {
        this.target = target;
    }
}
