/*
 * Unchecked error that JsonMapper throws when gson cannot parse its input.
 */
package unnamed;

public final class JsonParseError extends RuntimeException {
    public JsonParseError(String message, Throwable cause) {
        super(message, cause);
    }
}
