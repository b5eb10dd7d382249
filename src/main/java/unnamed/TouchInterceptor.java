/*
 * Touch listener that reports whether it intercepts a touch at x, y.
 */
package unnamed;

public interface TouchInterceptor extends TouchListener {
    boolean interceptsTouchEvent(float x, float y);
}
