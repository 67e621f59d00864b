// Stand-in for the Baidu face platform's face tracker settings: minimum face size, quality check,
// head angle thresholds (yaw, pitch, roll) and live verification.
package com.baidu.idl.face.platform;

public class FaceTracker {

    private int mMinFaceSize;
    private boolean mCheckQuality;
    private final int[] mEulerAngleThresholds = new int[3];
    private boolean mVerifyLive;

    public void set_min_face_size(int minFaceSize) {
        mMinFaceSize = minFaceSize;
    }

    public void set_isCheckQuality(boolean checkQuality) {
        mCheckQuality = checkQuality;
    }

    public void set_eulur_angle_thr(int yaw, int pitch, int roll) {
        mEulerAngleThresholds[0] = yaw;
        mEulerAngleThresholds[1] = pitch;
        mEulerAngleThresholds[2] = roll;
    }

    public void set_isVerifyLive(boolean verifyLive) {
        mVerifyLive = verifyLive;
    }

    public int getMinFaceSize() {
        return mMinFaceSize;
    }

    public boolean isCheckQuality() {
        return mCheckQuality;
    }

    public int[] getEulerAngleThresholds() {
        return mEulerAngleThresholds.clone();
    }

    public boolean isVerifyLive() {
        return mVerifyLive;
    }
}
