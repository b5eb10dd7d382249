/*
 * Runnable that can be posted to a handler or a view; run ignores kind and always makes the target
 * carousel work out its keyline state again.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Runnable posted by kind; kind 7, the only one created, makes a carousel work its keylines out again.
 */
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final CarouselLayoutManager target;

    public DispatchingRunnable(int kind, CarouselLayoutManager target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.refreshKeylineState();
    }
}
