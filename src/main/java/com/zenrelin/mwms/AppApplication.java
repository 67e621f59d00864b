/*
 * Runs the app process as a React Native application. The host returned by getReactNativeHost
 * registers BridgeReactPackage as its single native package. onCreate stores the application
 * context in a static field that any class can read.
 */
package com.zenrelin.mwms;

import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.zenrelin.mwms.bridge.BridgeReactPackage;

import java.util.Collections;
import java.util.List;

public class AppApplication extends Application implements ReactApplication {

    public static Context C_context;

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            // The list is immutable and holds one package, so adding a native package means
            // building a new list here.
            return Collections.<ReactPackage>singletonList(new BridgeReactPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only here, so C_context stays null until the application object has been
        // created.
        C_context = getApplicationContext();
    }
}
