/*
 * Small string helpers for hashing and joining.
 */
package unnamed;

public final class StringUtils {
    // (hash + text's hash) * multiplier, the step of a field-by-field hash.
    public static int combineHash(int hash, int multiplier, String text) {
        // For example, hash 0, multiplier 31 and text "a" (hash 97) give 3007. Overflow wraps, and
        // a null text throws.
        return (hash + text.hashCode()) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
