/*
 * Manages symbol annotations drawn from one GeoJSON source and one symbol layer, which it adds to
 * a style that must be fully loaded. The constructor reuses or rebuilds a shared per-view state
 * holding the touch handling and the list of managers, then registers click and long-click
 * resolution. It creates the source and layer through setupSource, registers itself by layer id
 * and listens for style loads. addAnnotation and updateAnnotation store annotations by id and both
 * end in requestUpdate, which posts a MainThreadTask to the view. applyProperty binds a layer
 * property to its per-feature expression once, as tracked in propertyDirty, and getAnnotationAt
 * maps a rendered feature back to its annotation through its id property.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.maplibre.android.log.Logger;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

/**
 * Keeps symbol annotations in one GeoJSON source and one symbol layer on a loaded style.
 * Annotations are stored in annotations by id, and refreshes go through requestUpdate.
 */
public final class AnnotationManager {
    /**
     * Starts true. requestUpdate posts only when it can swap true to false, so while it is false
     * later calls post nothing.
     */
    public final AtomicBoolean updatePending;
    /**
     * Keyed by annotation id. getAnnotationAt looks ids up here, and updateAnnotation treats only
     * instances held here as active.
     */
    public final LongSparseArray annotations;
    /**
     * Maps each layer property name to whether applyProperty has already bound it. setupSource
     * resets every known name to FALSE, so a rebuilt layer starts with nothing bound.
     */
    public final HashMap propertyDirty;
    /**
     * The id for the next annotation. It starts at 0 and only a successful addAnnotation advances
     * it by one, so ids run 0, 1, 2 and so on in order of adding.
     */
    public long nextId;
    /**
     * setupSource applies its values to each new symbol layer as that layer's starting properties.
     */
    public final HashMap layersByKey;
    /**
     * Assigned by setupSource, which the constructor calls before anything reads it.
     */
    public GeoJsonSource geoJsonSource;
    public final ArrayList pendingAnnotations;
    public final ArrayList onMoveListeners;
    public final ArrayList onIdleListeners;
    /**
     * Assigned by setupSource. The constructor registers this manager under the layer's id, so the
     * layer must exist before registration.
     */
    public SymbolLayer symbolLayer;
    public final MapHostView mapView;
    public final MapLibreMap map;
    public Style style;
    /**
     * Both the source id and the layer id come from here, and getAnnotationAt queries rendered
     * features by the same layer id.
     */
    public final AnnotationSourceOptions sourceOptions;
    /**
     * The per-view state that other managers on the same view and map may also hold. The
     * constructor inserts this manager at the front of its managers list.
     */
    public final SharedViewState sharedState;

