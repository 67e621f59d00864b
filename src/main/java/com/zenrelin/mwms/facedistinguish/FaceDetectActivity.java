package com.zenrelin.mwms.facedistinguish;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.utils.ImageSaveUtil;

import java.io.File;

/**
 * Takes a face photo with the camera app and keeps it as the best image under the "file_path1"
 * name, where ImageSaveUtil.loadCameraBitmapPath finds it.
 */
public class FaceDetectActivity extends DetectLoginActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_detect;
    }

    @Override
    protected File newPhotoFile() {
        return ImageSaveUtil.cameraBitmapFile(this, getIntent().getStringExtra("file_path1"));
    }

    @Override
    protected void onPhoto(boolean taken) {
        setResult(taken ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
