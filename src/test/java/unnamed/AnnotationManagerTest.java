/*
 * Drives AnnotationManager under Robolectric against a MapHostView laid out at 360 by 180 pixels,
 * with a MapLibreMap and a loaded Style. Annotations are added through SymbolOptions, but their
 * features reach the GeoJSON source only after the main looper is idled, so the helpers idle
 * before reading drawn geometry. Touches go to the view as real MotionEvents, so the tests can
 * check taps, drags and click suppression through the gesture listeners the manager registers.
 * SharedViewState.current links layer ids to managers and tracks the annotation being dragged.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnnotationManagerTest {
    MapHostView view;
    MapLibreMap map;
    Style style;
    AnnotationManager manager;

    // A 360x180 view, so one pixel is one degree; (10, 20) is drawn at (190, 70).
    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new MapHostView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(360, 180));
        // Idling lets the content view be laid out at its 360 by 180 size before the map and the
        // manager are built on it.
        ShadowLooper.idleMainLooper();
        map = new MapLibreMap(view);
        style = new Style(true);
        map.setStyle(style);
        manager = new AnnotationManager(view, map, style);
    }

    /**
     * Every annotation sets iconSize, so the layer ends up with exactly one bound layout property,
     * icon-size.
     */
    Annotation add(double lng, double lat) {
        SymbolOptions options = new SymbolOptions();
        options.geometry = Point.fromLngLat(lng, lat);
        options.iconSize = 2f;
        return manager.addAnnotation(options);
    }

    // An annotation at (10, 20), refreshed onto the source.
    Annotation shown() {
        Annotation annotation = add(10, 20);
        ShadowLooper.idleMainLooper();
        return annotation;
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Idles first so that any posted refresh has written the features, then reads them from
     * whatever Style the style field holds at that moment, which newStyleGetsSourceAndLayerAgain
     * replaces.
     */
    Point drawn(int index) {
        ShadowLooper.idleMainLooper();
        Feature feature = style.sources.get(manager.sourceOptions.sourceId).features.features().get(index);
        return (Point) feature.geometry();
    }

    @Test
    public void constructsOnLoadedStyleOnly() {
        assertSame(manager.geoJsonSource, style.sources.get(manager.sourceOptions.sourceId));
        assertSame(manager, SharedViewState.current.managersById.get(manager.symbolLayer.getId()));
        assertSame(view.gestures.clickListeners.get(0), view.gestures.longClickListeners.get(0));
        assertEquals(1, view.mapEvents.styleListeners.size());
        // A style that is not loaded is refused with this message, and a second manager on the
        // same style gets a layer id of its own.
        Exception e = assertThrows(IllegalStateException.class, () -> new AnnotationManager(view, map, new Style(false)));
        assertEquals("The style has to be non-null and fully loaded.", e.getMessage());
        assertNotEquals(manager.sourceOptions.layerId, new AnnotationManager(view, map, style).sourceOptions.layerId);
    }

    @Test
    public void numbersAnnotationsAndNeedsGeometry() {
        assertEquals(0, add(1, 1).getId());
        assertEquals(1, add(2, 2).getId());
        Exception e = assertThrows(IllegalStateException.class, () -> manager.addAnnotation(new SymbolOptions()));
        assertEquals("geometry field is required", e.getMessage());
        // The failed add leaves nextId at 2, so an id is taken only when geometry is present.
        assertEquals(2, manager.nextId);
    }

    @Test
    public void refreshPushesFeaturesAndBindsSetPropertiesOnce() {
        add(1, 1);
        add(2, 2);
        GeoJsonSource source = manager.geoJsonSource;
        // Adding only queues a refresh, so the source stays empty until the main looper runs it.
        assertTrue(source.features.features().isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(2, source.features.features().size());
        assertEquals(1, source.features.features().get(1).getProperty("id").getAsLong());
        SymbolLayer layer = manager.symbolLayer;
        LayerProperty size = layer.layout.get("icon-size");
        assertEquals("icon-size", size.value.property);
        assertEquals(1, layer.layout.size());
        assertTrue(layer.paint.isEmpty());
        manager.requestUpdate();
        ShadowLooper.idleMainLooper();
        // The second refresh keeps the same LayerProperty instance, so properties that were set
        // are bound to the layer only once.
        assertSame(size, layer.layout.get("icon-size"));
    }

    @Test
    public void tapReachesAnnotationAtPoint() {
        Annotation annotation = shown();
        // Down and up at (190, 70), where (10, 20) is drawn, form a tap; (100, 100) maps to
        // longitude -80 and latitude -10, where there is no annotation.
        touch(MotionEvent.ACTION_DOWN, 190, 70);
        touch(MotionEvent.ACTION_UP, 190, 70);
        assertSame(annotation, view.gestures.clickListeners.get(0).clicked);
        assertNull(manager.getAnnotationAt(new android.graphics.PointF(100, 100)));
    }

    @Test
    public void updatesActiveAnnotationAndLogsForeignOne() {
        Annotation annotation = shown();
        annotation.geometry = Point.fromLngLat(30, 40);
        manager.updateAnnotation(annotation);
        assertEquals(30, drawn(0).longitude(), 0);
        // The foreign annotation shares id 0 but is a different object, so the manager keeps its
        // own instance and only logs a message.
        Annotation foreign = new Annotation(0, manager, new com.google.gson.JsonObject(), annotation.geometry);
        manager.updateAnnotation(foreign);
        assertSame(annotation, manager.annotations.get(0));
        assertTrue(ShadowLog.getLogsForTag("AnnotationManager").get(0).msg.contains("isn't active annotation"));
    }

    @Test
    public void newStyleGetsSourceAndLayerAgain() {
        shown();
        style = new Style(true);
        map.setStyle(style);
        assertSame(style, manager.style);
        assertSame(manager.symbolLayer, style.layers.get(manager.sourceOptions.layerId));
        // The new style gets the source and layer added again, and the existing feature at
        // longitude 10 is redrawn without another add.
        assertEquals(10, drawn(0).longitude(), 0);
        assertNotNull(manager.symbolLayer.layout.get("icon-size"));
    }

    @Test
    public void dragMovesAnnotationInsideTouchArea() {
        Annotation annotation = shown();
        touch(MotionEvent.ACTION_DOWN, 190, 70);
        // The move to (200, 80) gives longitude 200 - 180 = 20 and latitude 90 - 80 = 10. The
        // later move to x 400, beyond the 360-pixel width, leaves that position unchanged, and the
        // drag is not reported as a click.
        touch(MotionEvent.ACTION_MOVE, 195, 75);
        touch(MotionEvent.ACTION_MOVE, 200, 80);
        touch(MotionEvent.ACTION_MOVE, 400, 80);
        touch(MotionEvent.ACTION_UP, 400, 80);
        assertEquals(Point.fromLngLat(20, 10), annotation.geometry);
        assertEquals(annotation.geometry, drawn(0));
        assertNull(SharedViewState.current.dragged);
        assertNull(view.gestures.clickListeners.get(0).clicked);
    }
}
