// Stand-in for expo-haptics' module: the app's context (for the vibrator) and the current activity.
package expo.modules.haptics;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class HapticsModule {
    public final Context context;
    public final Activity currentActivity;

    public HapticsModule(Context context, Activity currentActivity) {
        this.context = context;
        this.currentActivity = currentActivity;
    }

    public static Vibrator getVibrator(HapticsModule module) {
        return (Vibrator) module.context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
