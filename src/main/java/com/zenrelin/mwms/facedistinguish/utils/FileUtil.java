package com.zenrelin.mwms.facedistinguish.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * A file in the app's external files folder (shared with the camera app through the
     * FileProvider), or in its private folder when there is no external storage.
     */
    public static File getSaveFile(Context context, String fileName) {
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getFilesDir(), fileName);
    }
}
