// Stand-in for React Native's ReactContextBaseJavaModule: a native module bound to the host's
// ReactApplicationContext, with access to the current activity.
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {

    private final ReactApplicationContext mReactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        mReactContext = reactContext;
    }

    @Override
    public abstract String getName();

    public ReactApplicationContext getReactApplicationContext() {
        return mReactContext;
    }

    public Activity getCurrentActivity() {
        return mReactContext.getCurrentActivity();
    }

    /** Called when the host's React instance is torn down; a module releases what it holds. */
    public void onCatalystInstanceDestroy() {
    }
}
