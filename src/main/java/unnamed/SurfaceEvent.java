/*
 * An immutable event record holding the surface, the target view's tag and an event type code.
 */
package unnamed;

public final class SurfaceEvent {
    public final int surfaceId;
    public final int viewTag;
    public final int eventType;

    public SurfaceEvent(int surfaceId, int viewTag, int eventType) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.eventType = eventType;
    }
}
