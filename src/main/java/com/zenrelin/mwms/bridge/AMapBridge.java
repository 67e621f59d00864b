/*
 * A React Native native module with no callable methods; getName gives the name JavaScript finds
 * it by.
 */
package com.zenrelin.mwms.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AMapBridge extends ReactContextBaseJavaModule {

    public AMapBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AMapBridge";
    }
}
