/*
 * Java entry point to Kotlin's null check, for callers that validate an argument before using it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentChecks {
    // Throws NullPointerException with the message when value is null.
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
