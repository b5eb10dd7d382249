/*
 * Implemented by plugins that supply host handlers for a given Android context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A plugin that may hand the React host handlers when the host is built.
 */
public interface ReactHostPlugin {
    List createReactNativeHostHandlers(Context context);
}
