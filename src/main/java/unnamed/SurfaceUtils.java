/*
 * Finds a React context's surface id. Only themed contexts carry one, so any other ReactContext
 * gives -1.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;

public final class SurfaceUtils {
    // The surface a view's context belongs to; -1 for a context outside any surface.
    public static int getSurfaceId(ReactContext context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }
}
