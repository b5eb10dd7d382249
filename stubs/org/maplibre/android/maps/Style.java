// Stand-in for MapLibre's Style: keeps its sources and layers by id and whether it is fully loaded.
package org.maplibre.android.maps;

import java.util.HashMap;

import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;

public class Style {
    public boolean fullyLoaded;
    public final HashMap<String, GeoJsonSource> sources = new HashMap<>();
    public final HashMap<String, SymbolLayer> layers = new HashMap<>();

    public Style(boolean loaded) {
        this.fullyLoaded = loaded;
    }

    public void addSource(GeoJsonSource source) {
        // A duplicate id overwrites the old source in this stub; MapLibre throws
        // CannotAddSourceException instead.
        this.sources.put(source.id, source);
    }

    public void addLayer(SymbolLayer layer) {
        this.layers.put(layer.getId(), layer);
    }
}
