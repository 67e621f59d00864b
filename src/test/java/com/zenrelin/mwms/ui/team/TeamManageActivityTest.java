/*
 * Checks the tabs of team management for team 101, as the project principal sees them. Each tab is
 * checked against rows the test seeds into the server store, while holding the store's monitor,
 * before the screen opens. Tabs are fragments looked up by tag, so even a hidden tab can be
 * inspected. The clock, meeting and payroll tabs switch to a chosen month through the shared month
 * picker, and the first clock row leads on to a per-day detail screen.
 */
package com.zenrelin.mwms.ui.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.backend.FaceImages;

public class TeamManageActivityTest extends AppTestBase {

    /** Team management of 钢筋班组 (team 101, workers 张伟 1001, 王强 1002, 1003) as the project's principal sees it. */
    private TeamManageActivity open() {
        login("13900000004", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamManageActivity.class).putExtra("teamId", 101);
        return (TeamManageActivity) startActivity(intent);
    }

    private static View page(TeamManageActivity manage, String tag) {
        // findFragmentByTag returns null for an unknown tag, so a wrong tag fails here with a
        // NullPointerException.
        return manage.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void theFirstTabShowsTheTeam() {
        TeamManageActivity manage = open();
        TextView leader = manage.findViewById(R.id.et_team_basic_info_team_loader);
        // The fields fill after the team loads asynchronously. The test waits on the leader field,
        // then reads all four.
        waitUntil(() -> leader.getText().length() > 0);
        assertEquals(Arrays.asList("钢筋班组", "一标段", "3", "王强"), Arrays.asList(
                text(manage, R.id.et_team_basic_info_team_name),
                text(manage, R.id.et_team_basic_info_td_name),
                text(manage, R.id.et_team_basic_info_team_num),
                leader.getText().toString()));
    }

    @Test
    public void theClockTabCountsEachWorkersDaysAndOpensTheirMonth() {
        synchronized (server.store()) {
            // Worker 1001 gets check-ins on two different days, two of them on the same day.
            // Workers 1003 and 1002 get attendance rows with AttendanceType 0 and 2, which feed
            // the per-worker day counts.
            JsonArray checks = server.store().table("checks");
            checks.add(json("{WorkerID: 1001, TeamID: 101, CheckType: 1, CheckTime: '2024-05-06 07:58:00'}"));
            checks.add(json("{WorkerID: 1001, TeamID: 101, CheckType: 2, CheckTime: '2024-05-06 17:31:00'}"));
            checks.add(json("{WorkerID: 1001, TeamID: 101, CheckType: 1, CheckTime: '2024-05-07 07:50:00'}"));
            JsonArray attendances = server.store().table("attendances");
            attendances.add(json("{WorkerId: 1003, TeamID: 101, Day: '2024-05-07', TimeType: 0, AttendanceType: 0}"));
            attendances.add(json("{WorkerId: 1002, TeamID: 101, Day: '2024-05-07', TimeType: 0, AttendanceType: 2}"));
        }
        TeamManageActivity manage = open();
        // The tab is hidden, but its fragment is there and has loaded the current month.
        View clock = page(manage, "teamClockFragment");
        ListView rows = clock.findViewById(R.id.lv_team_clock_list);
        // Before any month is picked, the current month already gives one row per worker of the
        // team.
        waitUntil(() -> rows.getAdapter().getCount() == 3);

        click(clock.findViewById(R.id.ll_team_clock_time));
        pickMonth(2024, 5);
        // The old month's rows stay until the new fetch returns, so the test waits for the first
        // row to change.
        waitUntil(() -> rows(rows).get(0).contains(" 2天 "));
        // Each row reads name, days in the month, days clocked and a percentage. Worker 1001 has
        // two check-in days: 2 of 31 is 6.45%, shown as 6%. The AttendanceType 0 row counts 1 day,
        // and 1 of 31 is 3.2%, shown as 3%. The AttendanceType 2 row counts none.
        assertEquals(Arrays.asList("张伟 31天 2天 6%", "王强 31天 0天 0%", "李军 31天 1天 3%"), rows(rows));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        TeamClockDetailsActivity details = (TeamClockDetailsActivity) nextActivity();
        GridView days = details.findViewById(R.id.gv_worker_clock_details);
        // The grid has one cell per day of a 31-day month. With 2 days clocked, 31 − 2 = 29 are
        // left unclocked.
        waitUntil(() -> days.getAdapter().getCount() == 31);
        assertEquals("2024年05月签到记录", text(details, R.id.tv_team_clock_details_date));
        assertEquals("2", text(details, R.id.tv_team_clock_details_clock));
        assertEquals("29", text(details, R.id.tv_team_clock_details_unclock));
        // Cells hold their day number, so positions 0, 5, 6 and 30 read 1, 6, 7 and 31.
        assertEquals(Arrays.asList("1", "6", "7", "31"), Arrays.asList(
                rows(days).get(0), rows(days).get(5), rows(days).get(6), rows(days).get(30)));
    }

    @Test
    public void theMeetingTabListsTheMonthsMeetingsWithTheirPhoto() {
        synchronized (server.store()) {
            // The meeting's Files entry names this object key, so the row can download these bytes
            // as its photo.
            server.objects().put("meeting/team-test.png", FaceImages.png(1001));
            server.store().table("meetings").add(json("{MeetID: 90, Statu: 1, TeamID: 101, MeetTime: '2023-11-08 07:30:00',"
                    + " Location: '3号楼', UserID: 2, Files: [{File: 'meeting/team-test.png'}],"
                    + " PreMeetingWorkers: [{WorkerID: 1001}, {WorkerID: 1003}]}"));
            // A second meeting with Statu 0 and only a planned time is added, yet the list for the
            // month holds a single row.
            server.store().table("meetings").add(json("{MeetID: 91, Statu: 0, TeamID: 101, MeetPlanTime: '2023-11-09'}"));
        }
        TeamManageActivity manage = open();
        // The tab is chosen by clicking whichever view shows the matching text, searched from the
        // root view.
        clickText(manage.findViewById(R.id.tv_team_meeting).getRootView(), "班前会");
        View meeting = page(manage, "teamMeetingFragment");
        assertEquals(View.VISIBLE, meeting.getVisibility());
        ListView rows = meeting.findViewById(R.id.lv_team_meeting_list);

        click(meeting.findViewById(R.id.ll_team_meeting_time));
        pickMonth(2023, 11);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        // The adapter count can reach 1 before the row view is laid out, so drawn children are
        // awaited separately.
        waitUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        // The attendee count of 2 comes from the two PreMeetingWorkers entries. The name shown is
        // the one for UserID 2.
        assertTrue(texts(row).containsAll(Arrays.asList("钢筋班组", "参会人员2人", "王强", "3号楼", "2023-11-08")));
        ImageView photo = row.findViewById(R.id.iv_team_meeting_item_img);
        // The photo is set asynchronously after the row is drawn.
        waitUntil(() -> photo.getDrawable() != null);
    }

    @Test
    public void thePayrollTabListsTheTeamsPayrollOfTheMonth() {
        TeamManageActivity manage = open();
        clickText(manage.findViewById(R.id.tv_team_payroll).getRootView(), "工资");
        View payroll = page(manage, "teamPayrollFragment");
        assertEquals(View.VISIBLE, payroll.getVisibility());
        ListView rows = payroll.findViewById(R.id.lv_team_payroll_list);

        // The payroll of June 2024 (seeded by the payroll area) has 张伟, 王强 and 李军 on it.
        click(payroll.findViewById(R.id.ll_team_payroll_time));
        pickMonth(2024, 6);
        // The payroll rows for this month are not seeded in this test, so they must already exist
        // in the store.
        waitUntil(() -> rows.getAdapter().getCount() == 3);
        // Each row reads index, team, worker, an amount of 0 and the month.
        assertEquals(Arrays.asList("1 钢筋班组 张伟 0 2024-06", "2 钢筋班组 王强 0 2024-06", "3 钢筋班组 李军 0 2024-06"),
                rows(rows));
    }
}
