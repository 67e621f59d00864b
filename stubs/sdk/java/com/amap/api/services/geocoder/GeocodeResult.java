// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeResult): the answer to an
// address-to-point search, which nothing asks for here (type only).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
