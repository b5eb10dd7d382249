/*
 * Thin wrappers over Kotlin runtime checks. One throws for a lateinit property read before it is
 * assigned; the other is null-safe equality, where two nulls are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
