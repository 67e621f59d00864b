/*
 * A React Native module that runs ID-card and bank-card capture through the Baidu OCR camera
 * screen and returns the results to JavaScript callbacks. Each launch method saves its callback
 * and a timestamped output path, then starts CameraActivity under its own request code.
 * onActivityResult uses that code to choose the next step: the front side goes through
 * recognizeIDCard, the bank card through recognizeBankCard, and the back side skips recognition.
 * Every successful path writes a resized copy of the photo to the cache directory and passes
 * (null, result, Base64 image) to the saved callback. The constructor requests the access token
 * asynchronously, and ocr refuses to run until that request has succeeded.
 */
package com.zenrelin.mwms.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.utils.ImageUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.facedistinguish.Config;
import com.zenrelin.mwms.facedistinguish.utils.Base64RequestBody;
import com.zenrelin.mwms.facedistinguish.utils.FileUtil;
import com.zenrelin.mwms.utils.LogUtils;
import com.zenrelin.mwms.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 描述：
 * 1.获取身份证 bank页面 camera页面
 * PS：所有的Context尽量不用activity.this 使用当前的getCurrentActivity()
 */
public class BaiduOcrBridge extends ReactContextBaseJavaModule implements ActivityEventListener {

    /**
     * These request codes let onActivityResult tell the three camera launches apart, so the values
     * must stay distinct from each other.
     */
    public static final int REQUEST_IDCARD_FRONT = 111;
    public static final int REQUEST_IDCARD_BACK = 112;
    public static final int REQUEST_BANK_CARD = 113;
    /**
     * Each callback is held from its launch until the matching result arrives. A second launch of
     * the same kind replaces the earlier callback.
     */
    Callback identifyIDcardCallback;
    Callback identifyBackIDcardCallback;
    Callback bankCardCallback;
    /**
     * This flag is set only from the token listener, which runs asynchronously after construction.
     * ocr checks it before sending a request.
     */
    boolean hasGotToken = false;
    /**
     * These fields hold the file paths CameraActivity writes the photos to. The result handler
     * reads them back, so each must be set before its request code returns.
     */
    private String mFrontPath;
    private String mBackPath;
    private String mBankCardPath;

