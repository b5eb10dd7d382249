// Stand-in for MapLibre's SymbolLayer: keeps its id, its source's id and its layout and paint properties by name.
package org.maplibre.android.style.layers;

import java.util.HashMap;

import unnamed.LayerProperty;
import unnamed.PaintProperty;

public class SymbolLayer {
    public final String id;
    public final String sourceId;
    public final HashMap<String, LayerProperty> layout = new HashMap<>();
    public final HashMap<String, LayerProperty> paint = new HashMap<>();

    public SymbolLayer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return this.id;
    }

    public void setProperties(LayerProperty... properties) {
        for (LayerProperty property : properties) {
            (property instanceof PaintProperty ? this.paint : this.layout).put(property.name, property);
        }
    }
}
