// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d.model.Circle): a circle added to the map.
package com.amap.api.maps2d.model;

import java.util.List;

public final class Circle {

    private final CircleOptions options;
    private final List<Circle> map;

    public Circle(CircleOptions options, List<Circle> map) {
        this.options = options;
        this.map = map;
    }

    /** Takes the circle off its map. */
    public void remove() {
        map.remove(this);
    }
}
