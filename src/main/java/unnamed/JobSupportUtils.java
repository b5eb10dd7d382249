/*
 * Registers cancellation handlers on a JobHandle and cancels it. The handle's lock is held only
 * while its fields are read or changed, and handlers are always invoked after the lock is
 * released.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class JobSupportUtils {
    // Runs handler with the cause when the job is cancelled, at once when it already is. The Runnable
    // returned takes the handler off again.
    public static Runnable invokeOnCompletion(JobHandle job, boolean onCancelling, Function1 handler) {
        synchronized (job) {
            if (!job.cancelled) {
                job.cancelHandlers.add(handler);
                return () -> {
                    synchronized (job) {
                        job.cancelHandlers.remove(handler);
                    }
                };
            }
        }
        handler.invoke(job.cancelCause);
        return () -> { };
    }

    // Cancels the context's job once, from any thread; its handlers run on the cancelling thread.
    public static void cancel(ScopeContext context, CancellationException cause) {
        JobHandle job = (JobHandle) context.get(JobKey.INSTANCE);
        ArrayList<Function1> handlers;
        synchronized (job) {
            if (job.cancelled) {
                return;
            }
            job.cancelled = true;
            // A null cause becomes a default CancellationException, so handlers never receive null
            // here.
            job.cancelCause = cause != null ? cause : new CancellationException("Job was cancelled");
            // Handlers are copied and cleared under the lock, so each runs once and a later
            // removal Runnable finds nothing to remove.
            handlers = new ArrayList<>(job.cancelHandlers);
            job.cancelHandlers.clear();
        }
        for (Function1 handler : handlers) {
            handler.invoke(job.cancelCause);
        }
    }
}
