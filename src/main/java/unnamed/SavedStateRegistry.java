/*
 * performRestore keeps the bundle stored under KEY in the saved state, or null.
 * consumeRestoredStateForKey then takes each key's bundle out of it.
 */
package unnamed;

import android.os.Bundle;

/**
 * Saved state restored on create, handed out once per key.
 */
public final class SavedStateRegistry {
    public static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public Bundle restoredState;

    public final void performRestore(Bundle savedState) {
        this.restoredState = savedState == null ? null : savedState.getBundle(KEY);
    }

    // Consumes the restored state of the key: a second call gives null.
    public final Bundle consumeRestoredStateForKey(String key) {
        Bundle restored = this.restoredState;
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        // Removing the key is what makes a lookup one-shot. With keys a and b, consuming a leaves
        // b; consuming b empties the bundle, which is then dropped.
        restored.remove(key);
        if (restored.isEmpty()) {
            this.restoredState = null;
        }
        return state;
    }
}
