// Stand-in for MapLibre's MapLibreMap: keeps its projection (which holds the map view) and style, and answers feature queries at screen points.
package org.maplibre.android.maps;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;

import unnamed.MapHostView;
import unnamed.StyleLoadedListener;

public class MapLibreMap {
    public final Projection projection;
    public Style style;

    public MapLibreMap(MapHostView view) {
        this.projection = new Projection(view);
    }

    // Sets the style and tells the view's style listeners that it has loaded.
    public void setStyle(Style style) {
        // Style listeners fire at once in this stub; MapLibre loads a style asynchronously before
        // it notifies them.
        this.style = style;
        for (StyleLoadedListener listener : this.projection.mapView.mapEvents.styleListeners) {
            listener.onStyleLoaded();
        }
    }

    // The features of the given layers' sources whose points lie within one pixel of the screen point.
    public List<Feature> queryRenderedFeatures(PointF point, String[] layerIds) {
        ArrayList<Feature> found = new ArrayList<>();
        // An empty layerIds array finds nothing in this stub, whereas MapLibre then queries every
        // layer.
        for (String layerId : layerIds) {
            SymbolLayer layer = this.style.layers.get(layerId);
            for (Feature feature : this.style.sources.get(layer.sourceId).features.features()) {
                PointF at = this.projection.toScreenLocation((Point) feature.geometry());
                if (Math.hypot(at.x - point.x, at.y - point.y) <= 1) {
                    found.add(feature);
                }
            }
        }
        return found;
    }
}
