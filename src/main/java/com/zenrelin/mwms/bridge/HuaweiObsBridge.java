/*
 * A React Native module with three upload entry points: a Base64 image, a Base64 image with
 * watermark lines, and a file path. Each call builds a fresh OBSHandler on the current activity
 * with two listeners. The success listener sends ("", fileName + path) and the failure listener
 * sends "上传失败", then the call starts the upload. Nothing is kept between calls, so concurrent
 * uploads each report to their own callback. The activity-event methods have empty bodies.
 */
package com.zenrelin.mwms.bridge;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.zenrelin.mwms.utils.OBSHandler;

import java.util.ArrayList;
import java.util.List;

public class HuaweiObsBridge extends ReactContextBaseJavaModule implements ActivityEventListener {

    public HuaweiObsBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void uploadBase64Img(String base64Str, String fileHint, final Callback callback) {
        final OBSHandler obsHandler = new OBSHandler(getCurrentActivity(), new OBSHandler.OnUploadPicListener() {
            @Override
            public void savePicPath(String path, String fileName) {
                // The second argument is fileName with path appended, in that order. An empty
                // first argument marks success.
                callback.invoke("", fileName + path);
            }
        },new OBSHandler.OnUploadFailListener() {
            @Override
            public void uploadFail() {
                callback.invoke("上传失败");
            }
        });
        obsHandler.handlerCrop(base64Str, fileHint);
    }

    @ReactMethod
    public void uploadBase64ImgWithWater(String base64Str, String fileHint, ReadableArray watermarks, final Callback callback) {
        final OBSHandler obsHandler = new OBSHandler(getCurrentActivity(), new OBSHandler.OnUploadPicListener() {
            @Override
            public void savePicPath(String path, String fileName) {
                callback.invoke("", fileName + path);
            }
        },new OBSHandler.OnUploadFailListener() {
            @Override
            public void uploadFail() {
                callback.invoke("上传失败");
            }
        });
        // The watermark array must hold at least two entries, because the first two are always
        // read. A third entry is taken only when the array has exactly three, so any entries
        // beyond the third are never read.
        List<String> watermarkList = new ArrayList<>();
        watermarkList.add(watermarks.getString(0));
        watermarkList.add(watermarks.getString(1));
        if (watermarks.size()==3){
            watermarkList.add(watermarks.getString(2));
        }
        obsHandler.handlerCropWithWater(base64Str, fileHint, watermarkList);
    }

    @ReactMethod
    public void uploadFile(String filePath, String fileType, final Callback callback) {
        // Each upload registers a failure listener, reporting ("上传失败").
        final OBSHandler obsHandler = new OBSHandler(getCurrentActivity(), new OBSHandler.OnUploadPicListener() {
            @Override
            public void savePicPath(String path, String fileName) {
                callback.invoke("", fileName + path);
            }
        },new OBSHandler.OnUploadFailListener() {
            @Override
            public void uploadFail() {
                callback.invoke("上传失败");
            }
        });
        // Unlike the two image methods, this one passes a local path and a type string to
        // OBSHandler instead of Base64 data.
        obsHandler.uploadFile(filePath,  fileType);
    }

    @Override
    public String getName() {
        return "HuaweiObsBridge";
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode,
                                 Intent data) {
    }

}
