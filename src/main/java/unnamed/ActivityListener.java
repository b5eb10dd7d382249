/*
 * Pairs an ActivityBinding with the fullscreen player activity it belongs to; both fields are
 * final, so the pairing never changes after construction.
 */
package unnamed;

import expo.modules.video.FullscreenPlayerActivity;

/**
 * Listens on the fullscreen player's activity for its binding.
 */
public final class ActivityListener {
    public final ActivityBinding binding;
    public final FullscreenPlayerActivity activity;

    public ActivityListener(ActivityBinding binding, FullscreenPlayerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
