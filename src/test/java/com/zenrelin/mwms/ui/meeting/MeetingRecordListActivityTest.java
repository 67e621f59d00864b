/*
 * Tests the meeting record list: paging by pull-up, reloading by pull-down, a failed page load,
 * and opening a row's details and picture. openRecords seeds enough extra meetings to need two
 * pages. pullUp and pullDown scroll to one end of the list and swipe the PullToRefreshListView.
 * Throughout, the adapter's count is how the tests read which pages are loaded.
 */
package com.zenrelin.mwms.ui.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.PullToRefreshListView;
import com.zenrelin.mwms.ui.fragments.MeetingFragment;
import com.zenrelin.mwms.ui.ImageActivity;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.junit.Test;

import java.util.Arrays;

public class MeetingRecordListActivityTest extends AppTestBase {

    private PullToRefreshListView pull;
    private ListView list;

    /** The seeded two meetings of team 101 and eleven more in June: two pages of ten. */
    private void openRecords() {
        // The eleven adds run while holding the store's monitor, so they happen as one step for
        // any other code synchronised on the same store.
        synchronized (server.store()) {
            for (int day = 1; day <= 11; day++) {
                JsonObject row = new JsonObject();
                row.addProperty("Statu", 1);
                row.addProperty("TeamID", 101);
                row.addProperty("UserID", 2);
                row.addProperty("PlanContent", "3号楼钢筋绑扎");
                // %02d pads the day to two digits, keeping MeetTime in its fixed yyyy-MM-dd
                // HH:mm:ss form.
                row.addProperty("MeetTime", String.format("2024-06-%02d 07:30:00", day));
                server.store().add("meetings", "MeetID", row);
            }
        }
        // Signs in as the team leader, opens the 班前会 tab and taps the record-list entry.
        click(tab(login("13800000002", "123456"), "班前会", MeetingFragment.class).findViewById(R.id.ll_meeting_record));
        MeetingRecordListActivity records = (MeetingRecordListActivity) nextActivity();
        pull = records.findViewById(R.id.pull_list_view);
        list = pull.getRefreshableView();
        // Two seeded team meetings plus eleven added make 13. The first page shows ten and the
        // second page holds the remaining three.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
    }

    private void pullUp() {
        // Scrolls to the last row and idles so the list sits at its end. A swipe from near the
        // bottom to near the top then counts as a pull-up.
        list.setSelection(list.getAdapter().getCount() - 1);
        idle();
        swipe(pull, pull.getHeight() - 10, 10);
    }

    private void pullDown() {
        // Scrolls to the first row so the downward swipe counts as a pull-down.
        list.setSelection(0);
        idle();
        swipe(pull, 10, pull.getHeight() - 10);
    }

    @Test
    public void recordsPageByPullingAndARowOpensItsDetails() {
        openRecords();
        // Row 0 is the eleventh added meeting, the latest MeetTime, so the list is ordered newest
        // first.
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("2024-06-11 07:30:00", "王强", "钢筋班组", "参会人员  0人")));
        pullUp();
        waitUntil(() -> list.getAdapter().getCount() == 13);
        pullUp();
        // A third pull-up with all 13 rows loaded toasts that there is no more data and leaves no
        // loading indicator showing.
        assertTrue(toasted("没有更多数据了"));
        assertFalse(texts(pull).contains("正在加载..."));
        // A pull-down reloads from the first page, dropping back to 10 rows. A later pull-up
        // fetches page two again.
        pullDown();
        waitUntil(() -> list.getAdapter().getCount() == 10);
        pullUp();
        waitUntil(() -> list.getAdapter().getCount() == 13);

        // Row 12 is the last row. getChildAt takes a position relative to the first visible row,
        // hence the subtraction.
        list.setSelection(12);
        idle();
        tap(list.getChildAt(12 - list.getFirstVisiblePosition()));
        MeetingRecordDetailsActivity details = (MeetingRecordDetailsActivity) nextActivity();
        View root = details.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("3号楼5层钢筋绑扎"));
        assertTrue(texts(root).containsAll(Arrays.asList("王强", "钢筋班组", "滨江花园住宅项目一标段3号楼",
                "2024-05-06 07:30:00", "(2人)", "高处作业安全", "钢筋绑扎要求", "张伟", "李军")));
        click(details.findViewById(R.id.iv_pic));
        // Tapping the picture opens ImageActivity with the object's full URL as the imageUrl
        // extra.
        assertEquals(server.objects().url("meeting/seed-1.png"), next(ImageActivity.class).getStringExtra("imageUrl"));
    }

    @Test
    public void aFailedPullUpClosesItsIndicator() {
        openRecords();
        String token = SavePreferenceUtils.getToken();
        // An invalid token makes the next page request fail. The indicator must still close, and
        // the count stays at 10.
        SavePreferenceUtils.setToken("expired");
        pullUp();
        assertTrue(texts(pull).contains("正在加载..."));
        // The wait ends on whichever comes first, the indicator closing or the expired-login
        // toast. The assertion after it then requires the indicator to be gone.
        waitUntil(() -> !texts(pull).contains("正在加载...") || toasted("登录已失效，请重新登录"));
        assertFalse(texts(pull).contains("正在加载..."));
        assertEquals(10, list.getAdapter().getCount());

        // The next pull-up asks for the page that failed.
        SavePreferenceUtils.setToken(token);
        // With the token restored, the next pull-up loads the page that failed and reaches 13.
        // This shows the failed request did not move the page number on.
        pullUp();
        waitUntil(() -> list.getAdapter().getCount() == 13);
    }
}
