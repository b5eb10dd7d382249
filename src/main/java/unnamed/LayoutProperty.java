/*
 * Layout-kind layer property; note that the constructor takes value before name.
 */
package unnamed;

public final class LayoutProperty extends LayerProperty {
    public LayoutProperty(StyleExpression value, String name) {
        super(name, value);
    }
}
