/*
 * Records how a promise ended. Either path marks it settled. resolve sets only value, and reject
 * sets only the code, message and cause, leaving the other side's fields as they were.
 */
package unnamed;

/**
 * A promise handed to native code; it keeps how it was settled.
 */
public final class PromiseHolder {
    public boolean settled;
    public Object value;
    public String errorCode;
    public String errorMessage;
    public Throwable error;

    public final void resolve(Object value) {
        this.settled = true;
        this.value = value;
    }

    public final void reject(String code, String message, Throwable error) {
        this.settled = true;
        this.errorCode = code;
        this.errorMessage = message;
        this.error = error;
    }
}
