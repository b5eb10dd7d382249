// Stand-in for expo-image's Image: it holds the image's drawable.
package expo.modules.image;

import android.graphics.drawable.Drawable;

public class Image {
    public final Drawable drawable;

    public Image(Drawable drawable) {
        this.drawable = drawable;
    }
}
