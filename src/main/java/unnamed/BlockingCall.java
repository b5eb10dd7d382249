/*
 * Single-method call whose invoke may be interrupted, and then throws InterruptedException to the
 * caller.
 */
package unnamed;

/**
 * A call that runs to its end on the calling thread.
 */
public interface BlockingCall {
    Object invoke() throws InterruptedException;
}
