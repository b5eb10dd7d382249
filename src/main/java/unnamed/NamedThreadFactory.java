package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The priority field is a mode switch rather than a thread priority. Every thread gets the same
 * name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int priority;
    public final String threadName;

    public NamedThreadFactory(String threadName, int priority) {
        this.priority = priority;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int priority = this.priority;
        String threadName = this.threadName;
        switch (priority) {
            case 0:
                // Mode 0 creates threads with the highest priority.
                Thread thread = new Thread(runnable, threadName);
                thread.setPriority(10);
                return thread;
            // Any nonzero mode leaves the priority inherited from the thread that calls newThread.
            default:
                return new Thread(runnable, threadName);
        }
    }
}
