/*
 * Base for style layer properties: a name with a StyleExpression value, both fixed at
 * construction.
 */
package unnamed;

/**
 * A named layer property and its value.
 */
public abstract class LayerProperty {
    public final String name;
    public final StyleExpression value;

    protected LayerProperty(String name, StyleExpression value) {
        this.name = name;
        this.value = value;
    }
}
