// Stand-in for expo-image's Image: it holds the image's drawable as s.
package expo.modules.image;

import android.graphics.drawable.Drawable;

public class Image {
    public final Drawable s;

    public Image(Drawable s) {
        this.s = s;
    }
}
