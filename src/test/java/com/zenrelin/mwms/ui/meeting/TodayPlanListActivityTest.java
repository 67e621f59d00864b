/*
 * Checks the today-plan list for a manager who sees plans of two teams, where each row shows the
 * team, the plan text and the date. The start button launches the meeting screen for a result,
 * carrying the plan and team IDs. The test marks the plan held directly in the store and then
 * delivers result code 257. The list reloads and drops the held plan.
 */
package com.zenrelin.mwms.ui.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.fragments.MeetingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public class TodayPlanListActivityTest extends AppTestBase {

    @Test
    public void plansListAndTheListReloadsWhenTheirMeetingIsHeld() {
        click(tab(login("13900000004", "123456"), "班前会", MeetingFragment.class).findViewById(R.id.ll_today_plan));
        TodayPlanListActivity list = (TodayPlanListActivity) nextActivity();
        ListView listView = list.findViewById(R.id.list_view);
        waitUntil(() -> listView.getAdapter().getCount() == 2);
        View row = row(listView, 0);
        assertTrue(texts(row).containsAll(Arrays.asList("钢筋班组", "4号楼2层柱钢筋绑扎", "2024-05-08")));

        click(row.findViewById(R.id.tv_start));
        // Only the launch intent is inspected; the meeting screen itself never runs.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(NewMeetingActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        assertEquals(4, started.intent.getIntExtra("planId", 0));
        assertEquals(101, started.intent.getIntExtra("teamId", 0));

        // The plan is changed while holding the store's lock, so a concurrent reader does not see
        // it half-updated.
        synchronized (server.store()) {
            JsonObject plan = server.store().find("meetings", "MeetID", 4);
            plan.addProperty("Statu", 1);
            plan.addProperty("MeetTime", "2024-05-08 07:30:00");
        }
        // Feeds 257 back as the meeting screen's result. The reload no longer returns the held
        // plan, which leaves the other team's plan alone in the list.
        shadowOf(list).receiveResult(started.intent, 257, new Intent());
        waitUntil(() -> listView.getAdapter().getCount() == 1);
        assertTrue(texts(row(listView, 0)).contains("木工班组"));
    }
}
