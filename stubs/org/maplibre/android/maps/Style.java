// Stand-in for MapLibre's Style: keeps its sources and layers by id and whether it is fully loaded (f).
package org.maplibre.android.maps;

import java.util.HashMap;

import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;

public class Style {
    public boolean f;
    public final HashMap<String, GeoJsonSource> sources = new HashMap<>();
    public final HashMap<String, SymbolLayer> layers = new HashMap<>();

    public Style(boolean loaded) {
        this.f = loaded;
    }

    public void f(GeoJsonSource source) {
        this.sources.put(source.id, source);
    }

    public void b(SymbolLayer layer) {
        this.layers.put(layer.b(), layer);
    }
}
