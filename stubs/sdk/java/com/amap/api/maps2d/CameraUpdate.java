// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d.CameraUpdate): a camera change (the zoom level).
package com.amap.api.maps2d;

public final class CameraUpdate {

    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
