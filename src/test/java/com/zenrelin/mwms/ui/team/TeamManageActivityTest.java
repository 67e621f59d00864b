package com.zenrelin.mwms.ui.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.timeselector.TimeWheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.backend.FaceImages;

public class TeamManageActivityTest extends TeamTestBase {

    /** Team management of 钢筋班组 (team 101, workers 张伟 1001, 王强 1002, 1003) as the project's principal sees it. */
    private TeamManageActivity open() {
        login("13900000004", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamManageActivity.class).putExtra("teamId", 101);
        return (TeamManageActivity) startActivity(intent);
    }

    private static View tab(TeamManageActivity manage, String tag) {
        return manage.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Picks the month in the wheel dialog the tap opened. */
    private static void pickMonth(View picker, int year, int month) {
        click(picker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TimeWheelView) dialog.findViewById(R.id.year)).setCurrentItem(year - 2001);
        ((TimeWheelView) dialog.findViewById(R.id.month)).setCurrentItem(month - 1);
        click(dialog.findViewById(R.id.set));
    }

    private static JsonObject row(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }

    @Test
    public void theFirstTabShowsTheTeam() {
        TeamManageActivity manage = open();
        TextView leader = manage.findViewById(R.id.et_team_basic_info_team_loader);
        waitUntil(() -> leader.getText().length() > 0);
        assertEquals(Arrays.asList("钢筋班组", "一标段", "3", "王强"), Arrays.asList(
                ((TextView) manage.findViewById(R.id.et_team_basic_info_team_name)).getText().toString(),
                ((TextView) manage.findViewById(R.id.et_team_basic_info_td_name)).getText().toString(),
                ((TextView) manage.findViewById(R.id.et_team_basic_info_team_num)).getText().toString(),
                leader.getText().toString()));
    }

    @Test
    public void theClockTabCountsEachWorkersDaysAndOpensTheirMonth() {
        synchronized (server.store()) {
            JsonArray checks = server.store().table("checks");
            checks.add(row("{WorkerID: 1001, TeamID: 101, CheckType: 1, CheckTime: '2024-05-06 07:58:00'}"));
            checks.add(row("{WorkerID: 1001, TeamID: 101, CheckType: 2, CheckTime: '2024-05-06 17:31:00'}"));
            checks.add(row("{WorkerID: 1001, TeamID: 101, CheckType: 1, CheckTime: '2024-05-07 07:50:00'}"));
            JsonArray attendances = server.store().table("attendances");
            attendances.add(row("{WorkerId: 1003, TeamID: 101, Day: '2024-05-07', TimeType: 0, AttendanceType: 0}"));
            attendances.add(row("{WorkerId: 1002, TeamID: 101, Day: '2024-05-07', TimeType: 0, AttendanceType: 2}"));
        }
        TeamManageActivity manage = open();
        // The tab is hidden, but its fragment is there and has loaded the current month.
        View clock = tab(manage, "teamClockFragment");
        ListView rows = clock.findViewById(R.id.lv_team_clock_list);
        waitUntil(() -> rows.getAdapter().getCount() == 3);

        pickMonth(clock.findViewById(R.id.ll_team_clock_time), 2024, 5);
        waitUntil(() -> rowTexts(rows).contains("2天"));
        assertEquals(Arrays.asList("张伟", "31天", "2天", "6%", "王强", "31天", "0天", "0%"), rowTexts(rows).subList(0, 8));
        assertEquals(Arrays.asList("1天", "3%"), rowTexts(rows).subList(10, 12));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        TeamClockDetailsActivity details = (TeamClockDetailsActivity) nextActivity();
        GridView days = details.findViewById(R.id.gv_worker_clock_details);
        waitUntil(() -> days.getAdapter().getCount() == 31);
        assertEquals("2024年05月签到记录", ((TextView) details.findViewById(R.id.tv_team_clock_details_date)).getText().toString());
        assertEquals("2", ((TextView) details.findViewById(R.id.tv_team_clock_details_clock)).getText().toString());
        assertEquals("29", ((TextView) details.findViewById(R.id.tv_team_clock_details_unclock)).getText().toString());
        assertEquals(Arrays.asList("1", "6", "7", "31"), Arrays.asList(
                rowTexts(days).get(0), rowTexts(days).get(5), rowTexts(days).get(6), rowTexts(days).get(30)));
    }

    @Test
    public void theMeetingTabListsTheMonthsMeetingsWithTheirPhoto() {
        synchronized (server.store()) {
            server.objects().put("meeting/team-test.png", FaceImages.png(1001));
            server.store().table("meetings").add(row("{MeetID: 90, Statu: 1, TeamID: 101, MeetTime: '2023-11-08 07:30:00',"
                    + " Location: '3号楼', UserID: 2, Files: [{File: 'meeting/team-test.png'}],"
                    + " PreMeetingWorkers: [{WorkerID: 1001}, {WorkerID: 1003}]}"));
            server.store().table("meetings").add(row("{MeetID: 91, Statu: 0, TeamID: 101, MeetPlanTime: '2023-11-09'}"));
        }
        TeamManageActivity manage = open();
        clickText(manage.findViewById(R.id.tv_team_meeting).getRootView(), "班前会");
        View meeting = tab(manage, "teamMeetingFragment");
        assertEquals(View.VISIBLE, meeting.getVisibility());
        ListView rows = meeting.findViewById(R.id.lv_team_meeting_list);

        pickMonth(meeting.findViewById(R.id.ll_team_meeting_time), 2023, 11);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        waitUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertTrue(texts(row).containsAll(Arrays.asList("钢筋班组", "参会人员2人", "王强", "3号楼", "2023-11-08")));
        ImageView photo = row.findViewById(R.id.iv_team_meeting_item_img);
        waitUntil(() -> photo.getDrawable() != null);
    }

    @Test
    public void thePayrollTabListsTheTeamsPayrollOfTheMonth() {
        TeamManageActivity manage = open();
        clickText(manage.findViewById(R.id.tv_team_payroll).getRootView(), "工资");
        View payroll = tab(manage, "teamPayrollFragment");
        assertEquals(View.VISIBLE, payroll.getVisibility());
        ListView rows = payroll.findViewById(R.id.lv_team_payroll_list);

        // The payroll of June 2024 (seeded by the payroll area) has 张伟, 王强 and 李军 on it.
        pickMonth(payroll.findViewById(R.id.ll_team_payroll_time), 2024, 6);
        waitUntil(() -> rows.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("张伟", "钢筋班组", "张伟", "0", "2024-06"), rowTexts(rows).subList(0, 5));
        assertTrue(rowTexts(rows).containsAll(Arrays.asList("王强", "李军")));
    }
}
