package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the context whose theme the window is drawn with.
 */
public final class ThemeHolder {
    public static final Set sharedSet = new HashSet();
    public final Context context;

    public ThemeHolder(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
