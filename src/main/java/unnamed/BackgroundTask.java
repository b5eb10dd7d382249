/*
 * Base for named tasks; cancelable is fixed at construction, and each subclass implements execute
 * to do one run and report the delay before the next.
 */
package unnamed;

/**
 * A named task; execute() gives the delay in nanoseconds until it runs again, or -1 for never.
 */
public abstract class BackgroundTask {
    public final String name;
    public final boolean cancelable;

    public BackgroundTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long execute();
}
