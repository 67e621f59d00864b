// Stand-in for AMap's search SDK (com.amap.api.services.weather.LocalWeatherForecastResult): the
// answer to a forecast query, which the stand-in does not serve (type only).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
