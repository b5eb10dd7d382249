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
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                AnnotationManager manager = (AnnotationManager) this.target;
                // Requests from here on post a new refresh.
                manager.updatePending.set(true);
                AnnotationTree tree = manager.annotationTree;
                ArrayList<Feature> features = new ArrayList<>();
                for (int i = 0; i < tree.size; i++) {
                    if (tree.values[i] == SparseArrays.DELETED) {
                        continue;
                    }
                    Annotation annotation = (Annotation) tree.values[i];
                    features.add(Feature.fromGeometry(annotation.geometry, annotation.properties));
                    // Each style property that the annotation sets is bound on the layer.
                    for (Map.Entry<String, JsonElement> entry : annotation.properties.entrySet()) {
                        if (!entry.getValue().isJsonNull() && manager.propertyDirty.containsKey(entry.getKey())) {
                            manager.applyProperty(entry.getKey());
                        }
                    }
                }
                manager.geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(features));
                break;
            }
        }
    }
}
