/*
 * Exposes face capture, liveness detection, face recognition, face registration and access-token
 * retrieval to React Native. The constructor registers the module for activity results and sets
 * liveness actions and tracking thresholds on the face SDK singleton. faceWithCommon,
 * faceWithLiveness and faceRecognition store their JS callback in a field and start an activity
 * for result, with a request code chosen by camera side. onActivityResult then matches that code,
 * reads the captured image, Base64-encodes it, deletes the file and invokes the stored callback.
 * registerFace and getToken call APIService asynchronously instead. The callback fields and the
 * per-instance file names are shared state across these calls.
 */
package com.zenrelin.mwms.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.zenrelin.mwms.facedistinguish.APIService;
import com.zenrelin.mwms.facedistinguish.Config;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.facedistinguish.FaceDetectActivity;
import com.zenrelin.mwms.facedistinguish.FaceLivenessExpActivity;
import com.zenrelin.mwms.facedistinguish.exception.FaceError;
import com.zenrelin.mwms.facedistinguish.model.AccessToken;
import com.zenrelin.mwms.facedistinguish.model.RegResult;
import com.zenrelin.mwms.facedistinguish.utils.Base64RequestBody;
import com.zenrelin.mwms.facedistinguish.utils.FileUtil;
import com.zenrelin.mwms.facedistinguish.utils.ImageSaveUtil;
import com.zenrelin.mwms.facedistinguish.utils.ImageUtil;
import com.zenrelin.mwms.facedistinguish.utils.OnResultListener;
import com.zenrelin.mwms.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BaiduFaceBridge extends ReactContextBaseJavaModule implements ActivityEventListener {

    public BaiduFaceBridge(ReactApplicationContext reactContext) {
        super(reactContext);
        // One timestamp names both capture keys and the registration file. The names stay fixed
        // for the module's lifetime, so every registration overwrites the same JPEG.
        long time = System.currentTimeMillis();
        face_file_path1 = "face1-" + time;
        face_file_path2 = "face1-" + time;
        registerFile = FileUtil.getSaveFile(reactContext, time + "register_file.jpg").getAbsolutePath();
        // Without this registration onActivityResult is never called and the capture callbacks
        // never fire.
        reactContext.addActivityEventListener(this);
        // Five action types are offered to the SDK's face config, and a random count of 2 is set
        // alongside them.
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadLeft);
        livenessList.add(LivenessTypeEnum.HeadUp);
        livenessList.add(LivenessTypeEnum.HeadRight);
        FaceSDKManager.getInstance().getFaceConfig().setLivenessTypeList(livenessList);
        FaceSDKManager.getInstance().getFaceConfig().setLivenessRandomCount(2);
        // Tracker settings: minimum face size 200, quality checking on, 15 for each of the three
        // Euler-angle thresholds, and live verification on.
        FaceSDKManager.getInstance().getFaceTracker().set_min_face_size(200);
        FaceSDKManager.getInstance().getFaceTracker().set_isCheckQuality(true);
        FaceSDKManager.getInstance().getFaceTracker().set_eulur_angle_thr(15, 15, 15);
        FaceSDKManager.getInstance().getFaceTracker().set_isVerifyLive(true);
    }

    /**
     * These initializers run before the constructor body, so the empty strings are always replaced
     * by the timestamped names.
     */
    private String face_file_path1 = "";
    private String face_file_path2 = "";
    private String registerFile = "";
    /**
     * onActivityResult receives results for every activity in this React context. Only codes 11 to
     * 16 are handled and others fall to default, so these values must not collide with request
     * codes used elsewhere.
     */
    public static final int REQUEST_FACE_COMMON_FRONT = 11;
    public static final int REQUEST_FACE_COMMON_BANK = 12;
    public static final int REQUEST_FACE_LIVENESS_FRONT = 13;
    public static final int REQUEST_FACE_LIVENESS_BANK = 14;
    public static final int REQUEST_FACE_RECOGNITION_FRONT = 15;
    public static final int REQUEST_FACE_RECOGNITION_BANK = 16;
    /**
     * Each field keeps only the latest callback passed from JS. A React Native callback may be
     * invoked only once, so each capture request is answered at most once.
     */
    Callback faceWithCommon;
    Callback faceWithLiveness;
    Callback registerFace;
    Callback faceRecognition;
    Callback getToken;

    //普通检测
    @ReactMethod
    public void faceWithCommon(Boolean isFront, Callback _faceWithCommon) {
        // The two capture keys are passed to FaceDetectActivity. isFront false sends trs true and
        // uses REQUEST_FACE_COMMON_BANK; the camera side changes only that extra and the request
        // code. With no current activity the callback is stored but never invoked.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            faceWithCommon = _faceWithCommon;
            Intent intent = new Intent(currentActivity, FaceDetectActivity.class);
            intent.putExtra("file_path1", face_file_path1);
            intent.putExtra("file_path2", face_file_path2);
            if (isFront) {
                intent.putExtra("trs", false);
                intent.putExtra("showLog", false);
                currentActivity.startActivityForResult(intent, REQUEST_FACE_COMMON_FRONT);
            } else {
                intent.putExtra("trs", true);
                intent.putExtra("showLog", false);
                currentActivity.startActivityForResult(intent, REQUEST_FACE_COMMON_BANK);
            }
        }
    }

    //活体检测
    @ReactMethod
    public void faceWithLiveness(Boolean isFront, Callback _faceWithLiveness) {
        // Same flow as faceWithCommon, but it starts FaceLivenessExpActivity and uses the liveness
        // request codes, so the result goes to faceWithLiveness.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            faceWithLiveness = _faceWithLiveness;
            Intent intent = new Intent(currentActivity, FaceLivenessExpActivity.class);
            intent.putExtra("file_path1", face_file_path1);
            intent.putExtra("file_path2", face_file_path2);
            if (isFront) {
                intent.putExtra("trs", false);
                intent.putExtra("showLog", false);
                currentActivity.startActivityForResult(intent, REQUEST_FACE_LIVENESS_FRONT);
            } else {
                intent.putExtra("trs", true);
                intent.putExtra("showLog", false);
                currentActivity.startActivityForResult(intent, REQUEST_FACE_LIVENESS_BANK);
            }
        }
    }

    //注册人脸
    @ReactMethod
    public void registerFace(String bestImageStr, String userId, String userName, Callback _registerFace) {
        // The Base64 image is decoded and saved to registerFile before the activity check.
        // APIService.reg then uploads that file with the user id and the trimmed name. Success
        // returns the original Base64 string in a one-element array as the second argument.
        // Failure passes only the error message as the first argument.
        registerFace = _registerFace;
        ImageUtil.saveBitmap(registerFile, ImageUtil.base642bitmap(bestImageStr));
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            APIService.getInstance().reg(new OnResultListener<RegResult>() {
                @Override
                public void onResult(RegResult result) {
                    WritableArray writableArray = Arguments.createArray();
                    writableArray.pushString(bestImageStr);
                    _registerFace.invoke(null, writableArray);
                }

                @Override
                public void onError(FaceError error) {
                    _registerFace.invoke(error.getErrorMessage());
                }
            }, new File(registerFile), userId, userName.trim());
        }

    }

    //人脸识别
    @ReactMethod
    public void faceRecognition(Boolean isFront, Callback _faceRecognition) {
        // Unlike the other capture methods, no file keys are sent; DetectLoginActivity returns its
        // outcome in the result intent, which onActivityResult reads.
        faceRecognition = _faceRecognition;
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, DetectLoginActivity.class);
            if (isFront) {
                intent.putExtra("trs", false);
                intent.putExtra("showLog", false);
                currentActivity.startActivityForResult(intent, REQUEST_FACE_RECOGNITION_FRONT);
            } else {
                intent.putExtra("trs", true);
                intent.putExtra("showLog", false);
                currentActivity.startActivityForResult(intent, REQUEST_FACE_RECOGNITION_BANK);
            }

        }
    }

    //获取token
    @ReactMethod
    public void getToken(Callback _getToken) {
        // Requests an access token through APIService with the key pair from Config. Success logs
        // the token and failure logs the error message.
        Activity currentActivity = getCurrentActivity();
        APIService.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtils.i("cd", result.getAccessToken());
            }

            @Override
            public void onError(FaceError error) {
                LogUtils.i("cds", error.getErrorMessage());
            }
        }, currentActivity, Config.apiKey, Config.secretKey);
    }


    @Override
    public String getName() {
        return "BaiduFaceBridge";
    }


    /**
     * resultCode is not checked, so a cancelled capture still reaches the file lookup and reports
     * an empty path as an error string. Callbacks follow an error-first convention: null then an
     * array on success, or a message or status string on failure.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_FACE_COMMON_FRONT://普通检测_前置
            case REQUEST_FACE_COMMON_BANK://普通检测_后置
                try {
                    // The liveness branch also looks up face_file_path1, so both capture flows
                    // read the image saved under that key.
                    String filePath = ImageSaveUtil.loadCameraBitmapPath(getCurrentActivity(), face_file_path1);
                    if (!TextUtils.isEmpty(filePath)) {
                        byte[] bytes = Base64RequestBody.readFile(filePath);
                        // Base64.DEFAULT inserts line breaks roughly every 76 characters, and JS
                        // receives the string with those breaks.
                        String content = Base64.encodeToString(bytes, Base64.DEFAULT);
                        // The image is deleted once it has been read, so a later capture cannot
                        // return a stale file.
                        new File(filePath).delete();
                        WritableArray writableArray = Arguments.createArray();
                        writableArray.pushString(content);
                        faceWithCommon.invoke(null, writableArray);
                    } else {
                        faceWithCommon.invoke("人脸获取失败");
                    }
                } catch (IOException e) {
                    // On a read failure the stack trace is printed and no callback is invoked.
                    e.printStackTrace();
                }
                break;
            case REQUEST_FACE_LIVENESS_FRONT://活体检测_前置
            case REQUEST_FACE_LIVENESS_BANK://活体检测_后置
                try {
                    String filePath = ImageSaveUtil.loadCameraBitmapPath(getCurrentActivity(), face_file_path1);
                    if (!TextUtils.isEmpty(filePath)) {
                        byte[] bytes = Base64RequestBody.readFile(filePath);
                        String content = Base64.encodeToString(bytes, Base64.DEFAULT);
                        new File(filePath).delete();
                        WritableArray writableArray = Arguments.createArray();
                        writableArray.pushString(content);
                        faceWithLiveness.invoke(null, writableArray);
                    } else {
                        faceWithLiveness.invoke("人脸获取失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_FACE_RECOGNITION_FRONT://人脸识别_前置
            case REQUEST_FACE_RECOGNITION_BANK://人脸识别_后置
                // A null result intent produces no callback at all.
                if (null != data) {
                    // There are three outcomes. Recognized and logged in sends null, a map of
                    // score, user id and user info, and the image. Recognized but not logged in
                    // sends "false", an error map and the image. Not recognized sends "back" and
                    // an error map, without an image.
                    if (data.getBooleanExtra("recognized", false)) {
                        boolean isSuccess = data.getBooleanExtra("login_success", false);
                        String faceImagePath = data.getStringExtra("faceImagePath");
                        String base64 = null;
                        try {
                            // base64 stays null if reading fails, and null is then passed to JS as
                            // the third argument.
                            base64 = Base64.encodeToString(Base64RequestBody.readFile(faceImagePath), Base64.DEFAULT);
                            new File(faceImagePath).delete();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (isSuccess) {
                            // uid must be a decimal string that fits in an int, because
                            // Integer.parseInt throws otherwise.
                            int userId = Integer.parseInt(data.getStringExtra("uid"));
                            String userInfo = data.getStringExtra("user_info");
                            double score = data.getDoubleExtra("score", 0);
                            WritableMap writableMap = Arguments.createMap();
                            writableMap.putDouble("score", score);
                            writableMap.putInt("user_id", userId);
                            writableMap.putString("user_info", userInfo);
                            WritableArray writableArray = Arguments.createArray();
                            writableArray.pushMap(writableMap);
                            faceRecognition.invoke(null, writableArray, base64);
                        } else {
                            int errorcode = data.getIntExtra("error_code", 0);
                            String error_msg = data.getStringExtra("error_msg");
                            WritableMap writableMap = Arguments.createMap();
                            // The int error code is stored with putDouble, and JS reads it as an
                            // ordinary number.
                            writableMap.putDouble("error_code", errorcode);
                            writableMap.putString("error_msg", error_msg);
                            WritableArray writableArray = Arguments.createArray();
                            writableArray.pushMap(writableMap);
                            faceRecognition.invoke("false", writableArray, base64);
                        }
                    } else {
                        int errorcode = data.getIntExtra("error_code", 0);
                        String error_msg = data.getStringExtra("error_msg");
                        WritableMap writableMap = Arguments.createMap();
                        writableMap.putDouble("error_code", errorcode);
                        writableMap.putString("error_msg", error_msg);
                        WritableArray writableArray = Arguments.createArray();
                        writableArray.pushMap(writableMap);
                        faceRecognition.invoke("back", writableArray);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Required by ActivityEventListener; intents are not handled here.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }
}
