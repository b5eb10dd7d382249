// Stand-in for the Expo React runtime: Companion.a() hands out its React context.
package io.github.expo.modules.v2.react;

import com.facebook.react.bridge.ReactContext;

public class ReactRuntime {
    public final ReactContext reactContext;

    public ReactRuntime(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    public static final class Companion {
        public static ReactContext a(ReactRuntime runtime) {
            return runtime.reactContext;
        }
    }
}
