// Stand-in for the Baidu OCR SDK's BankCardParams: the photo of a bank card to read.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {

    private File mImageFile;

    public File getImageFile() {
        return mImageFile;
    }

    public void setImageFile(File imageFile) {
        mImageFile = imageFile;
    }
}
