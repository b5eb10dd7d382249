/*
 * Hit-tests a map point against one AnnotationManager and reports whether the point was consumed.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Finds the manager's annotation under a clicked or long-clicked point; it takes the click when
 * there is one.
 */
public final class MapClickResolver {
    public final AnnotationManager manager;
    // The annotation that the latest click hit, null when it hit none.
    public Annotation clicked;

    public MapClickResolver(AnnotationManager manager) {
        this.manager = manager;
    }

    public final boolean onMapClick(PointF point) {
        // Overwritten on every click, so a miss clears the previous hit.
        this.clicked = this.manager.getAnnotationAt(point);
        return this.clicked != null;
    }
}
