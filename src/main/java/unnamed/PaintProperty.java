/*
 * Paint-kind layer property; the constructor takes value before name.
 */
package unnamed;

public final class PaintProperty extends LayerProperty {
    public PaintProperty(StyleExpression value, String name) {
        super(name, value);
    }
}
