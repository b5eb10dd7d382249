/*
 * Keeps the annotation list it is given, without copying it.
 */
package unnamed;

import java.util.List;

public final class TypeAttributes {
    public final List<Object> annotations;

    public TypeAttributes(List<Object> annotations) {
        this.annotations = annotations;
    }
}
