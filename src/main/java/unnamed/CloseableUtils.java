/*
 * Java access to Kotlin's closeFinally, for closing a resource after a block that may have failed.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseableUtils {
    // Closes the resource; a failure while closing is added to the cause when there is one.
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
