// Stand-in for React Native's Arguments: makes the arrays and maps handed back to JS.
package com.facebook.react.bridge;

public class Arguments {

    public static WritableArray createArray() {
        return new WritableArray();
    }

    public static WritableMap createMap() {
        return new WritableMap();
    }
}
