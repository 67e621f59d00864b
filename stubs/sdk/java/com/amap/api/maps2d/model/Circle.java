// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d.model.Circle): a circle added to the map.
package com.amap.api.maps2d.model;

public final class Circle {

    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
