// Stand-in for the Baidu face platform's FaceSDKManager: holds the face settings the app makes
// (liveness actions, tracker thresholds). No face engine runs here.
package com.baidu.idl.face.platform;

public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private final FaceConfig mFaceConfig = new FaceConfig();
    private final FaceTracker mFaceTracker = new FaceTracker();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public FaceTracker getFaceTracker() {
        return mFaceTracker;
    }
}
