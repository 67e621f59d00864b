// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d.MapView): a plain view that draws no map
// tiles; it holds the AMap whose my-location layer follows Android's LocationManager while the
// view is resumed.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(getContext());
        }
        return map;
    }

    public void onResume() {
        getMap().resume();
    }

    public void onPause() {
        getMap().pause();
    }

    public void onSaveInstanceState(Bundle outState) {
        // Nothing to keep: the map state lives in the fragment's own fields.
    }

    public void onDestroy() {
        getMap().pause();
    }
}
