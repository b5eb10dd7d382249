/*
 * Holds a mutable slot for a view's payload, so code that emits events must check it for null
 * before the view is attached.
 */
package unnamed;

/**
 * Emits a view's events once the view has handed its payload over.
 */
public final class EventEmitterHolder {
    public final Slot payload = new Slot();

    // The view's payload; null until the view is attached.
    public static final class Slot {
        public ViewEventPayload value;
    }
}
