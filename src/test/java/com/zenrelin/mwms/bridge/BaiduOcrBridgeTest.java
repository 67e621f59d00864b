/*
 * Tests the OCR module's card readers. Each call starts the card camera screen for a result. The
 * helpers check the requested card type, write an image of a card with the given text lines to the
 * output path named in the intent, run that camera screen and hand its result back to the host.
 * Answers are checked as a JSON string of the fields read plus the photo in base64, or as a
 * failure message or a retry toast.
 */
package com.zenrelin.mwms.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.baidu.ocr.ui.camera.CameraActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public class BaiduOcrBridgeTest extends ReactTestBase {

    @Test
    public void identifyIDcardAnswersTheFieldsReadFromTheCard() throws Exception {
        openReactScreen();
        call("BaiduOcrBridge", "identifyIDcard");
        // The content type must be the ID front one; the lines are the text printed on the card
        // image.
        photograph(startedForResult(), CameraActivity.CONTENT_TYPE_ID_CARD_FRONT,
                "姓名 王强", "性别 男 民族 汉", "出生 1985年3月12日", "住址 北京市朝阳区建国路88号", "公民身份号码 110105198503121234");
        List<Object> answer = answer();
        assertNull(answer.get(0));
        // The second answer value is a JSON string, not a map, so it is parsed here.
        JSONObject card = new JSONObject((String) answer.get(1));
        assertEquals("王强", card.getString("name"));
        assertEquals("男", card.getString("sex"));
        assertEquals("110105198503121234", card.getString("idNumber"));
        assertEquals("front", card.getString("idCardSide"));
        // Only that some photo bytes came back is checked, not their content.
        assertTrue(Base64.decode((String) answer.get(2), Base64.DEFAULT).length > 0);
    }

    @Test
    public void identifyBackIDcardAnswersThePhotoOrTheFailureWhenNoneIsTaken() throws Exception {
        openReactScreen();
        call("BaiduOcrBridge", "identifyBackIDcard");
        photograph(startedForResult(), CameraActivity.CONTENT_TYPE_ID_CARD_BACK, "中华人民共和国", "居民身份证");
        List<Object> answer = answer();
        assertNull(answer.get(0));
        // The back side answers a fixed "123" in place of the fields read from the card.
        assertEquals("123", answer.get(1));
        assertTrue(Base64.decode((String) answer.get(2), Base64.DEFAULT).length > 0);

        call("BaiduOcrBridge", "identifyBackIDcard");
        // No image is written to the output path this time, and the call answers the back-side
        // failure message.
        camera(startedForResult());
        assertEquals(Arrays.asList("身份证反面识别失败"), answer());
    }

    @Test
    public void identifyPayRollBankCardAnswersTheNumberAndBankOrAsksAgainWithoutANumber() throws Exception {
        openReactScreen();
        call("BaiduOcrBridge", "identifyPayRollBankCard");
        photograph(startedForResult(), CameraActivity.CONTENT_TYPE_BANK_CARD, "中国建设银行", "6217 0012 3456 7890 123");
        JSONObject card = new JSONObject((String) answer().get(1));
        // Spaces are dropped from the printed number: "6217 0012 3456 7890 123" becomes
        // "6217001234567890123".
        assertEquals("6217001234567890123", card.getString("cardNumber"));
        assertEquals("中国建设银行", card.getString("bankName"));

        call("BaiduOcrBridge", "identifyPayRollBankCard");
        // This card has no number line, so the module shows the retry toast and makes no callback
        // answer, which leaves answers empty.
        photograph(startedForResult(), CameraActivity.CONTENT_TYPE_BANK_CARD, "中国建设银行", "龙卡通");
        waitUntil(() -> toasted("识别不成功，请重新识别！"));
        assertTrue(answers.isEmpty());
    }

    /** Writes a photo of a card with these lines where the camera was told to, then takes it. */
    private void photograph(Intent started, String contentType, String... lines) throws IOException {
        // Stops the test early if the module asked the camera for the wrong card type.
        assertEquals(contentType, started.getStringExtra(CameraActivity.KEY_CONTENT_TYPE));
        // The image is written before the camera screen starts, so the file is already in place
        // when that screen returns.
        Files.write(Paths.get(started.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH)), card(lines));
        camera(started);
    }

    /** Opens the camera screen and hands its result to the host. */
    private void camera(Intent started) {
        Activity camera = startActivity(started);
        // The result code and data are whatever the camera screen set, handed on as Android would
        // deliver them.
        result(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }
}
