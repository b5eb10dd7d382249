// Stand-in for React Native's ReactContext: a Context wrapper around the app's context.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A bare wrapper, with no lifecycle or JS-instance methods unlike React Native's.
 */
public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }
}
