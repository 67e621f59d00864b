package com.zenrelin.mwms;

import android.app.Application;
import android.content.Context;

public class AppApplication extends Application {

    public static Context C_context;

    @Override
    public void onCreate() {
        super.onCreate();
        C_context = getApplicationContext();
    }
}
