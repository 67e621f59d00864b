package com.zenrelin.mwms.service;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.LocationSupport;
import com.zenrelin.mwms.AppTestBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;

import java.util.Collections;
import java.util.Locale;

/**
 * Test helper: plays the device's location part — location allowed, a GPS fix at a point, and
 * the address Android's geocoder gives for it.
 */
public final class DeviceLocation {

    private DeviceLocation() {
    }

    /** Location permission granted and GPS on, as after the user allowed it. */
    public static void allow() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The device reports a fix at the point; the geocoder names it with the address. */
    public static void moveTo(double latitude, double longitude, String address) {
        moveTo(latitude, longitude, address, null);
    }

    /** The device reports a fix at the point; the geocoder names it with the address in the city. */
    public static void moveTo(double latitude, double longitude, String address, String city) {
        Application app = RuntimeEnvironment.getApplication();
        Address named = new Address(Locale.CHINA);
        named.setAddressLine(0, address);
        named.setLocality(city);
        ShadowGeocoder geocoder = Shadow.extract(LocationSupport.geocoder(app));
        geocoder.setFromLocation(Collections.singletonList(named));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        AppTestBase.idle();
    }
}
