/*
 * Runs one face login. onCreate picks a new photo file and starts the camera app, onActivityResult
 * checks that a non-empty photo came back, onPhoto sends it to APIService.identify, and finishWith
 * packs the outcome into the result intent and closes the activity. photoFile and the identifying
 * flag are saved across recreation, so a restored activity reuses the same file. getLayoutId,
 * newPhotoFile and onPhoto are protected hooks, which FaceDetectActivity replaces.
 */
package com.zenrelin.mwms.facedistinguish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.exception.FaceError;
import com.zenrelin.mwms.facedistinguish.model.IdentifyResult;
import com.zenrelin.mwms.facedistinguish.utils.FileUtil;
import com.zenrelin.mwms.facedistinguish.utils.OnResultListener;
import com.zenrelin.mwms.utils.CameraUtil;
import com.zenrelin.mwms.utils.LogUtils;

import java.io.File;

/**
 * Takes a face photo with the camera app and asks the face service who it is. In: "trs" (true =
 * front camera), "showLog". Out: flat extras recognized, login_success, uid, user_info, score,
 * faceImagePath, error_code, error_msg, and the same in the "bundle" extra (score as text).
 */
public class DetectLoginActivity extends Activity {

    private static final int REQUEST_TAKE_PHOTO = 100;
    /* 相机朝向：1 前置，0 后置 */
    private static final String EXTRA_CAMERA_FACING = "android.intent.extras.CAMERA_FACING";
    /* 人脸库中没有匹配的用户 */
    private static final int USER_NOT_FOUND = 222207;

    /**
     * Set in onCreate before anything reads it, so onSaveInstanceState and finishWith use it
     * without a null check.
     */
    protected File photoFile;
    private boolean showLog;
    /**
     * Becomes true when identification starts and is never reset, since the activity finishes
     * right after the answer.
     */
    private boolean identifying;
    private TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        tvStatus = findViewById(R.id.tv_face_status);
        // Defaults to true, so status text and log lines appear unless the caller passes false.
        showLog = getIntent().getBooleanExtra("showLog", true);
        if (savedInstanceState != null && savedInstanceState.getString("photoPath") != null) {
            photoFile = new File(savedInstanceState.getString("photoPath"));
            // If the camera result had already been handled, identification runs again for the
            // same file; otherwise the camera's answer is still expected through onActivityResult.
            if (savedInstanceState.getBoolean("identifying")) {
                onPhoto(true);
            }
        } else {
            photoFile = newPhotoFile();
            takePhoto();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoFile.getAbsolutePath());
        outState.putBoolean("identifying", identifying);
    }

    protected int getLayoutId() {
        return R.layout.activity_detect_login;
    }

    protected File newPhotoFile() {
        return FileUtil.getSaveFile(this, System.currentTimeMillis() + "detect_face.jpg");
    }

    private void takePhoto() {
        Intent intent = CameraUtil.cameraIntent(this, photoFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Passed only when the caller set trs: true asks for 1 and false for 0; without trs, the
        // camera app's own choice stands.
        if (getIntent().hasExtra("trs")) {
            intent.putExtra(EXTRA_CAMERA_FACING, getIntent().getBooleanExtra("trs", false) ? 1 : 0);
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) {
            // Counts as not taken when the camera was cancelled, or returned OK with an empty
            // file; length() is also 0 for a missing file, and such a file is deleted before the
            // activity fails.
            boolean taken = resultCode == RESULT_OK && photoFile.length() > 0;
            if (!taken) {
                photoFile.delete();
            }
            onPhoto(taken);
        }
    }

    /**
     * The photo is taken (or not): identify the face in it.
     */
    protected void onPhoto(boolean taken) {
        if (!taken) {
            // A missing photo reuses the NETWORK_ERROR code, and recognized false makes the result
            // RESULT_CANCELED.
            finishWith(false, null, new FaceError(FaceError.NETWORK_ERROR, "未获取到人脸照片"));
            return;
        }
        tvStatus.setText(R.string.face_identifying);
        identifying = true;
        APIService.getInstance().identify(new OnResultListener<IdentifyResult>() {
            @Override
            public void onResult(IdentifyResult result) {
                log(result.getUserId() + " " + result.getUserInfo() + " " + result.getScore());
                finishWith(true, result, null);
            }

            @Override
            public void onError(FaceError error) {
                log(error.getErrorCode() + " " + error.getErrorMessage());
                // Example: an error equal to USER_NOT_FOUND gives recognized true but
                // login_success false, so the caller gets RESULT_OK with that error code; any
                // other error gives RESULT_CANCELED.
                finishWith(error.getErrorCode() == USER_NOT_FOUND, null, error);
            }
        }, photoFile);
    }

    private void log(String msg) {
        if (showLog) {
            LogUtils.i("DetectLoginActivity", msg);
            // Replaces the identifying text; with showLog false, the screen keeps that text until
            // the activity finishes.
            tvStatus.setText(msg);
        }
    }

    private void finishWith(boolean recognized, IdentifyResult result, FaceError error) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // Callers pass a non-null error whenever result is null, and the else branch relies on
        // that.
        boolean success = result != null;
        data.putExtra("recognized", recognized);
        data.putExtra("login_success", success);
        // The path is set even when the photo was deleted, so it may name a file that no longer
        // exists.
        data.putExtra("faceImagePath", photoFile.getAbsolutePath());
        bundle.putBoolean("recognized", recognized);
        bundle.putBoolean("login_success", success);
        bundle.putString("faceImagePath", photoFile.getAbsolutePath());
        if (success) {
            data.putExtra("uid", result.getUserId());
            data.putExtra("user_info", result.getUserInfo());
            data.putExtra("score", result.getScore());
            bundle.putString("uid", result.getUserId());
            bundle.putString("user_info", result.getUserInfo());
            bundle.putString("score", String.valueOf(result.getScore()));
        } else {
            data.putExtra("error_code", error.getErrorCode());
            data.putExtra("error_msg", error.getErrorMessage());
            bundle.putInt("error_code", error.getErrorCode());
            bundle.putString("error_msg", error.getErrorMessage());
        }
        data.putExtra("bundle", bundle);
        setResult(recognized ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
