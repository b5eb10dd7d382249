/*
 * Drawable that fills its bounds with one colour and adds itself to a view overlay, which draws it
 * above the view's content.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * A filled shape drawn over an anchor view, in the anchor's overlay or in a given parent's.
 */
public final class OverlayDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayDrawable(int color) {
        this.paint.setColor(color);
    }

    public void attachTo(View anchor, ViewGroup parent) {
        (parent != null ? parent.getOverlay() : anchor.getOverlay()).add(this);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, since the colour's alpha or setAlpha may let content show
        // through.
        return PixelFormat.TRANSLUCENT;
    }
}
