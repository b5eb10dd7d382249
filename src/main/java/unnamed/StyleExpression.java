/*
 * Made only through get, which wraps the property name; the expression holds nothing but that
 * name.
 */
package unnamed;

/**
 * A style value read from each feature's property of the given name.
 */
public final class StyleExpression {
    public final String property;

    private StyleExpression(String property) {
        this.property = property;
    }

    public static StyleExpression get(String property) {
        return new StyleExpression(property);
    }
}
