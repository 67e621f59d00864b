// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d.UiSettings): keeps the map's control settings.
package com.amap.api.maps2d;

public class UiSettings {

    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
