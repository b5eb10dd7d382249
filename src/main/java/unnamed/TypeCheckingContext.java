/*
 * Carries no state; DEFAULT is one shared instance.
 */
package unnamed;

public final class TypeCheckingContext {
    public static final TypeCheckingContext DEFAULT = new TypeCheckingContext();
}
