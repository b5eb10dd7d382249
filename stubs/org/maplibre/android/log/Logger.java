// Stand-in for MapLibre's Logger: writes through android.util.Log.
package org.maplibre.android.log;

import android.util.Log;

public class Logger {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
