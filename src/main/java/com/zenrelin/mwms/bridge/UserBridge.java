/*
 * A React Native native module that exposes no methods to JavaScript and is registered under the
 * name UserBridge.
 */
package com.zenrelin.mwms.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class UserBridge extends ReactContextBaseJavaModule {

    public UserBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "UserBridge";
    }
}
