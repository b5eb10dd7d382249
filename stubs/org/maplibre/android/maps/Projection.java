// Stand-in for MapLibre's Projection: one plain equirectangular mapping between coordinates and the pixels of its map view.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.geojson.Point;

import unnamed.MapHostView;

public class Projection {
    public final MapHostView mapView;

    public Projection(MapHostView view) {
        this.mapView = view;
    }

    public PointF toScreenLocation(Point point) {
        // This mapping ignores camera and zoom, unlike MapLibre's Web Mercator projection.
        return new PointF((float) ((point.longitude() + 180) / 360 * this.mapView.getWidth()),
                (float) ((90 - point.latitude()) / 180 * this.mapView.getHeight()));
    }

    public Point fromScreenLocation(PointF point) {
        return Point.fromLngLat(point.x * 360.0 / this.mapView.getWidth() - 180, 90 - point.y * 180.0 / this.mapView.getHeight());
    }
}
