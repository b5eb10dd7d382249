/*
 * prepare must run before restore. prepare loosens the thread's policy to allow disk reads and
 * keeps the old policy, which restore then puts back.
 */
package unnamed;

import android.os.StrictMode;

/**
 * Lets a restored-state lookup read from disk (unparcelling can load classes) and then puts the
 * thread's policy back.
 */
public final class SavedStateGuard {
    public StrictMode.ThreadPolicy savedPolicy;

    public final void prepare() {
        this.savedPolicy = StrictMode.allowThreadDiskReads();
    }

    public final void restore() {
        StrictMode.setThreadPolicy(this.savedPolicy);
    }
}
