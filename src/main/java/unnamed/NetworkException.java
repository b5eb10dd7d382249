/*
 * Checked network error used as one shared instance, so its stack trace is captured only once.
 */
package unnamed;

public final class NetworkException extends Exception {
    public static final NetworkException INSTANCE = new NetworkException();

    private NetworkException() {
        super("Network error");
    }
}
