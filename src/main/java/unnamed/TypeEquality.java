package unnamed;

/**
 * For example, two non-error types both named "Int" are equal, while an error type matches only
 * the very same object.
 */
public final class TypeEquality {
    // Strict equality: same name, and an error type equals only itself.
    public static boolean areEqual(TypeCheckingContext context, KotlinType first, KotlinType second) {
        return first == second || !first.isError && !second.isError && first.name.equals(second.name);
    }
}