    public AnnotationManager(MapHostView mapView, MapLibreMap map, Style style) {
        AnnotationSourceOptions options = new AnnotationSourceOptions();
        // SharedViewState.current is static, so consecutive managers for the same view and map
        // share one state. A manager for a different view or map replaces it.
        SharedViewState current = SharedViewState.current;
        // The shared touch handling is rebuilt when it belongs to another view or map.
        if (current == null || current.hostView != mapView
                || current.map != map) {
            Context context = mapView.getContext();
            GestureDetectorWrapper gestureDetector = new GestureDetectorWrapper(context, false);
            // Scroll offset and measured size are taken once, at construction, and stored on the
            // new state as they are at that moment.
            int scrollX = mapView.getScrollX();
            int scrollY = mapView.getScrollY();
            int width = mapView.getMeasuredWidth();
            int height = mapView.getMeasuredHeight();
            SharedViewState state = new SharedViewState();
            state.managers = new LinkedList();
            state.managersById = new HashMap();
            state.hostView = mapView;
            state.map = map;
            state.scrollX = scrollX;
            state.scrollY = scrollY;
            state.width = width;
            state.height = height;
            // The gesture detector's listener and the view's touch listener both refer to the new
            // state, so touches on the view are handled through it.
            GestureCallback callback = new GestureCallback(0, state);
            gestureDetector.detector.listener = callback;
            // setOnTouchListener replaces whatever touch listener the view had before.
            mapView.setOnTouchListener(new SharedTouchListener(state, gestureDetector));
            SharedViewState.current = state;
        }

        // Read back from the static, so this holds either the reused state or the one just built.
        this.sharedState = SharedViewState.current;
        this.annotations = new LongSparseArray();
        this.propertyDirty = new HashMap();
        this.layersByKey = new HashMap();
        this.onMoveListeners = new ArrayList();
        this.onIdleListeners = new ArrayList();
        this.pendingAnnotations = new ArrayList();
        this.updatePending = new AtomicBoolean(true);
        this.mapView = mapView;
        this.map = map;
        this.style = style;
        this.sourceOptions = options;
        // A style that is not fully loaded stops construction before any listener, source or layer is added.
        if (!style.fullyLoaded) {
            ErrorUtils.fail("The style has to be non-null and fully loaded.");
            // If fail ever returns, throw null still ends this branch by raising a
            // NullPointerException, so no listener, source or layer is added.
            throw null;
        } else {
            // One resolver serves both the click and the long-click lists, so both gestures
            // resolve against this manager.
            MapClickResolver clickResolver = new MapClickResolver(this);
            map.projection.mapView.gestures.clickListeners.add(clickResolver);
            map.projection.mapView.gestures.longClickListeners.add(clickResolver);
            // This must run before registration, because the manager is keyed by symbolLayer.getId()
            // and symbolLayer is only created here.
            this.setupSource();
            HashMap<String, AnnotationManager> managersById = this.sharedState.managersById;
            LinkedList<AnnotationManager> managers = this.sharedState.managers;
            // Index 0 puts the newest manager first in the shared list.
            managers.add(0, this);
            // A second manager with the same layer id replaces the earlier entry in managersById,
            // while the managers list keeps both.
            managersById.put(this.symbolLayer.getId(), this);
            // Registered last, after the source and layer exist, with this manager and the map.
            StyleLoadedListener styleListener = new StyleLoadedListener(this, map);
            mapView.mapEvents.styleListeners.add(styleListener);
        }
    }

    public final Annotation addAnnotation(SymbolOptions options) {
        // The id is read before the geometry check and nextId advances only on success, so a
        // rejected call uses up no id.
        long id = this.nextId;
        // Without geometry, ErrorUtils.fail is called and null is returned, leaving annotations,
        // nextId and the pending refresh untouched.
        if (options.geometry != null) {
            // Every symbol property key is written, and the ones SymbolOptions does not carry are
            // set to JSON null, so each feature's property object has the same key set. Only sort
            // key, icon size, icon image, icon offset and icon anchor take values from options.
            JsonObject properties = new JsonObject();
            properties.addProperty("symbol-sort-key", options.symbolSortKey);
            properties.addProperty("icon-size", options.iconSize);
            properties.addProperty("icon-image", options.iconImage);
            properties.addProperty("icon-rotate", (Number) null);
            // The Float array becomes a JSON array in the same order; for example {2.0, -4.0}
            // gives [2.0,-4.0]. A null array leaves icon-offset as JSON null.
            Float[] iconOffset = options.iconOffset;
            JsonArray offsetArray;
            if (iconOffset != null) {
                offsetArray = new JsonArray();
                for (Float value : iconOffset) {
                    offsetArray.add((Number) value);
                }
            } else {
                offsetArray = null;
            }

            properties.add("icon-offset", offsetArray);
            properties.addProperty("icon-anchor", options.iconAnchor);
            properties.addProperty("text-field", (String) null);
            properties.add("text-font", null);
            properties.addProperty("text-size", (Number) null);
            properties.addProperty("text-max-width", (Number) null);
            properties.addProperty("text-letter-spacing", (Number) null);
            properties.addProperty("text-justify", (String) null);
            properties.addProperty("text-radial-offset", (Number) null);
            properties.addProperty("text-anchor", (String) null);
            properties.addProperty("text-rotate", (Number) null);
            properties.addProperty("text-transform", (String) null);
            properties.add("text-offset", null);
            properties.addProperty("icon-opacity", (Number) null);
            properties.addProperty("icon-color", (String) null);
            properties.addProperty("icon-halo-color", (String) null);
            properties.addProperty("icon-halo-width", (Number) null);
            properties.addProperty("icon-halo-blur", (Number) null);
            properties.addProperty("text-opacity", (Number) null);
            properties.addProperty("text-color", (String) null);
            properties.addProperty("text-halo-color", (String) null);
            properties.addProperty("text-halo-width", (Number) null);
            properties.addProperty("text-halo-blur", (Number) null);
            Annotation annotation = new Annotation(id, this, properties, options.geometry);
            // options.data is kept on the annotation's data field, while custom_data in the
            // properties is added as JSON null after the annotation is built.
            annotation.data = options.data;
            properties.add("custom_data", null);
            this.annotations.put(annotation.getId(), annotation);
            ++this.nextId;
            // Several adds before the posted task runs share one post, since requestUpdate posts
            // only while updatePending is true.
            this.requestUpdate();
            return annotation;
        } else {
            ErrorUtils.fail("geometry field is required");
            return null;
        }
    }

