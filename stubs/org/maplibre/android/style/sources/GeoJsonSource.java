// Stand-in for MapLibre's GeoJsonSource: keeps its id, options and feature collection.
package org.maplibre.android.style.sources;

import org.maplibre.geojson.FeatureCollection;

public class GeoJsonSource {
    public String id;
    public Object options;
    public FeatureCollection features;

    public void initialize(String id, Object options) {
        this.id = id;
        this.options = options;
    }

    public void setGeoJson(FeatureCollection features) {
        this.features = features;
    }
}
