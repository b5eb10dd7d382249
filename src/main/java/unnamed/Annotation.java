/*
 * A map annotation: a fixed id, the manager that owns it, a point that can be moved, and a JSON
 * property object stamped with the id at construction so the drawn feature can be traced back to
 * this annotation.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.maplibre.geojson.Point;

/**
 * One symbol of a manager: its point and the style properties its feature carries, "id" among them.
 */
public final class Annotation {
    private final long id;
    public final AnnotationManager manager;
    public final JsonObject properties;
    public Point geometry;
    public JsonElement data;

    public Annotation(long id, AnnotationManager manager, JsonObject properties, Point geometry) {
        this.id = id;
        this.manager = manager;
        this.properties = properties;
        this.geometry = geometry;
        // Writes into the caller's object and overwrites any "id" already in it, so a properties
        // object handed to two annotations ends up with the later id.
        properties.addProperty("id", id);
    }

    public final long getId() {
        return this.id;
    }
}
