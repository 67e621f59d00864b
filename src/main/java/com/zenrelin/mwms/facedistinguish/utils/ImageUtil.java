/*
 * Converts images between stored forms: it writes a Bitmap to a path as a JPEG file and decodes
 * base64 text into a Bitmap.
 */
package com.zenrelin.mwms.facedistinguish.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.zenrelin.mwms.utils.LogUtils;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    public static void saveBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // A null bitmap writes nothing. Quality 100 keeps the most detail. An IOException is only
        // logged, so the caller cannot tell that the save failed.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.i("ImageUtil", "saveBitmap failed: " + e.getMessage());
        }
    }

    public static Bitmap base642bitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // BitmapFactory returns null when the decoded bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
