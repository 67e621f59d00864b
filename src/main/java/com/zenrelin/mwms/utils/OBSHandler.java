/*
 * Uploads pictures and files over HTTP PUT to the bucket address endPoint, each under a new object
 * name. Callers pass a local path or base64 bytes. The watermark variant draws text onto the
 * picture before upload. Each upload runs on a thread of its own. Afterwards the listener gets the
 * object name and the address, or the fail listener is called, always on the activity's UI thread.
 */
package com.zenrelin.mwms.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads pictures and files to the object storage bucket. The listener gets the object name and
 * the bucket address; the picture's URL is the address followed by the name.
 */
public class OBSHandler {

    /* 对象存储桶地址 */
    public static String endPoint = "http://obs.invalid/mwms/";

    /**
     * One client shared by every upload.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final Activity activity;
    private final OnUploadPicListener listener;
    private final OnUploadFailListener failListener;

    public OBSHandler(Activity activity, OnUploadPicListener listener) {
        this(activity, listener, null);
    }

    public OBSHandler(Activity activity, OnUploadPicListener listener, OnUploadFailListener failListener) {
        this.activity = activity;
        this.listener = listener;
        this.failListener = failListener;
    }

    /**
     * Uploads a screen's photo at the local path: the listener gets the picture's URL, and a failed
     * upload is told with the message.
     */
    public static void uploadPhoto(Activity activity, String imagePath, String failMessage, OnUploadUrlListener listener) {
        // The URL handed to the listener is the prefix followed by the object name. A failure
        // shows the given text as a toast.
        new OBSHandler(activity, (objectName, urlPrefix) -> listener.savePicUrl(urlPrefix + objectName),
                () -> ToastUtils.showShort(failMessage)).handlerCrop(imagePath);
    }

    /**
     * Uploads the picture at the local path.
     */
    public void handlerCrop(String imagePath) {
        // Stored under the folder "image".
        upload(objectName("image", "jpg"), null, new File(imagePath), "image/jpeg");
    }

    /**
     * Uploads a base64 picture under the folder the hint names.
     */
    public void handlerCrop(String base64, String fileHint) {
        upload(objectName(fileHint, "jpg"), Base64.decode(base64, Base64.DEFAULT), null, "image/jpeg");
    }

    /**
     * Uploads a base64 picture with the watermark lines written at its bottom left.
     */
    public void handlerCropWithWater(String base64, String fileHint, List<String> watermarks) {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
        // When the bytes do not decode to a bitmap, the original bytes are uploaded with no
        // watermark.
        if (source != null) {
            // Decoded bitmaps may be immutable, so a mutable copy is drawn on.
            Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // The text is one thirtieth of the picture's height, at least 12; for example, a 900
            // px tall picture gets 30.
            paint.setTextSize(Math.max(12, bitmap.getHeight() / 30f));
            // Sets the first baseline so the last line ends 8 px above the bottom. For example, 3
            // lines at size 30 on 900 px give baselines 832, 862 and 892.
            float y = bitmap.getHeight() - paint.getTextSize() * (watermarks.size() - 1) - 8;
            for (String line : watermarks) {
                canvas.drawText(line, 8, y, paint);
                y += paint.getTextSize();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Re-encoded as JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            data = out.toByteArray();
        }
        upload(objectName(fileHint, "jpg"), data, null, "image/jpeg");
    }

    /**
     * Uploads any local file; the type is its extension.
     */
    public void uploadFile(String filePath, String fileType) {
        // The content type is always application/octet-stream; fileType only sets the extension.
        upload(objectName("file", fileType), null, new File(filePath), "application/octet-stream");
    }

    private static String objectName(String folder, String extension) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // Gives "folder/yyyyMMdd/" plus a random UUID with its dashes removed, then the extension,
        // so each call gives a new name.
        return folder + "/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + "." + extension;
    }

    private void upload(String name, byte[] data, File file, String type) {
        // The address is read once, so the request and the listener use the same prefix even if
        // endPoint changes mid-upload.
        final String prefix = endPoint;
        new Thread(() -> {
            boolean ok = false;
            // With neither bytes nor a regular file, no request is sent and the failure path runs.
            if (data != null || file.isFile()) {
                MediaType mediaType = MediaType.parse(type);
                RequestBody body = data != null ? RequestBody.create(mediaType, data) : RequestBody.create(mediaType, file);
                Request request = new Request.Builder().url(prefix + name).put(body).build();
                try (Response response = client.newCall(request).execute()) {
                    // Any non-2xx reply counts as a failure, as does an IOException.
                    ok = response.isSuccessful();
                } catch (IOException e) {
                    LogUtils.i("OBSHandler", "upload failed: " + e.getMessage());
                }
            }
            final boolean uploaded = ok;
            // Callbacks run on the UI thread. Without a fail listener, a failure goes unreported.
            activity.runOnUiThread(() -> {
                if (uploaded) {
                    listener.savePicPath(name, prefix);
                } else if (failListener != null) {
                    failListener.uploadFail();
                }
            });
        }).start();
    }

    public interface OnUploadPicListener {
        void savePicPath(String objectName, String urlPrefix);
    }

    public interface OnUploadUrlListener {
        void savePicUrl(String url);
    }

    public interface OnUploadFailListener {
        void uploadFail();
    }
}
