// Stand-in for expo-image's view wrapper: it holds the view's onError event.
package expo.modules.image;

import unnamed.ViewEvent;

public class ExpoImageViewWrapper {
    public final ViewEvent onError;

    public ExpoImageViewWrapper(ViewEvent onError) {
        this.onError = onError;
    }

    public ViewEvent getOnError$expo_image_release() {
        return this.onError;
    }
}
