/*
 * Mutable state shared by one map view's annotation managers, reachable through the static current
 * slot, which holds one state at a time. scrollX, scrollY, width and height give the view's touch
 * area.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedList;

import org.maplibre.android.maps.MapLibreMap;

/**
 * What the managers of one map view share: the managers, the view's touch area and the
 * annotation being dragged.
 */
public final class SharedViewState {
    public static SharedViewState current;
    public LinkedList<AnnotationManager> managers;
    public HashMap<String, AnnotationManager> managersById;
    public MapHostView hostView;
    public MapLibreMap map;
    public int scrollX;
    public int scrollY;
    public int width;
    public int height;
    public Annotation dragged;
    public AnnotationManager draggedManager;
}
