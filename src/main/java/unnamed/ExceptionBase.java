/*
 * Base for checked exceptions whose subclasses supply a code and a debug message.
 */
package unnamed;

/**
 * An error with a code for the caller and a message for debugging.
 */
public abstract class ExceptionBase extends Exception {
    public abstract String getCode();

    public abstract String getDebugMessage();
}
