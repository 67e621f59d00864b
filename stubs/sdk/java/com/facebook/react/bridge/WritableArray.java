// Stand-in for React Native's WritableArray: a ReadableArray Java fills for JS.
package com.facebook.react.bridge;

public class WritableArray extends ReadableArray {

    public void pushString(String value) {
        mValues.add(value);
    }

    public void pushMap(ReadableMap map) {
        mValues.add(map);
    }
}
