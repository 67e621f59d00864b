/*
 * Runs the study step of a training record: the material screen plays the course videos in order,
 * and next closes the study. Closing the study updates the record and its sign-ups on the server,
 * then shows the QR code screen, which its own button closes.
 */
package com.zenrelin.mwms.ui.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class TrainMaterialActivityTest extends TrainTestBase {

    @Test
    public void theMaterialPlaysInOrderAndNextEndsTheStudyWithTheQrCode() {
        loginLeader();
        // In State 1, addRecord gives both sign-ups (workers 1001 and 1004) State 0.
        int id = addRecord(1, 1, 1001, 1004).get("RecordId").getAsInt();
        TrainMaterialActivity.navTrainMaterialActivity(RuntimeEnvironment.getApplication(), id, "进场三级安全教育");
        TrainMaterialActivity material = (TrainMaterialActivity) startActivity(next(TrainMaterialActivity.class));
        ListView videos = material.findViewById(R.id.mlv_train_material_video_list);
        VideoView video = material.findViewById(R.id.vv_train_material);
        waitUntil(() -> videos.getChildCount() == 2);
        assertEquals(Arrays.asList("视频1", "视频2"), texts(videos));
        assertTrue(videoPath(video).endsWith("obs/train/safety-1.mp4"));
        endVideo(video);
        assertTrue(videoPath(video).endsWith("obs/train/safety-2.mp4"));
        endVideo(video);
        assertTrue(toasted("视频已全部播放完成"));

        click(material.findViewById(R.id.btn_train_material_next));
        // The update is asynchronous, so the store is read only once the screen is finishing.
        waitUntil(material::isFinishing);
        JsonObject record = record(id);
        assertEquals(2, record.get("State").getAsInt());
        // Next sets the record's State to 2 and the second sign-up's State to 1.
        assertEquals(1, record.getAsJsonArray("SignUps").get(1).getAsJsonObject().get("State").getAsInt());

        QrCodeShowActivity qr = (QrCodeShowActivity) startActivity(next(QrCodeShowActivity.class));
        // The QR image must be created from the train_qr mipmap resource.
        assertEquals(R.mipmap.train_qr, shadowOf(((ImageView) qr.findViewById(R.id.iv_qr_code_img)).getDrawable()).getCreatedFromResId());
        click(qr.findViewById(R.id.btn_qr_code_show_finish));
        assertTrue(qr.isFinishing());
    }
}
