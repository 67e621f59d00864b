// Stand-in for React Native's ReadableMap: a map of values passed between JS and Java.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReadableMap {

    final Map<String, Object> mValues = new LinkedHashMap<>();

    public boolean hasKey(String name) {
        return mValues.containsKey(name);
    }

    public String getString(String name) {
        return (String) mValues.get(name);
    }

    public int getInt(String name) {
        // A missing key throws NullPointerException here, where React Native's map throws
        // NoSuchKeyException.
        return ((Number) mValues.get(name)).intValue();
    }

    public double getDouble(String name) {
        return ((Number) mValues.get(name)).doubleValue();
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(mValues);
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
