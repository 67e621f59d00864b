// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d.AMap): keeps the settings, camera zoom and
// circles it is given; with my-location enabled it follows Android's LocationManager and passes
// each fix to the OnMyLocationChangeListener on the main thread.
package com.amap.api.maps2d;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.LocationSupport;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Circle> circles = new ArrayList<>();
    private final LocationSupport tracker;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private float zoom;
    private boolean myLocationEnabled;
    private boolean paused;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(Context context) {
        tracker = new LocationSupport(context, false, location -> {
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(location);
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled && !paused) {
            tracker.start();
        } else if (!enabled) {
            tracker.stop();
        }
    }

    /**
     * The style is kept but never applied, unlike AMap's SDK, where it draws the location marker.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /**
     * Only the zoom is kept, and no map camera moves, unlike AMap's SDK, which moves the shown
     * map.
     */
    public void moveCamera(CameraUpdate update) {
        zoom = update.zoom;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    void resume() {
        paused = false;
        if (myLocationEnabled) {
            tracker.start();
        }
    }

    void pause() {
        paused = true;
        tracker.stop();
    }
}
