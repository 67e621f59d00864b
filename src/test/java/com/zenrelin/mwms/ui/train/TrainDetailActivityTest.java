/*
 * Tests the training detail screen, both when opened by preview from the menu and when opened
 * directly. Preview lists the course fields and its videos, plays them one after another as each
 * one ends, and marks the row playing. Opening without a training id only shows a toast. Begin on
 * the screen continues an open record of the same training, once the device's place has been
 * resolved.
 */
package com.zenrelin.mwms.ui.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.zenrelin.mwms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class TrainDetailActivityTest extends TrainTestBase {

    @Test
    public void previewShowsTheCourseAndPlaysItsVideosOneAfterAnother() {
        TrainMenuActivity menu = openMenu();
        ListView courses = menu.findViewById(R.id.lv_train_list);
        waitUntil(() -> courses.getChildCount() > 0);
        // Opens the preview of the first course in the menu list.
        click(courses.getChildAt(0).findViewById(R.id.btn_item_train_preview));

        TrainDetailActivity detail = (TrainDetailActivity) startActivity(next(TrainDetailActivity.class));
        ListView videos = detail.findViewById(R.id.mlv_train_detail_video_list);
        VideoView video = detail.findViewById(R.id.vv_train_detail_video);
        waitUntil(() -> videos.getChildCount() == 2);
        assertEquals(Arrays.asList("安全教育", "安全教育", "进场三级安全教育", "30分钟"),
                texts(detail.findViewById(android.R.id.content)).subList(1, 5));
        assertEquals(Arrays.asList("视频1", "视频2"), texts(videos));
        assertTrue(videoPath(video).endsWith("obs/train/safety-1.mp4"));
        assertPlaying(videos, 0);

        // Ending the first video moves playback to the second. Ending the last one shows a toast
        // saying that all have played.
        endVideo(video);
        assertTrue(videoPath(video).endsWith("obs/train/safety-2.mp4"));
        assertPlaying(videos, 1);
        endVideo(video);
        assertTrue(toasted("视频已全部播放完成"));
    }

    /** The playing video's row is filled white on orange, the others orange on white. */
    private static void assertPlaying(ListView videos, int playing) {
        // Every row is checked, not only the playing one. Colours compare as ARGB ints: 0xFFFFFFFF
        // is white and 0xFFF08300 is orange.
        for (int i = 0; i < videos.getChildCount(); i++) {
            TextView row = videos.getChildAt(i).findViewById(R.id.tv_train_material_vidoe_text);
            assertEquals(i == playing ? 0xFFFFFFFF : 0xFFF08300, row.getCurrentTextColor());
        }
    }

    @Test
    public void aPreviewWithoutATrainingSaysSo() {
        loginLeader();
        // The intent carries no training id, which the screen reports with a toast.
        startActivity(new Intent(RuntimeEnvironment.getApplication(), TrainDetailActivity.class));
        assertTrue(toasted("培训id错误"));
    }

    @Test
    public void beginFromThePreviewContinuesTheStudyOfAnOpenRecord() {
        placeDevice();
        loginLeader();
        // A record of training 2 in State 1 already exists, so begin goes straight to its
        // material.
        int id = addRecord(2, 1, 1001).get("RecordId").getAsInt();
        TrainDetailActivity.navTrainDetailActivity(RuntimeEnvironment.getApplication(), 2, "技术交底", "钢筋绑扎技术交底");
        TrainDetailActivity detail = (TrainDetailActivity) startActivity(next(TrainDetailActivity.class));
        // Begin needs the address resolved from the device's position, so the test waits for it
        // first.
        waitUntil(() -> detail.getAddress() != null);
        click(detail.findViewById(R.id.btn_train_detail_begin));
        Intent material = next(TrainMaterialActivity.class);
        assertEquals(id, material.getIntExtra("recordId", 0));
        assertEquals("钢筋绑扎技术交底", material.getStringExtra("title"));
    }
}
