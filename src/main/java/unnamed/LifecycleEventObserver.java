/*
 * Callback that LifecycleRegistry invokes with each event it handles.
 */
package unnamed;

public interface LifecycleEventObserver {
    void onEvent(LifecycleEvent lifecycleEvent);
}
