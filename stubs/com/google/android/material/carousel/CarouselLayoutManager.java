// Stand-in for Material's CarouselLayoutManager: refreshing its keylines lays its carousel out again.
package com.google.android.material.carousel;

import android.view.View;

/**
 * Not a RecyclerView layout manager here, unlike Material's.
 */
public class CarouselLayoutManager {
    public final View carousel;

    public CarouselLayoutManager(View carousel) {
        this.carousel = carousel;
    }

    public void refreshKeylineState() {
        this.carousel.requestLayout();
    }
}
