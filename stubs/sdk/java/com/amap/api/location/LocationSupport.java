// Stand-in helper for the AMap SDK stand-ins (location, maps2d, services): the device side they
// share. Fixes come from Android's LocationManager (GPS and network providers), addresses from
// Android's Geocoder; slow work runs on one background thread, answers are posted to the main
// thread. Under Robolectric a test feeds them through ShadowLocationManager and ShadowGeocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocationSupport {

    /** Receives fixes on the main thread. */
    public interface FixCallback {
        void onFix(Location location);
    }

    /** Receives the address found for a point on the main thread, or null when none was found. */
    public interface AddressCallback {
        void onAddress(Address address);
    }

    private static final String TAG = "LocationSupport";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "amap-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private static Context geocoderContext;
    private static Geocoder geocoder;

    private final LocationManager manager;
    private final boolean once;
    private final FixCallback callback;
    private final List<LocationListener> listeners = new ArrayList<>();
    private boolean running;

    /** Follows the device location, once (first fix only) or continuously. */
    public LocationSupport(Context context, boolean once, FixCallback callback) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.once = once;
        this.callback = callback;
    }

    public void start() {
        if (running || manager == null) {
            return;
        }
        running = true;
        final Location last = lastKnown();
        if (last != null) {
            postToMain(() -> deliver(last));
            if (once) {
                return;
            }
        }
        List<String> present = manager.getAllProviders();
        for (String provider : PROVIDERS) {
            if (!present.contains(provider)) {
                continue;
            }
            LocationListener listener = this::deliver;
            try {
                // No minimum time or distance: every fix the provider reports is passed on.
                manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
                listeners.add(listener);
            } catch (SecurityException | IllegalArgumentException e) {
                Log.w(TAG, "no updates from " + provider + ": " + e);
            }
        }
    }

    public void stop() {
        running = false;
        for (LocationListener listener : listeners) {
            manager.removeUpdates(listener);
        }
        listeners.clear();
    }

    private void deliver(Location location) {
        if (!running) {
            return;
        }
        if (once) {
            stop();
        }
        callback.onFix(location);
    }

    private Location lastKnown() {
        Location best = null;
        for (String provider : PROVIDERS) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                Log.w(TAG, "no last location from " + provider + ": " + e);
            }
        }
        return best;
    }

    /**
     * The one Geocoder the stand-ins use for the current application; a test gives it results
     * with Robolectric's ShadowGeocoder (Shadow.extract(geocoder(context)).setFromLocation(list)).
     */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (geocoder == null || geocoderContext != app) {
            geocoderContext = app;
            geocoder = new Geocoder(app);
        }
        return geocoder;
    }

    /** Looks the point up off the main thread; the callback runs on the main thread. */
    public static void findAddress(Context context, final double latitude, final double longitude,
                                   final AddressCallback callback) {
        final Geocoder coder = geocoder(context);
        runInBackground(() -> {
            Address found = null;
            try {
                List<Address> addresses = coder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    found = addresses.get(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.w(TAG, "geocoding failed: " + e);
            }
            final Address result = found;
            postToMain(() -> callback.onAddress(result));
        });
    }

    /** The whole address as one line: the first address line, else its parts joined. */
    public static String formatAddress(Address address) {
        if (address == null) {
            return "";
        }
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        String previous = null;
        for (String part : new String[]{address.getAdminArea(), address.getLocality(),
                address.getSubLocality(), address.getThoroughfare(), address.getFeatureName()}) {
            if (part != null && !part.equals(previous)) {
                text.append(part);
                previous = part;
            }
        }
        return text.toString();
    }

    /** The city: the locality, else the province-level area (cities such as 北京 have no other). */
    public static String city(Address address) {
        if (address == null) {
            return "";
        }
        return address.getLocality() != null ? address.getLocality()
                : address.getAdminArea() != null ? address.getAdminArea() : "";
    }

    public static void runInBackground(Runnable work) {
        WORKER.execute(work);
    }

    public static void postToMain(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