    // Binds a property to its per-feature value the first time it is used.
    public final void applyProperty(String name) {
        HashMap dirty = this.propertyDirty;
        // A name setupSource never registered makes get return null, and the cast and equals then
        // throw, so callers must pass one of the registered names. Once a name is TRUE, later
        // calls skip it until setupSource resets the map.
        if (((Boolean) dirty.get(name)).equals(Boolean.FALSE)) {
            dirty.put(name, Boolean.TRUE);
            // Names from symbol-sort-key through text-offset become layout properties; names from
            // icon-opacity through text-halo-blur become paint properties. Each case builds its
            // expression from the same name that keys the property.
            switch (name) {
                case "symbol-sort-key": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("symbol-sort-key");
                    LayoutProperty property = new LayoutProperty(expression, "symbol-sort-key");
                    layer.setProperties(property);
                    break;
                }
                case "icon-size": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-size");
                    LayoutProperty property = new LayoutProperty(expression, "icon-size");
                    layer.setProperties(property);
                    break;
                }
                case "icon-image": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-image");
                    LayoutProperty property = new LayoutProperty(expression, "icon-image");
                    layer.setProperties(property);
                    break;
                }
                case "icon-rotate": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-rotate");
                    LayoutProperty property = new LayoutProperty(expression, "icon-rotate");
                    layer.setProperties(property);
                    break;
                }
                case "icon-offset": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-offset");
                    LayoutProperty property = new LayoutProperty(expression, "icon-offset");
                    layer.setProperties(property);
                    break;
                }
                case "icon-anchor": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-anchor");
                    LayoutProperty property = new LayoutProperty(expression, "icon-anchor");
                    layer.setProperties(property);
                    break;
                }
                case "text-field": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-field");
                    LayoutProperty property = new LayoutProperty(expression, "text-field");
                    layer.setProperties(property);
                    break;
                }
                case "text-font": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-font");
                    LayoutProperty property = new LayoutProperty(expression, "text-font");
                    layer.setProperties(property);
                    break;
                }
                case "text-size": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-size");
                    LayoutProperty property = new LayoutProperty(expression, "text-size");
                    layer.setProperties(property);
                    break;
                }
                case "text-max-width": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-max-width");
                    LayoutProperty property = new LayoutProperty(expression, "text-max-width");
                    layer.setProperties(property);
                    break;
                }
                case "text-letter-spacing": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-letter-spacing");
                    LayoutProperty property = new LayoutProperty(expression, "text-letter-spacing");
                    layer.setProperties(property);
                    break;
                }
                case "text-justify": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-justify");
                    LayoutProperty property = new LayoutProperty(expression, "text-justify");
                    layer.setProperties(property);
                    break;
                }
                case "text-radial-offset": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-radial-offset");
                    LayoutProperty property = new LayoutProperty(expression, "text-radial-offset");
                    layer.setProperties(property);
                    break;
                }
                case "text-anchor": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-anchor");
                    LayoutProperty property = new LayoutProperty(expression, "text-anchor");
                    layer.setProperties(property);
                    break;
                }
                case "text-rotate": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-rotate");
                    LayoutProperty property = new LayoutProperty(expression, "text-rotate");
                    layer.setProperties(property);
                    break;
                }
                case "text-transform": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-transform");
                    LayoutProperty property = new LayoutProperty(expression, "text-transform");
                    layer.setProperties(property);
                    break;
                }
                case "text-offset": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-offset");
                    LayoutProperty property = new LayoutProperty(expression, "text-offset");
                    layer.setProperties(property);
                    break;
                }
                case "icon-opacity": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-opacity");
                    PaintProperty property = new PaintProperty(expression, "icon-opacity");
                    layer.setProperties(property);
                    break;
                }
                case "icon-color": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-color");
                    PaintProperty property = new PaintProperty(expression, "icon-color");
                    layer.setProperties(property);
                    break;
                }
                case "icon-halo-color": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-halo-color");
                    PaintProperty property = new PaintProperty(expression, "icon-halo-color");
                    layer.setProperties(property);
                    break;
                }
                case "icon-halo-width": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-halo-width");
                    PaintProperty property = new PaintProperty(expression, "icon-halo-width");
                    layer.setProperties(property);
                    break;
                }
                case "icon-halo-blur": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("icon-halo-blur");
                    PaintProperty property = new PaintProperty(expression, "icon-halo-blur");
                    layer.setProperties(property);
                    break;
                }
                case "text-opacity": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-opacity");
                    PaintProperty property = new PaintProperty(expression, "text-opacity");
                    layer.setProperties(property);
                    break;
                }
                case "text-color": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-color");
                    PaintProperty property = new PaintProperty(expression, "text-color");
                    layer.setProperties(property);
                    break;
                }
                case "text-halo-color": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-halo-color");
                    PaintProperty property = new PaintProperty(expression, "text-halo-color");
                    layer.setProperties(property);
                    break;
                }
                case "text-halo-width": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-halo-width");
                    PaintProperty property = new PaintProperty(expression, "text-halo-width");
                    layer.setProperties(property);
                    break;
                }
                case "text-halo-blur": {
                    SymbolLayer layer = this.symbolLayer;
                    StyleExpression expression = StyleExpression.get("text-halo-blur");
                    PaintProperty property = new PaintProperty(expression, "text-halo-blur");
                    layer.setProperties(property);
                    break;
                }
                // A name in the map with no case here is still marked TRUE, but the layer does not
                // change.
                default:
                    break;
            }

        }
    }

    public final void setupSource() {
        AnnotationSourceOptions options = this.sourceOptions;
        String sourceId = options.sourceId;
        GeoJsonSource source = new GeoJsonSource();
        // The source is initialised with the id from sourceOptions, then given an empty
        // FeatureCollection, so it starts with no features.
        source.initialize(sourceId, null);
        source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        this.geoJsonSource = source;
        String layerId = options.layerId;
        // The layer reads from the source through sourceId, and its own id is the one
        // getAnnotationAt queries.
        this.symbolLayer = new SymbolLayer(layerId, sourceId);
        // Both are added to whatever style this manager holds when setupSource runs.
        this.style.addSource(this.geoJsonSource);
        this.style.addLayer(this.symbolLayer);
        // Every property flag is reset to FALSE, so after a rerun applyProperty binds each
        // property again on the new layer.
        Boolean unset = Boolean.FALSE;
        HashMap dirty = this.propertyDirty;
        dirty.put("symbol-sort-key", unset);
        dirty.put("icon-size", unset);
        dirty.put("icon-image", unset);
        dirty.put("icon-rotate", unset);
        dirty.put("icon-offset", unset);
        dirty.put("icon-anchor", unset);
        dirty.put("text-field", unset);
        dirty.put("text-font", unset);
        dirty.put("text-size", unset);
        dirty.put("text-max-width", unset);
        dirty.put("text-letter-spacing", unset);
        dirty.put("text-justify", unset);
        dirty.put("text-radial-offset", unset);
        dirty.put("text-anchor", unset);
        dirty.put("text-rotate", unset);
        dirty.put("text-transform", unset);
        dirty.put("text-offset", unset);
        dirty.put("icon-opacity", unset);
        dirty.put("icon-color", unset);
        dirty.put("icon-halo-color", unset);
        dirty.put("icon-halo-width", unset);
        dirty.put("icon-halo-blur", unset);
        dirty.put("text-opacity", unset);
        dirty.put("text-color", unset);
        dirty.put("text-halo-color", unset);
        dirty.put("text-halo-width", unset);
        dirty.put("text-halo-blur", unset);
        SymbolLayer symbolLayer = this.symbolLayer;
        // Properties kept in layersByKey are copied onto the new layer; an empty map passes an
        // empty array.
        LayerProperty[] properties = (LayerProperty[]) this.layersByKey.values().toArray(new LayerProperty[0]);
        symbolLayer.setProperties(properties);
        // Ends with requestUpdate, so a refresh is scheduled for the new source.
        this.requestUpdate();
    }

    public final Annotation getAnnotationAt(PointF point) {
        String[] layerIds = new String[]{this.sourceOptions.layerId};
        // Only rendered features of this manager's own layer are queried at the screen point.
        List features = this.map.queryRenderedFeatures(point, layerIds);
        if (!features.isEmpty()) {
            // The first feature in the result wins. Its id property is read as a long and used as
            // the key into annotations.
            long id = ((Feature) features.get(0)).getProperty("id").getAsLong();
            LongSparseArray tree = this.annotations;
            Annotation annotation = (Annotation) tree.get(id);
            return annotation;
        } else {
            return null;
        }
    }

    public final void updateAnnotation(Annotation annotation) {
        LongSparseArray tree = this.annotations;
        // Compact the tree by dropping deleted slots before searching it.
        if (tree.dirty) {
            // Live entries slide left over DELETED ones in order, with keys moving alongside. For
            // example, values [a, DELETED, b] with size 3 become [a, b, null] with size 2.
            int size = tree.size;
            long[] keys = tree.keys;
            Object[] values = tree.values;
            int target = 0;

            for (int source = 0; source < size; ++source) {
                Object value = values[source];
                if (value != SparseArrays.DELETED) {
                    if (source != target) {
                        keys[target] = keys[source];
                        values[target] = value;
                        values[source] = null;
                    }

                    ++target;
                }
            }

            tree.dirty = false;
            tree.size = target;
        }

        // A linear search that compares by reference, not equals, so only the exact stored
        // instance counts as active. found stays -1 when nothing matches.
        int index = 0;
        int size = tree.size;
        int found;

        search: {
            while (index < size) {
                if (tree.values[index] == annotation) {
                    found = index;
                    break search;
                }

                ++index;
            }

            found = -1;
        }

        if (found >= 0) {
            LongSparseArray annotations = this.annotations;
            long id = annotation.getId();
            // The instance is stored again under its id before the refresh is requested.
            annotations.put(id, annotation);
            this.requestUpdate();
        } else {
            // An annotation that is not held, such as one never added, is only logged, and no
            // refresh is requested.
            Logger.e("AnnotationManager",
                    "Can't update annotation: " + annotation.toString() + ", the annotation isn't active annotation.");
        }
    }

    // Schedules a single refresh on the view until the pending one has run.
    public final void requestUpdate() {
        if (this.updatePending.compareAndSet(true, false)) {
            // The task is built with 2 and this manager and posted through the view, so it runs
            // later and not inside this call.
            MainThreadTask task = new MainThreadTask(2, this);
            this.mapView.post(task);
        }

    }
}
