/*
 * Drives a LifecycleRegistry from the activity's own callbacks and owns a SavedStateRegistry that
 * is restored from the incoming bundle. Events going up (create, start, resume) are sent after the
 * super call, and events going down (pause, stop, destroy) are sent before it. Observers therefore
 * see the activity fully in each new state on the way up, and still in its old one on the way
 * down.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity that moves its own lifecycle registry through its callbacks and restores its saved-state
 * registry on create.
 */
public final class HostActivity extends Activity {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final SavedStateGuard guard = new SavedStateGuard();
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    public HostActivity() {
        // Registered in the constructor so the observer is in place before the first ON_CREATE
        // event.
        this.lifecycleRegistry.addObserver(new AppCompatSavedStateObserver(this));
    }

    public final SavedStateGuard getGuard() {
        return this.guard;
    }

    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so saved values can be read during creation.
        this.savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE, LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_START, LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME, LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE, LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP, LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY, LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
