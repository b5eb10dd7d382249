/*
 * Logs a message at the level's priority, appending the error's stack trace on a new line when an
 * error is given.
 */
package unnamed;

import android.util.Log;

public final class IapLogger {
    public static void log(LogLevel level, String message, Throwable error, String tag) {
        Log.println(level.priority, tag, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
