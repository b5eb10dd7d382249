// Stand-in for expo-location's LocationTaskConsumer: d() gets the location service of a context.
package expo.modules.location.taskConsumers;

import android.content.Context;

public class LocationTaskConsumer {
    public static Object d(Context context) {
        return context.getSystemService(Context.LOCATION_SERVICE);
    }
}
