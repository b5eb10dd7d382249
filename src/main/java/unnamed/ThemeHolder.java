/*
 * Keeps the given context as is, and getContext returns that same object.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the context whose theme the window is drawn with.
 */
public final class ThemeHolder {
    public final Context context;

    public ThemeHolder(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
