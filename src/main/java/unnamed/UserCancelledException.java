/*
 * An exception value for a cancelled operation whose code and message are fixed, so only the debug
 * message differs between instances.
 */
package unnamed;

public final class UserCancelledException extends ExceptionBase {
    public final String debugMessage;
    public final String code;
    public final String message;
    public static final String CANCELLED_CODE = "user-cancelled";

    public UserCancelledException(String debugMessage) {
        this.debugMessage = debugMessage;
        this.code = CANCELLED_CODE;
        this.message = "User cancelled the operation";
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final String getDebugMessage() {
        return this.debugMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserCancelledException)) {
            return false;
        } else {
            UserCancelledException that = (UserCancelledException) other;
            // Only debugMessage is compared, since every instance has the same code and message.
            return ObjectUtils.areEqual(this.debugMessage, that.debugMessage);
        }
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // A null debug message hashes to 0. Like equality, the hash depends on debugMessage alone.
        return this.debugMessage == null ? 0 : this.debugMessage.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("UserCancelled(debugMessage=", this.debugMessage, ")");
    }
}
