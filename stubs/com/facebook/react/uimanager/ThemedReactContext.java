// Stand-in for React Native's ThemedReactContext: the context of the views on one surface.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    public final int surfaceId;

    /**
     * Takes no ReactApplicationContext, unlike React Native's constructor.
     */
    public ThemedReactContext(Context base, int surfaceId) {
        super(base);
        this.surfaceId = surfaceId;
    }

    public int getSurfaceId() {
        return this.surfaceId;
    }
}
