/*
 * Blank covers empty and whitespace-only strings, so "  " counts as blank.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    // Null counts as blank.
    public static boolean isBlank(String value) {
        return value == null || StringsKt.isBlank(value);
    }
}
