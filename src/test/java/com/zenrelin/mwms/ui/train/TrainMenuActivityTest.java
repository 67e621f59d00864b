/*
 * Tests the training menu and the record detail screen it opens. The first tab lists the courses,
 * and begin creates a record with the device's place and opens sign-up. The second tab pages
 * records newest first, ten to a page, with pull-up for more and pull-down to refresh. Record
 * details show pass rates per team, the faces, and the videos. The record's State decides the
 * detail screen's buttons.
 */
package com.zenrelin.mwms.ui.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.TrainRecordBean;
import com.zenrelin.mwms.listview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class TrainMenuActivityTest extends TrainTestBase {

    @Test
    public void theFirstTabListsTheCourses() {
        TrainMenuActivity menu = openMenu();
        ListView list = menu.findViewById(R.id.lv_train_list);
        // Three courses are listed. Only the first two rows are checked field by field.
        waitUntil(() -> list.getCount() == 3);
        assertEquals("培训资料", text(menu, R.id.tv_title));
        assertEquals(Arrays.asList("安全教育", "进场三级安全教育", "30分钟", "预览", "开始"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("技术交底", "钢筋绑扎技术交底", "20分钟", "预览", "开始"), texts(list.getChildAt(1)));
    }

    @Test
    public void beginOpensARecordAndItsSignUpWhereTheDeviceIs() {
        placeDevice();
        TrainMenuActivity menu = openMenu();
        ListView list = menu.findViewById(R.id.lv_train_list);
        waitUntil(() -> list.getChildCount() > 0);
        // btn_item_train_beigen is the begin button of the first course.
        click(list.getChildAt(0).findViewById(R.id.btn_item_train_beigen));

        SignUpActivity signUp = (SignUpActivity) startActivity(next(SignUpActivity.class));
        assertEquals("进场三级安全教育", text(signUp, R.id.tv_title));
        assertEquals(ADDRESS, text(signUp, R.id.tv_sign_up_face_location));
        assertEquals("钢筋班组", text(signUp, R.id.tv_sign_up_face_pro));
        // The new record gets id 2 because one record already exists in the store.
        JsonObject record = record(2);
        assertEquals(1, record.get("TrainId").getAsInt());
        assertEquals(0, record.get("State").getAsInt());
        // Location is stored as longitude then latitude, although placeDevice passes latitude
        // first.
        assertEquals("118.73,32.0", record.get("Location").getAsString());
        assertEquals(ADDRESS, record.get("Address").getAsString());
    }

    @Test
    public void beginNeedsTheDevicesPlace() {
        TrainMenuActivity menu = openMenu();
        ListView list = menu.findViewById(R.id.lv_train_list);
        waitUntil(() -> list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.btn_item_train_beigen));
        assertTrue(toasted("地理位置不能为空！"));
        // Without a position no record is created, and the store still holds only its one earlier
        // record.
        assertEquals(1, server.store().rows("trainRecords").size());
    }

    @Test
    public void theSecondTabPagesTheRecordsNewestFirst() {
        // Nine records of training 2, one of training 3 and the existing one make eleven records,
        // one more than the first page of ten.
        for (int i = 0; i < 9; i++) {
            addRecord(2, 2, 1002);
        }
        addRecord(3, 0);
        TrainMenuActivity menu = openMenu();
        click(menu.findViewById(R.id.ll_train_menu_history_record));
        View pull = menu.findViewById(R.id.ll_fragment_train_record);
        ListView list = ((PullToRefreshListView) pull).getRefreshableView();
        waitUntil(() -> list.getCount() == 10);
        // The newest record, of training 3, comes first.
        assertEquals(Arrays.asList("施工现场消防知识", "2024-06-01 09:00", ADDRESS), texts(list.getChildAt(0)));

        list.setSelection(9);
        idle();
        // Swiping upward from near the bottom of the last row pulls up the next page, which adds
        // record 1 as the eleventh item.
        swipe(pull, pull.getHeight() - 5, pull.getHeight() - 305);
        waitUntil(() -> list.getCount() == 11);
        assertEquals(1, ((TrainRecordBean.DataBean) list.getItemAtPosition(10)).getRecordId());

        list.setSelection(10);
        idle();
        swipe(pull, pull.getHeight() - 5, pull.getHeight() - 305);
        // A further pull-up finds no more records and shows the no-more toast.
        waitUntil(() -> toasted(menu.getString(R.string.no_more_string)));

        list.setSelection(0);
        idle();
        // A downward swipe from the top refreshes back to a single page of ten, with the newest
        // record, 11, first.
        swipe(pull, 5, 305);
        waitUntil(() -> list.getCount() == 10);
        assertEquals(11, ((TrainRecordBean.DataBean) list.getItemAtPosition(0)).getRecordId());
    }

    @Test
    public void aRecordShowsItsTeamsWhoPassedAndItsVideos() {
        TrainMenuActivity menu = openMenu();
        click(menu.findViewById(R.id.ll_train_menu_history_record));
        ListView list = ((PullToRefreshListView) menu.findViewById(R.id.ll_fragment_train_record)).getRefreshableView();
        waitUntil(() -> list.getCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);

        TrainRecordDetailActivity detail = (TrainRecordDetailActivity) startActivity(next(TrainRecordDetailActivity.class));
        // One of the two signed-up workers passed, which gives 50%.
        waitUntil(() -> "50%".equals(text(detail, R.id.tv_train_record_detail_rate)));
        // The teams text keeps a trailing newline after each team.
        assertEquals("钢筋班组\n", text(detail, R.id.tv_train_record_detail_teams));
        assertEquals("2", text(detail, R.id.tv_train_record_detail_count));
        assertEquals("20分钟", text(detail, R.id.tv_train_record_detail_time_length));
        assertEquals("2024-05-06 08:30", text(detail, R.id.tv_train_record_detail_time));
        assertEquals("南京市建邺区江东中路100号", text(detail, R.id.tv_train_record_detail_address));
        assertEquals(Arrays.asList("钢筋班组通过1人", "张伟", "钢筋班组不通过1人", "李军"),
                texts(detail.findViewById(R.id.mlv_train_record_detail_list)));
        assertEquals(Arrays.asList("视频1"), texts(detail.findViewById(R.id.mlv_train_record_detail_video_list)));
        ListView teams = detail.findViewById(R.id.mlv_train_record_detail_list);
        // The first face in the not-passed grid opens that worker's sign-up details.
        tap(((ViewGroup) teams.getChildAt(0).findViewById(R.id.nsgv_unpass_worker_face)).getChildAt(0));
        Activity faces = startActivity(next(SignUpInfoDetailsActivity.class));
        assertEquals(Arrays.asList("李军"), texts(faces.findViewById(R.id.gv_sign_info_details)));
        assertTrue(videoPath(detail.findViewById(R.id.vv_train_record_detail_video)).endsWith("obs/train/rebar-1.mp4"));
        assertEquals("返回", text(detail, R.id.btn_train_record_detail_continue));
        // For this record the continue button reads as back and only closes the screen.
        click(detail.findViewById(R.id.btn_train_record_detail_continue));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRecordWithoutSignUpsCanBeFinished() {
        // A record in State 0 with no sign-ups shows the finish panel. Finishing sets its State to
        // 2.
        int id = addRecord(1, 0).get("RecordId").getAsInt();
        loginLeader();
        TrainRecordDetailActivity.navTrainRecordDetailActivity(RuntimeEnvironment.getApplication(), id, "进场三级安全教育");
        TrainRecordDetailActivity detail = (TrainRecordDetailActivity) startActivity(next(TrainRecordDetailActivity.class));
        View finish = detail.findViewById(R.id.ll_train_record_detail_finish);
        waitUntil(() -> finish.getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.btn_train_record_detail_finish));
        waitUntil(detail::isFinishing);
        assertTrue(toasted("培训已结束"));
        assertEquals(2, record(id).get("State").getAsInt());
    }

    @Test
    public void aStudiedRecordWithoutVideosShowsAndContinuesToItsMaterial() {
        // A record of training 3 in State 1 has one worker who has not passed and no videos, which
        // gives a 0% rate and an empty video list.
        int id = addRecord(3, 1, 1004).get("RecordId").getAsInt();
        loginLeader();
        TrainRecordDetailActivity.navTrainRecordDetailActivity(RuntimeEnvironment.getApplication(), id, "施工现场消防知识");
        TrainRecordDetailActivity detail = (TrainRecordDetailActivity) startActivity(next(TrainRecordDetailActivity.class));
        waitUntil(() -> "1".equals(text(detail, R.id.tv_train_record_detail_count)));
        assertEquals("0%", text(detail, R.id.tv_train_record_detail_rate));
        assertEquals(0, ((ListView) detail.findViewById(R.id.mlv_train_record_detail_video_list)).getCount());
        assertEquals(Arrays.asList("木工班组已报名1人", "刘芳"), texts(detail.findViewById(R.id.mlv_train_record_detail_list)));

        // Continue leads on to the material for the same record.
        click(detail.findViewById(R.id.btn_train_record_detail_continue));
        assertEquals(id, next(TrainMaterialActivity.class).getIntExtra("recordId", 0));
    }
}
