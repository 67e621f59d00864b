// Stand-in for AMap's search SDK (com.amap.api.services.weather.LocalWeatherLive): the live
// weather of a city.
package com.amap.api.services.weather;

/**
 * Unlike AMap's class, no city, humidity or report time is kept.
 */
public class LocalWeatherLive {

    private final String weather;
    private final String temperature;
    private final String windDirection;
    private final String windPower;

    public LocalWeatherLive(String weather, String temperature, String windDirection, String windPower) {
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }
}
