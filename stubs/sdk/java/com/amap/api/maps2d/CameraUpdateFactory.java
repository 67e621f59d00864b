// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d.CameraUpdateFactory): makes camera changes.
package com.amap.api.maps2d;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
