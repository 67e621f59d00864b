// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocation): an Android Location
// with the address and city that Android's Geocoder found for it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String address;
    private final String city;

    public AMapLocation(Location location, String address, String city) {
        super(location);
        this.address = address;
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    /** 0: the client reports only the fixes Android gave it. */
    public int getErrorCode() {
        return 0;
    }
}
