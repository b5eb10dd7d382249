/*
 * Runnable whose behaviour is picked by kind; only kind 2 does anything here, rebuilding an
 * AnnotationManager's whole GeoJSON source from its live annotations.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Map;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

/**
 * Work posted to the main thread, chosen by kind: 2 refreshes an AnnotationManager's source.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final AnnotationManager manager;

    public MainThreadTask(int kind, AnnotationManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                // Requests from here on post a new refresh.
                this.manager.updatePending.set(true);
                LongSparseArray tree = this.manager.annotations;
                ArrayList<Feature> features = new ArrayList<>();
                // Walks slots in key order and skips DELETED ones, so removed annotations drop out
                // of the source.
                for (int i = 0; i < tree.size; i++) {
                    if (tree.values[i] == SparseArrays.DELETED) {
                        continue;
                    }
                    Annotation annotation = (Annotation) tree.values[i];
                    features.add(Feature.fromGeometry(annotation.geometry, annotation.properties));
                    // Each style property that the annotation sets is bound on the layer.
                    for (Map.Entry<String, JsonElement> entry : annotation.properties.entrySet()) {
                        // Only keys tracked in propertyDirty and set to a non-null value are
                        // applied; a key shared by many annotations is applied once per
                        // annotation.
                        if (!entry.getValue().isJsonNull() && this.manager.propertyDirty.containsKey(entry.getKey())) {
                            this.manager.applyProperty(entry.getKey());
                        }
                    }
                }
                // The new collection replaces the source's data in one call, after every property
                // is bound.
                this.manager.geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(features));
                break;
            }
        }
    }
}
