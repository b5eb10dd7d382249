/*
 * Tracks whether something is shown or dismissed against the active flag, and keeps the callable
 * to run on dismissal.
 */
package unnamed;

/**
 * Shows something until it is dismissed; onDismiss runs on dismissal.
 */
public final class DismissController {
    public DismissState state = DismissState.SHOWN;
    public final DispatchingCallable onDismiss;
    public boolean active = true;

    public DismissController(DispatchingCallable onDismiss) {
        this.onDismiss = onDismiss;
    }

    // Brings the state in line with active.
    public final void refresh() {
        // refresh only ever sets SHOWN or DISMISSED, never DISMISSING, and it does not run
        // onDismiss itself.
        this.state = this.active ? DismissState.SHOWN : DismissState.DISMISSED;
    }
}
