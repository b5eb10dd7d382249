/*
 * Function type taking three untyped arguments and returning an untyped result.
 */
package unnamed;

public interface TripleArgFunction extends BaseFunction {
    Object apply(Object first, Object second, Object third);
}
