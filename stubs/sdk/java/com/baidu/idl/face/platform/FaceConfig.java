// Stand-in for the Baidu face platform's face configuration: which liveness actions are asked
// for, and how many of them at random.
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {

    private List<LivenessTypeEnum> mLivenessTypeList;
    private int mLivenessRandomCount;

    public List<LivenessTypeEnum> getLivenessTypeList() {
        return mLivenessTypeList;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        mLivenessTypeList = livenessTypeList;
    }

    public int getLivenessRandomCount() {
        return mLivenessRandomCount;
    }

    public void setLivenessRandomCount(int livenessRandomCount) {
        mLivenessRandomCount = livenessRandomCount;
    }
}
