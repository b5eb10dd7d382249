/*
 * On each lifecycle event, reads and discards the restored saved state stored under the AppCompat
 * key, with the read placed between the host guard's prepare and restore calls.
 */
package unnamed;

public final class AppCompatSavedStateObserver implements LifecycleEventObserver {
    public final HostActivity activity;

    public AppCompatSavedStateObserver(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(LifecycleEvent lifecycleEvent) {
        HostActivity hostActivity = this.activity;
        SavedStateGuard guard = hostActivity.getGuard();
        guard.prepare();
        hostActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        guard.restore();
    }
}
