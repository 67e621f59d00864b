/*
 * Calls the face module's methods through ReactTestBase.call; each call ends in a callback answer
 * that is recorded as a list of its arguments. A face method starts a face screen for a result.
 * FaceCamera.recognise then plays the camera with a photo, or with null for a cancel, and returns
 * that screen's result to the host, which turns it into the answer. Success answers null first and
 * the data after it. Failures answer a single message, or a first value of "false" or "back" for
 * recognition.
 */
package com.zenrelin.mwms.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.JsonObject;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.facedistinguish.FaceCamera;
import com.zenrelin.mwms.facedistinguish.FaceDetectActivity;
import com.zenrelin.mwms.facedistinguish.FaceLivenessExpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import standin.backend.FaceImages;

public class BaiduFaceBridgeTest extends ReactTestBase {

    @Test
    public void theFaceChecksAnswerTheTakenFaceOrTheFailure() {
        openReactScreen();
        // Later asserts compare decoded base64 with these exact bytes, so the photo must pass
        // through unchanged.
        byte[] photo = FaceImages.png(1003);
        call("BaiduFaceBridge", "faceWithCommon", true);
        Intent started = startedForResult();
        assertEquals(FaceDetectActivity.class.getName(), started.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so this passes only if the extra is present and
        // set to false.
        assertFalse(started.getBooleanExtra("trs", true));
        FaceCamera.recognise(host, photo);
        List<Object> answer = answer();
        assertNull(answer.get(0));
        // On success the second answer value is an array whose first string is the photo in
        // base64.
        assertArrayEquals(photo, Base64.decode(((ReadableArray) answer.get(1)).getString(0), Base64.DEFAULT));

        call("BaiduFaceBridge", "faceWithLiveness", false);
        started = startedForResult();
        assertEquals(FaceLivenessExpActivity.class.getName(), started.getComponent().getClassName());
        // Null plays a cancelled camera; the liveness check then answers only the failure message.
        FaceCamera.recognise(host, null);
        assertEquals(Arrays.asList("人脸获取失败"), answer());
    }

    @Test
    public void aRegisteredFaceIsRecognisedAsItsUser() {
        openReactScreen();
        byte[] face = FaceImages.png(2001);
        String base64 = Base64.encodeToString(face, Base64.DEFAULT);
        // The name carries a trailing space, yet the stored user_info checked below has none, so
        // it is trimmed on the way.
        call("BaiduFaceBridge", "registerFace", base64, "2001", "赵新 ");
        List<Object> answer = answer();
        assertNull(answer.get(0));
        assertEquals(base64, ((ReadableArray) answer.get(1)).getString(0));
        // Looks the face up in the server's face store directly, which shows the registration
        // reached it.
        JsonObject found = server.faces().identify(face).getAsJsonObject("result");
        assertEquals("2001", found.get("user_id").getAsString());
        assertEquals("赵新", found.get("user_info").getAsString());

        call("BaiduFaceBridge", "faceRecognition", true);
        Intent started = startedForResult();
        assertEquals(DetectLoginActivity.class.getName(), started.getComponent().getClassName());
        FaceCamera.recognise(host, face);
        answer = answer();
        assertNull(answer.get(0));
        ReadableMap user = ((ReadableArray) answer.get(1)).getMap(0);
        // user_id comes back as a number although it was registered as the string "2001".
        assertEquals(2001, user.getInt("user_id"));
        assertEquals("赵新", user.getString("user_info"));
        assertTrue(user.getDouble("score") >= 80);
        // The photo in base64 is a third answer value, outside the array.
        assertArrayEquals(face, Base64.decode((String) answer.get(2), Base64.DEFAULT));
    }

    @Test
    public void recognitionAnswersFalseForAnUnknownFaceAndBackWithoutAPhoto() {
        openReactScreen();
        call("BaiduFaceBridge", "faceRecognition", false);
        // A face that was never registered answers "false" and an array whose first map holds the
        // error code.
        FaceCamera.recognise(host, FaceImages.png(9999));
        List<Object> answer = answer();
        assertEquals("false", answer.get(0));
        assertEquals(222207, ((ReadableArray) answer.get(1)).getMap(0).getInt("error_code"));

        call("BaiduFaceBridge", "faceRecognition", false);
        // A cancelled camera answers "back" with a one-element array.
        FaceCamera.recognise(host, null);
        answer = answer();
        assertEquals("back", answer.get(0));
        assertEquals(1, ((ReadableArray) answer.get(1)).size());
    }

    @Test
    public void getTokenAsksTheFaceServiceAndAnswersNothing() {
        openReactScreen();
        ShadowLog.clear();
        call("BaiduFaceBridge", "getToken");
        // getToken makes no callback answer, so a first entry logged under tag cd is what shows
        // the request came back.
        waitUntil(() -> !ShadowLog.getLogsForTag("cd").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("cd").get(0).msg.isEmpty());
        // No callback answer is expected at all.
        assertTrue(answers.isEmpty());
    }
}
