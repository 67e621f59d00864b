// Stand-in for the Baidu OCR UI's CameraActivity, the device's camera part: it is handed the path
// the photo of a card must be at (KEY_OUTPUT_FILE_PATH) and the kind of card (KEY_CONTENT_TYPE).
// No camera here: it finishes at once with RESULT_OK and the content type echoed when a photo is
// at the output path, else RESULT_CANCELED. Under Robolectric a test supplies the result through
// the shadow of the calling activity.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (outputPath != null && new File(outputPath).isFile()) {
            Intent result = new Intent();
            result.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
