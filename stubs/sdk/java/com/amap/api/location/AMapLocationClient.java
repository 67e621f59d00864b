// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClient): hands on to
// Android's LocationManager (last known fix, then GPS/network updates; once or continuously as
// the option says) and, when the option asks for an address, to Android's Geocoder off the main
// thread. The listener is called on the main thread.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationSupport tracker;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (tracker != null) {
            tracker.stop();
        }
        final boolean needAddress = option.isNeedAddress();
        tracker = new LocationSupport(context, option.isOnceLocation(), fix -> {
            if (needAddress) {
                LocationSupport.findAddress(context, fix.getLatitude(), fix.getLongitude(),
                        address -> report(new AMapLocation(fix, LocationSupport.formatAddress(address),
                                LocationSupport.city(address))));
            } else {
                report(new AMapLocation(fix, "", ""));
            }
        });
        tracker.start();
    }

    public void stopLocation() {
        if (tracker != null) {
            tracker.stop();
            tracker = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
