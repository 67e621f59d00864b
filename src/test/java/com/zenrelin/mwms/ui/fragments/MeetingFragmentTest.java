/*
 * Checks the statistics on the pre-shift meeting tab against a meetings table rebuilt for the
 * test. Only held meetings (Statu 1) of team 101 count toward the meeting numbers: the team 103
 * row and the Statu 0 row are left out. The Statu 0 row is counted as the one published plan.
 */
package com.zenrelin.mwms.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import standin.backend.Store;

public class MeetingFragmentTest extends AppTestBase {

    @Test
    public void statisticsAreCountedFromTheTeamsMeetingsAndPlans() {
        Store store = server.store();
        // Empties the table in place, since the seeded meetings would change every count.
        while (store.table("meetings").size() > 0) {
            store.table("meetings").remove(0);
        }
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Worked count for team 101: two held meetings today and one two months ago give a total
        // of 3 and a today count of 2. The team 103 meeting is excluded, and the Statu 0 row dated
        // today is the single plan.
        meeting(store, 1, 101, LocalDateTime.now().format(time));
        meeting(store, 1, 101, LocalDateTime.now().format(time));
        meeting(store, 1, 101, LocalDateTime.now().minusMonths(2).format(time));
        meeting(store, 1, 103, LocalDateTime.now().format(time));
        meeting(store, 0, 101, null).addProperty("MeetPlanTime", LocalDate.now().toString());

        View tab = tab(login("13800000002", "123456"), "班前会", MeetingFragment.class);
        waitUntil(() -> "3".equals(text(tab, R.id.total_num)));
        assertEquals("2", text(tab, R.id.today_num));
        assertEquals("1", text(tab, R.id.average_num));
        assertEquals("已发布计划1条", text(tab, R.id.tv_plan_num));
        assertEquals("已开班前安全会议3次", text(tab, R.id.tv_record_num));
    }

    /**
     * Builds a meeting row and adds it under the MeetID key. Returns the stored row so a caller
     * can add fields such as MeetPlanTime.
     */
    private static JsonObject meeting(Store store, int statu, int teamId, String meetTime) {
        JsonObject row = new JsonObject();
        row.addProperty("Statu", statu);
        row.addProperty("TeamID", teamId);
        row.addProperty("PlanContent", "钢筋绑扎");
        row.addProperty("MeetTime", meetTime);
        return store.add("meetings", "MeetID", row);
    }
}
