// Stand-in for React Native's ReadableArray: a list of values passed between JS and Java.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class ReadableArray {

    final List<Object> mValues = new ArrayList<>();

    public int size() {
        return mValues.size();
    }

    public String getString(int index) {
        return (String) mValues.get(index);
    }

    public ReadableMap getMap(int index) {
        return (ReadableMap) mValues.get(index);
    }

    public ArrayList<Object> toArrayList() {
        return new ArrayList<>(mValues);
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
