/*
 * Log levels for IapLogger, each carrying its android.util.Log priority.
 */
package unnamed;

import android.util.Log;

public enum LogLevel {
    Warn(Log.WARN);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
