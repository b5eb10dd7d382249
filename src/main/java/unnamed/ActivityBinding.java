/*
 * Holds one Activity reference, fixed at construction; nothing here clears it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityBinding {
    public final Activity activity;

    public ActivityBinding(Activity activity) {
        this.activity = activity;
    }
}
