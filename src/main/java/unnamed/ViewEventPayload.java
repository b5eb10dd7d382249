/*
 * An immutable holder of what sending a view's events needs: the dispatcher that delivers them,
 * the view's React context, and the view tag that names the target.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

/**
 * Where a view's events go: the dispatcher, the view's React context and its tag.
 */
public final class ViewEventPayload {
    public final EventDispatcher eventDispatcher;
    public final ReactContext context;
    public final int viewTag;

    public ViewEventPayload(EventDispatcher eventDispatcher, ReactContext context, int viewTag) {
        this.eventDispatcher = eventDispatcher;
        this.context = context;
        this.viewTag = viewTag;
    }
}
