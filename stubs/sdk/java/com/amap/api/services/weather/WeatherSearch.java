// Stand-in for AMap's search SDK (com.amap.api.services.weather.WeatherSearch): live weather from
// the stand-in backend. Off the main thread it GETs <base>weather?city=<city, URL-encoded>, where
// <base> is the system property stub.amap.url, and reads
// {"status":"1","weather":..,"temperature":..,"winddirection":..,"windpower":..}; status "0"
// means the city is unknown. The listener is called on the main thread with rCode 1000 and the
// result, or ERROR_CODE and null (no base URL, no city, unknown city, network failure, forecast).
package com.amap.api.services.weather;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.LocationSupport;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class WeatherSearch {

    public static final int SUCCESS_CODE = 1000;
    public static final int ERROR_CODE = 1900;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private final Context context;
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
        this.context = context;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery asked = query;
        final String base = System.getProperty("stub.amap.url");
        if (asked == null || asked.getType() != WeatherSearchQuery.WEATHER_TYPE_LIVE) {
            // A null query lands here too and gets onWeatherForecastSearched with null, whereas
            // AMap fetches real forecasts.
            LocationSupport.postToMain(() -> {
                if (listener != null) {
                    listener.onWeatherForecastSearched(null, ERROR_CODE);
                }
            });
            return;
        }
        if (base == null || base.isEmpty() || asked.getCity() == null || asked.getCity().isEmpty()) {
            answer(null);
            return;
        }
        LocationSupport.runInBackground(() -> {
            LocalWeatherLiveResult result = null;
            try {
                JSONObject reply = new JSONObject(get(base + "weather?city=" + URLEncoder.encode(asked.getCity(), "UTF-8")));
                if ("1".equals(reply.optString("status"))) {
                    result = new LocalWeatherLiveResult(asked, new LocalWeatherLive(reply.optString("weather"),
                            reply.optString("temperature"), reply.optString("winddirection"),
                            reply.optString("windpower")));
                }
            } catch (Exception e) {
                Log.w("WeatherSearch", "weather request failed: " + e);
            }
            // Every failure (unknown city, bad reply, network error) ends as ERROR_CODE here,
            // while AMap's rCode tells such failures apart.
            answer(result);
        });
    }

    private void answer(final LocalWeatherLiveResult result) {
        LocationSupport.postToMain(() -> {
            if (listener != null) {
                listener.onWeatherLiveSearched(result, result != null ? SUCCESS_CODE : ERROR_CODE);
            }
        });
    }

    private static String get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
