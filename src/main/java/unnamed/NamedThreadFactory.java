package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread gets the same name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String threadName;

    public NamedThreadFactory(String threadName, int kind) {
        this.kind = kind;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = this.threadName;
        switch (this.kind) {
            case 0:
                // Kind 0 creates threads with the highest priority.
                Thread thread = new Thread(runnable, threadName);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            // Any other kind leaves the priority inherited from the thread that calls newThread.
            default:
                return new Thread(runnable, threadName);
        }
    }
}
