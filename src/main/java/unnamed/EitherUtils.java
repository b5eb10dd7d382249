/*
 * Turns a date argument into epoch milliseconds.
 */
package unnamed;

import expo.modules.kotlin.types.Either;

import java.time.Instant;

public final class EitherUtils {
    // A date given as an ISO 8601 string or as epoch milliseconds, in epoch milliseconds.
    public static long toTimestamp(Either<String, Long> date) {
        // A string must be an ISO instant ending in Z or an offset, or Instant.parse throws
        // DateTimeParseException; any value that is not a string is cast to Long.
        return date.value instanceof String ? Instant.parse((String) date.value).toEpochMilli() : (Long) date.value;
    }
}
