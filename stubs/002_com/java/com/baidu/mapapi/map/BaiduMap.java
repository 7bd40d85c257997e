// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): BaiduMap, holds the markers added, the marker-click listener and the status
// last moved to (a box becomes its centre; no tiles are drawn).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<Marker>();
    private OnMarkerClickListener markerClickListener;
    private MapStatus status = new MapStatus.Builder().build();

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public List<Marker> getMarkers() {
        return new ArrayList<Marker>(markers);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on the marker. */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update.status != null) {
            status = update.status;
        } else {
            status = new MapStatus.Builder().target(new LatLng((update.bounds.northeast.latitude + update.bounds.southwest.latitude) / 2,
                    (update.bounds.northeast.longitude + update.bounds.southwest.longitude) / 2)).zoom(status.zoom).build();
        }
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        animateMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return status;
    }
}
