/*
 * When the style loads, points the manager at the map's current style and only then calls
 * setupSource, so setupSource runs with the new style already in place.
 */
package unnamed;

import org.maplibre.android.maps.MapLibreMap;

/**
 * Moves a manager onto the map's newly loaded style, building its source and layer there.
 */
public final class StyleLoadedListener {
    public final AnnotationManager manager;
    public final MapLibreMap map;

    public StyleLoadedListener(AnnotationManager manager, MapLibreMap map) {
        this.manager = manager;
        this.map = map;
    }

    public final void onStyleLoaded() {
        this.manager.style = this.map.style;
        this.manager.setupSource();
    }
}
