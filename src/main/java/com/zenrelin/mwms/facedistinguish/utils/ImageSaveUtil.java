package com.zenrelin.mwms.facedistinguish.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Where the face screens keep the best picture taken under a name.
 */
public class ImageSaveUtil {

    public static File cameraBitmapFile(Context context, String name) {
        return FileUtil.getSaveFile(context, name + ".jpg");
    }

    /**
     * The path of the picture saved under the name, or "" when there is none.
     */
    public static String loadCameraBitmapPath(Context context, String name) {
        File file = cameraBitmapFile(context, name);
        return file.length() > 0 ? file.getAbsolutePath() : "";
    }

    public static Bitmap loadBitmapFromPath(Context context, String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
