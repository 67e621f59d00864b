package com.zenrelin.mwms.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.zenrelin.mwms.AppApplication;

public class ToastUtils {
    /**
     * Global switch: when false, every method in this class returns without showing anything.
     */
    public static boolean isShow = true;

    /**
     * Short toast
     *
     * @param context  Context
     * @param message  toast message
     */
    public static void showShort(Context context, CharSequence message) {
        if (isShow) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            // Every toast is centred with zero x and y offsets, replacing the platform's default
            // position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Show short time toast
     *
     * @param message toast message
     */
    public static void showShort(String message) {
        if (isShow) {
            // Uses the application context, so it can be called without an Activity, as long as
            // AppApplication.C_context is already set.
            Toast toast = Toast.makeText(AppApplication.C_context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Long time toast
     *
     * @param context  Context
     * @param message  toast message
     */
    public static void showLong(Context context, CharSequence message) {
        if (isShow) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Long time Toast
     *
     * @param context Context
     * @param resId  resource of string
     */
    public static void showLong(Context context, int resId) {
        if (isShow) {
            // resId must be an existing string resource, or Resources.NotFoundException is thrown.
            Toast toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Custom Toast time
     *
     * @param context Context
     * @param message toast message
     * @param duration display time
     */
    public static void show(Context context, CharSequence message, int duration) {
        if (isShow) {
            // duration goes straight to Toast.makeText, which accepts Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context, message, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Custom Toast time
     *
     * @param context Context
     * @param resId resource of string
     * @param duration display time
     */
    public static void show(Context context, int resId, int duration) {
        if (isShow) {
            Toast toast = Toast.makeText(context, resId, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
