/*
 * Wraps a list of annotation objects; the list is stored as given, so later changes to it show
 * through.
 */
package unnamed;

import java.util.List;

public final class Annotations {
    public final List<Object> items;

    public Annotations(List<Object> items) {
        this.items = items;
    }
}
