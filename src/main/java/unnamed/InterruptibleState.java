/*
 * Lets a job's cancellation interrupt the thread that built this object while it blocks, without a
 * stray interrupt leaking past the call. The job calls invoke on cancellation, and the thread
 * calls clearInterrupt when its call ends. Both race on state through compare-and-set, so exactly
 * one of them wins the move out of 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Links a blocking call on one thread to its job's cancellation. States: 0 working, 1 finished,
 * 2 interrupting, 3 interrupted.
 */
public final class InterruptibleState implements Function1 {
    public static final AtomicIntegerFieldUpdater<InterruptibleState> STATE = AtomicIntegerFieldUpdater.newUpdater(InterruptibleState.class, "state");
    public volatile int state;
    /**
     * Captured at construction, so the object must be built on the thread that will block.
     */
    public final Thread targetThread = Thread.currentThread();
    public Runnable cancelHandle;

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    // Called when the call ends: takes the handler off, or clears the interrupt that cancellation set.
    public final void clearInterrupt() {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (STATE.compareAndSet(this, 0, 1)) {
                    this.cancelHandle.run();
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }

    // The job's cancellation handler: interrupts the blocked thread while the call is still working.
    @Override
    public final Object invoke(Object cause) {
        while (true) {
            int current = this.state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (STATE.compareAndSet(this, 0, 2)) {
                this.targetThread.interrupt();
                this.state = 3;
                return Unit.INSTANCE;
            }
        }
    }
}
