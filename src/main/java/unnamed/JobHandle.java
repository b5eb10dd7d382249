/*
 * Cancellation state of a scope's job, guarded by synchronizing on the handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * The job of a scope.
 */
public final class JobHandle {
    // Set by JobSupportUtils, under the job's lock.
    public boolean cancelled;
    public CancellationException cancelCause;
    /**
     * Handlers waiting for cancellation; cancel empties it.
     */
    public final ArrayList<Function1> cancelHandlers = new ArrayList<>();
}
