/*
 * Covers the face sign-up of a training record. The test opens the sign-up screen for a record
 * added to the server, starts a scan, feeds a photo through FaceCamera.recognise and reads the
 * result dialog. The dialog either scans again or ends sign-up. Ending leads to the sign-up info
 * screen and, once that returns OK, to the study material. The info screen is also tested for its
 * team grouping, for needing a scene photo before training begins, and for keeping the camera
 * photo across a screen turn.
 */
package com.zenrelin.mwms.ui.train;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.facedistinguish.FaceCamera;
import com.zenrelin.mwms.utils.CameraUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import standin.backend.FaceImages;

public class SignUpActivityTest extends TrainTestBase {

    private SignUpActivity openSignUp(int recordId) {
        loginLeader();
        SignUpActivity.navSignUpActivity(RuntimeEnvironment.getApplication(), recordId, ADDRESS, "进场三级安全教育");
        // navSignUpActivity starts the screen from the application context. The test takes that
        // intent from the started-activity queue and launches it itself.
        return (SignUpActivity) startActivity(next(SignUpActivity.class));
    }

    /** The face scan the sign-up started: the camera takes this photo (null: cancelled); returns the dialog's texts. */
    private static List<String> scanFace(SignUpActivity signUp, byte[] photo) {
        // The previous result dialog can still be the latest one, so the wait asks for a dialog
        // that is both different and showing.
        Dialog before = ShadowDialog.getLatestDialog();
        FaceCamera.recognise(signUp, photo);
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return dialog();
    }

    @Test
    public void aRecognisedWorkerIsSignedUpAndEndingGoesOnToTheMaterial() {
        int id = addRecord(1, 0).get("RecordId").getAsInt();
        SignUpActivity signUp = openSignUp(id);
        // The front-camera option is selected first. The detection intent started next carries trs
        // set to true.
        click(signUp.findViewById(R.id.rg_sign_up_camera_front));
        click(signUp.findViewById(R.id.ll_sign_up));
        Intent detect = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(DetectLoginActivity.class.getName(), detect.getComponent().getClassName());
        assertTrue(detect.getBooleanExtra("trs", false));

        assertEquals(Arrays.asList("李军培训报名成功", "继续报名", "结束报名"), scanFace(signUp, FaceImages.png(1003)));
        JsonObject signed = record(id).getAsJsonArray("SignUps").get(0).getAsJsonObject();
        assertEquals(1003, signed.get("WorkerID").getAsInt());
        // The stored FaceFile key must resolve to exactly the bytes that were scanned.
        assertArrayEquals(FaceImages.png(1003), server.objects().resolve(signed.get("FaceFile").getAsString()));

        clickInDialog("结束报名");
        Intent info = next(SignUpInfoActivity.class);
        assertEquals(id, info.getIntExtra("recordId", 0));
        // Returning RESULT_OK from the info screen finishes sign-up and opens the material for the
        // same record.
        shadowOf(signUp).receiveResult(info, Activity.RESULT_OK, null);
        assertTrue(signUp.isFinishing());
        assertEquals(id, next(TrainMaterialActivity.class).getIntExtra("recordId", 0));
    }

    @Test
    public void theDialogTellsWhyAFaceWasNotSignedUpAndScansAgain() {
        // Worker 1003 is already signed up when the record is created.
        int id = addRecord(1, 0, 1003).get("RecordId").getAsInt();
        SignUpActivity signUp = openSignUp(id);
        click(signUp.findViewById(R.id.ll_sign_up));
        // A face of an unknown worker (4242) is refused as not on site.
        assertEquals("该工人未人场", scanFace(signUp, FaceImages.png(4242)).get(0));

        clickInDialog("继续报名");
        // A null photo stands for a cancelled capture and reports that no face was found.
        assertEquals("未识别到人脸", scanFace(signUp, null).get(0));

        clickInDialog("继续报名");
        assertEquals("李军已报名", scanFace(signUp, FaceImages.png(1003)).get(0));
        // A repeated scan of worker 1003 is refused, and the record still holds one sign-up.
        assertEquals(1, record(id).getAsJsonArray("SignUps").size());
    }

    @Test
    public void signUpInfoShowsTheTeamsAndBeginsOnceTheScenePhotoIsUp() {
        loginLeader();
        // Workers 1001 and 1003 share a team and 1004 is in another, so the grouped list shows a
        // header with a count per team.
        int id = addRecord(1, 0, 1001, 1003, 1004).get("RecordId").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpInfoActivity.class).putExtra("recordId", id);
        SignUpInfoActivity info = (SignUpInfoActivity) startActivity(intent);
        TextView count = info.findViewById(R.id.tv_sign_up_info_count);
        waitUntil(() -> "本次培训共报名3人".contentEquals(count.getText()));
        ListView teams = info.findViewById(R.id.mlv_sign_up_info_list);
        assertEquals(Arrays.asList("钢筋班组已报名2人", "张伟", "李军", "木工班组已报名1人", "刘芳"), texts(teams));

        click(info.findViewById(R.id.btn_sign_up_info_begin));
        // Begin without a scene photo only shows a toast.
        assertTrue(toasted("请现拍摄现场图片"));

        click(info.findViewById(R.id.ll_sign_up_info_add_photo));
        byte[] scene = FaceImages.png(7);
        answerCamera(info, MediaStore.ACTION_IMAGE_CAPTURE, scene);
        // The scene photo passes through capture and then crop. The add-photo view hides once the
        // upload is stored.
        answerCamera(info, "com.android.camera.action.CROP", scene);
        waitUntil(() -> info.findViewById(R.id.ll_sign_up_info_add_photo).getVisibility() == View.GONE);
        assertArrayEquals(scene, server.objects().resolve(record(id).get("ScenePicture").getAsString()));

        click(info.findViewById(R.id.btn_sign_up_info_begin));
        waitUntil(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // With the photo in place, begin finishes with RESULT_OK and sets the record's State to 1.
        assertEquals(1, record(id).get("State").getAsInt());

        // Tapping the second face of the first team opens the list of that team's sign-ups.
        tap(((ViewGroup) teams.getChildAt(0).findViewById(R.id.nsgv_train_Info_worker_face)).getChildAt(1));
        Activity details = startActivity(next(SignUpInfoDetailsActivity.class));
        assertEquals(Arrays.asList("张伟", "李军"), texts(details.findViewById(R.id.gv_sign_info_details)));
    }

    @Test
    public void aScenePhotoTakenWhileTheScreenTurnsIsStillUploaded() {
        loginLeader();
        int id = addRecord(1, 0, 1001).get("RecordId").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpInfoActivity.class).putExtra("recordId", id);
        ActivityController<SignUpInfoActivity> controller = Robolectric.buildActivity(SignUpInfoActivity.class, intent).setup();
        click(controller.get().findViewById(R.id.ll_sign_up_info_add_photo));
        byte[] scene = FaceImages.png(7);
        SignUpInfoActivity info = turnWhileTheCameraIsOpen(controller, scene);
        // The crop works on the photo the camera took.
        assertTrue(CameraUtil.getPhotoFile(info, "SignUpInfo" + id).exists());
        answerCamera(info, "com.android.camera.action.CROP", scene);
        waitUntil(() -> info.findViewById(R.id.ll_sign_up_info_add_photo).getVisibility() == View.GONE);
        assertArrayEquals(scene, server.objects().resolve(record(id).get("ScenePicture").getAsString()));
    }
}
