package com.zenrelin.mwms.facedistinguish;

import com.zenrelin.mwms.R;

/**
 * The liveness check: the person takes their own photo with the camera app; the photo is kept as
 * FaceDetectActivity keeps it.
 */
public class FaceLivenessExpActivity extends FaceDetectActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_liveness;
    }
}
