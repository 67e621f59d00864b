// Stand-in for the Baidu OCR SDK's IDCardParams: the photo of an ID card to read and its options.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    private File mImageFile;
    private String mIdCardSide;
    private boolean mDetectDirection;
    private int mImageQuality;

    public File getImageFile() {
        return mImageFile;
    }

    public void setImageFile(File imageFile) {
        mImageFile = imageFile;
    }

    public String getIdCardSide() {
        return mIdCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        mIdCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        mDetectDirection = detectDirection;
    }

    public int getImageQuality() {
        return mImageQuality;
    }

    public void setImageQuality(int imageQuality) {
        mImageQuality = imageQuality;
    }
}
