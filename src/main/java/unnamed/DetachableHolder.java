/*
 * Holds a view and takes it out of its parent on detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a view in its parent until detach() takes it out.
 */
public final class DetachableHolder {
    public final View view;

    public DetachableHolder(View view) {
        this.view = view;
    }

    public void detach() {
        // The cast expects the parent, when there is one, to be a ViewGroup; with no parent detach
        // does nothing, so a second call has no effect.
        ViewGroup parent = (ViewGroup) this.view.getParent();
        if (parent != null) {
            parent.removeView(this.view);
        }
    }
}
