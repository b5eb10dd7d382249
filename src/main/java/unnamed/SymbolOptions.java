/*
 * A mutable option holder in which unset fields stay null. iconOffset is an array of boxed floats,
 * so its elements can be null too.
 */
package unnamed;

import com.google.gson.JsonElement;

import org.maplibre.geojson.Point;

/**
 * What a new symbol annotation is made of; unset values stay null.
 */
public final class SymbolOptions {
    public Point geometry;
    public Float symbolSortKey;
    public Float iconSize;
    public String iconImage;
    public Float[] iconOffset;
    public String iconAnchor;
    public JsonElement data;
}