    public BaiduOcrBridge(ReactApplicationContext reactContext) {
        super(reactContext);
        // Registering here is what routes the host activity's results into onActivityResult below.
        reactContext.addActivityEventListener(this);
        OCR.getInstance(reactContext).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                LogUtils.i("aa", "AK，SK方式获取token成功");
                // Until this runs, an ID-card front scan answers its callback with "ocr未初始化"
                // instead of calling the SDK.
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                // On failure the error is only logged and hasGotToken stays false, so front-side
                // scans keep being refused.
                error.printStackTrace();
                // 调用失败
                LogUtils.i("BB", "AK，SK方式获取token失败" + error.getMessage());
            }
        }, reactContext, Config.apiKey, Config.secretKey);
    }

    @ReactMethod
    public void identifyIDcard(Callback callback) {
        // The callback is stored before the activity check, so when no activity is available it is
        // kept but this call never invokes it.
        identifyIDcardCallback = callback;
        final Activity thisActivity = getCurrentActivity();
        if (thisActivity != null) {
            // The millisecond prefix makes each capture file distinct, giving names such as
            // "<millis>front_path.jpg".
            mFrontPath = FileUtil.getSaveFile(thisActivity, System.currentTimeMillis() + "front_path.jpg").getAbsolutePath();

            Intent intent = new Intent(thisActivity, CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                    mFrontPath);
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
            // The result comes back later through onActivityResult under REQUEST_IDCARD_FRONT.
            thisActivity.startActivityForResult(intent, REQUEST_IDCARD_FRONT);
        }
    }

    @ReactMethod
    public void identifyBackIDcard(Callback callback) {
        identifyBackIDcardCallback = callback;
        final Activity thisActivity = getCurrentActivity();
        if (thisActivity != null) {
            // This uses the same file-name pattern as the front capture. Only the stored path
            // field, the content type and the request code differ.
            mBackPath = FileUtil.getSaveFile(thisActivity, System.currentTimeMillis() + "front_path.jpg").getAbsolutePath();
            Intent intent = new Intent(thisActivity, CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                    mBackPath);
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
            thisActivity.startActivityForResult(intent, REQUEST_IDCARD_BACK);
        }
    }

    @ReactMethod
    public void identifyPayRollBankCard(Callback callback) {
        bankCardCallback = callback;
        final Activity thisActivity = getCurrentActivity();
        if (thisActivity != null) {
            // The bank-card photo path is built the same way and is read back under
            // REQUEST_BANK_CARD.
            mBankCardPath = FileUtil.getSaveFile(thisActivity, System.currentTimeMillis() + "front_path.jpg").getAbsolutePath();
            Intent intent = new Intent(thisActivity, CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                    mBankCardPath);
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_BANK_CARD);
            thisActivity.startActivityForResult(intent, REQUEST_BANK_CARD);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode,
                                 Intent data) {
        // contentType stays null when the camera returns no intent.
        String contentType = null;
        if (data != null) {
            contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
        }
        switch (requestCode) {
            case REQUEST_IDCARD_FRONT: {
                // The capture counts as done when the result code is RESULT_OK or the returned
                // intent carries a non-empty content type. Otherwise the callback receives a
                // single error string.
                if (resultCode == Activity.RESULT_OK || !TextUtils.isEmpty(contentType)) {
                    ocr("front", mFrontPath);
                } else {
                    identifyIDcardCallback.invoke("身份证正面识别失败");
                }
                break;
            }
            case REQUEST_IDCARD_BACK: {
                if (resultCode == Activity.RESULT_OK || !TextUtils.isEmpty(contentType)) {
                    File originFile = new File(mBackPath);
                    // The cache file is named by the current millisecond, so repeated captures do
                    // not overwrite each other.
                    File cacheFile = new File(getCurrentActivity().getCacheDir(), String.valueOf(System.currentTimeMillis()));
                    // The resized copy in the cache directory is what gets encoded. The original
                    // capture file is left in place.
                    ImageUtil.resize(originFile.getAbsolutePath(), cacheFile.getAbsolutePath(), 1280, 1280, 40);
                    try {
                        byte[] bytes = Base64RequestBody.readFile(cacheFile);
                        String base64Img = Base64.encodeToString(bytes, Base64.DEFAULT);
                        // For the back side the image is returned without any recognition call.
                        // The first argument is null to signal success.
                        identifyBackIDcardCallback.invoke(null, "123", base64Img);
                    } catch (IOException e) {
                        // An IOException here is only printed, and the callback is not invoked for
                        // this capture.
                        e.printStackTrace();
                    }
                } else {
                    identifyBackIDcardCallback.invoke("身份证反面识别失败");
                }
                break;
            }
            case REQUEST_BANK_CARD: {
                if (resultCode == Activity.RESULT_OK || !TextUtils.isEmpty(contentType)) {
                    System.out.println("dddd" + mBankCardPath);
                    // Recognition needs the current activity, because recBankCard uses it both for
                    // the SDK instance and for the cache directory.
                    if (getCurrentActivity() != null) {
                        recBankCard(mBankCardPath);
                    }
                } else {
                    bankCardCallback.invoke("银行卡识别失败");
                }
                break;
            }
        }
    }

    @Override
    public String getName() {
        return "BaiduOcrBridge";
    }

    /**
     * The saved callback receives (null, JSON, Base64 image) only when the SDK returns a non-empty
     * card number. A null result, an empty number or an SDK error shows a toast and leaves the
     * callback uninvoked.
     */
    private void recBankCard(String dd) {
        BankCardParams param = new BankCardParams();
        final File file = new File(dd);
        param.setImageFile(file);

        OCR.getInstance(getCurrentActivity()).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                if (result != null) {
                    // Both fields default to "" so that a missing value from the SDK reads the
                    // same as an empty one. Only the card number decides success.
                    String bankCardNumbers = "";
                    String bankName = "";
                    if (result.getBankCardNumber() != null && !TextUtils.isEmpty(result.getBankCardNumber())) {
                        bankCardNumbers = result.getBankCardNumber();
                    }
                    if (result.getBankName() != null && !TextUtils.isEmpty(result.getBankName())) {
                        bankName = result.getBankName();
                    }
                    if (TextUtils.isEmpty(bankCardNumbers)) {
                        ToastUtils.showShort(AppApplication.C_context, "识别不成功，请重新识别！");
                    } else {
                        File originFile = new File(file.getAbsolutePath());
                        File cacheFile = new File(getCurrentActivity().getCacheDir(), String.valueOf(System.currentTimeMillis()));
                        ImageUtil.resize(originFile.getAbsolutePath(), cacheFile.getAbsolutePath(), 1280, 1280, 40);
                        try {
                            byte[] bytes = Base64RequestBody.readFile(cacheFile);
                            String base64Img = Base64.encodeToString(bytes, Base64.DEFAULT);
                            // getJsonRes passes the SDK's raw JSON response through unchanged, so
                            // JavaScript parses the fields itself.
                            bankCardCallback.invoke(null, result.getJsonRes(), base64Img);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.showShort(AppApplication.C_context, "识别出错");
                }

            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.showShort(AppApplication.C_context, "不能识别！");
            }
        });
    }

    /**
     * The only caller passes "front" and mFrontPath. On success the saved ID-card callback gets
     * (null, JSON, Base64 image), and a null result sends "识别失败".
     */
    private void ocr(String idCardSide, String filePath) {
        if (!hasGotToken) {
            // Without a token the request is never sent, and the callback gets this single error
            // string.
            identifyIDcardCallback.invoke("ocr未初始化");
            return;
        }
        final File file = new File(filePath);
        final IDCardParams param = new IDCardParams();
        param.setImageFile(file);
        param.setIdCardSide(idCardSide);
        // Direction detection is enabled so the SDK can handle a rotated photo.
        param.setDetectDirection(true);
        param.setImageQuality(40);

        OCR.getInstance(getCurrentActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    File originFile = new File(file.getAbsolutePath());
                    File cacheFile = new File(getCurrentActivity().getCacheDir(), String.valueOf(System.currentTimeMillis()));
                    // The resize reuses the request's image quality, which is 40 as set above, so
                    // the returned image and the recognition request share that setting.
                    ImageUtil.resize(originFile.getAbsolutePath(), cacheFile.getAbsolutePath(), 1280, 1280, param.getImageQuality());
                    try {
                        byte[] bytes = Base64RequestBody.readFile(cacheFile);
                        String base64Img = Base64.encodeToString(bytes, Base64.DEFAULT);
                        identifyIDcardCallback.invoke(null, result.getJsonRes(), base64Img);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    identifyIDcardCallback.invoke("识别失败");

                }
            }

            @Override
            public void onError(OCRError error) {
                // An SDK error only shows a toast, so the JavaScript callback for this scan is
                // never called.
                ToastUtils.showShort(AppApplication.C_context, "图片不正确，请重新拍摄");
            }
        });
    }
}
