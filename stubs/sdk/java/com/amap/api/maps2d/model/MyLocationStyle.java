// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d.model.MyLocationStyle): the values of the
// my-location layer (update interval in ms, display type, accuracy circle colour).
package com.amap.api.maps2d.model;

public class MyLocationStyle {

    private long interval;
    private int myLocationType;
    private int radiusFillColor;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int myLocationType) {
        this.myLocationType = myLocationType;
        return this;
    }

    public MyLocationStyle radiusFillColor(int radiusFillColor) {
        this.radiusFillColor = radiusFillColor;
        return this;
    }
}
