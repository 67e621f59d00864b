/*
 * Logs a message at info level under the given tag. A null message is logged as the text "null".
 */
package com.zenrelin.mwms.utils;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
