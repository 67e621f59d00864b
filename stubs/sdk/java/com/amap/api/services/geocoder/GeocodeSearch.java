// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeSearch): reverse
// geocoding handed on to Android's Geocoder off the main thread; the listener is called on the
// main thread with rCode 1000 and the address, or with ERROR_CODE and an empty address when none
// was found.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.location.LocationSupport;
import com.amap.api.services.core.LatLonPoint;

public class GeocodeSearch {

    /** Coordinates in AMap's system; Android's Geocoder takes them as they are. */
    public static final String AMAP = "autonavi";
    public static final int SUCCESS_CODE = 1000;
    public static final int ERROR_CODE = 1900;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        LocationSupport.findAddress(context, point.getLatitude(), point.getLongitude(), address -> {
            if (listener != null) {
                String text = LocationSupport.formatAddress(address);
                listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(text)),
                        text.isEmpty() ? ERROR_CODE : SUCCESS_CODE);
            }
        });
    }
}
