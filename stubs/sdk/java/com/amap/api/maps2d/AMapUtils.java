// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d.AMapUtils): the great-circle distance
// between two points, in metres (haversine on a sphere of the Earth's mean radius).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class AMapUtils {

    private static final double EARTH_RADIUS_METRES = 6371000.0;

    private AMapUtils() {
    }

    public static float calculateLineDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }
}
