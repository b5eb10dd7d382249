// Stand-in for Expo's React context extensions: a module's current activity.
package io.github.expo.modules.v2.react;

import android.app.Activity;

import expo.modules.haptics.HapticsModule;

public class ReactContextExtensionsKt {
    public static Activity getCurrentActivity(HapticsModule module) {
        return module.currentActivity;
    }
}
