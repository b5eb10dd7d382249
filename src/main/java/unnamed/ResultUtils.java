/*
 * Delegates to the Kotlin runtime; a successful result passes through with no effect.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    // Rethrows the exception that a failed result carries.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
