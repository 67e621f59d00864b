/*
 * Covers the new-plan screen opened from the today-plan list. The tests check the empty-text and
 * missing-team messages, choose a team from an expandable dialog and set the date with three
 * wheels. They save a new plan or an edited one and read it back from the server store. The list
 * is built through an ActivityController, so a test can pause and stop it while the plan screen is
 * in front and later restart and resume it to see it reload.
 */
package com.zenrelin.mwms.ui.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.timeselector.TimeWheelView;
import com.zenrelin.mwms.ui.fragments.MeetingFragment;
import com.zenrelin.mwms.utils.ACache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import standin.backend.Store;

public class NewTodayPlanActivityTest extends AppTestBase {

    private ActivityController<TodayPlanListActivity> openPlanList(String phone) {
        click(tab(login(phone, "123456"), "班前会", MeetingFragment.class).findViewById(R.id.ll_today_plan));
        // Building the list from the intent the fragment started, instead of taking
        // nextActivity(), yields a controller that can drive the list's lifecycle.
        ActivityController<TodayPlanListActivity> list = Robolectric.buildActivity(TodayPlanListActivity.class,
                next(TodayPlanListActivity.class)).setup();
        ListView listView = list.get().findViewById(R.id.list_view);
        // Waiting for the first load lets the list's state settle before the test acts on it.
        waitUntil(() -> listView.getAdapter().getCount() > 0);
        return list;
    }

    @Test
    public void aNewPlanIsSavedWithItsTeamTextAndDate() {
        ActivityController<TodayPlanListActivity> shown = openPlanList("13800000002");
        TodayPlanListActivity list = shown.get();
        click(list.findViewById(R.id.tv_right_btn));
        NewTodayPlanActivity plan = (NewTodayPlanActivity) nextActivity();
        // Pausing and stopping puts the list in the background, so the later restart().resume()
        // runs the list's return path.
        shown.pause().stop();
        click(plan.findViewById(R.id.btn_confirm));
        assertTrue(toasted("请输入计划内容！"));
        type(plan.findViewById(R.id.et_plan_content), "5号楼基础钢筋绑扎");

        click(plan.findViewById(R.id.ll_team));
        // Tapping the first child of the first group chooses that team.
        tapChild(ShadowDialog.getLatestDialog().findViewById(R.id.expand_listView), 0, 0);
        assertEquals("钢筋班组", text(plan, R.id.tv_team_name));

        click(plan.findViewById(R.id.ll_meeting_time));
        // The year wheel's index is the year minus 2010, so next year is current year + 1 − 2010.
        // The month and day wheels count from zero, so indexes 2 and 4 give "03" and "05".
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((TimeWheelView) wheels.findViewById(R.id.year)).setCurrentItem(Calendar.getInstance().get(Calendar.YEAR) + 1 - 2010);
        ((TimeWheelView) wheels.findViewById(R.id.month)).setCurrentItem(2);
        ((TimeWheelView) wheels.findViewById(R.id.day)).setCurrentItem(4);
        click(wheels.findViewById(R.id.set));
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertEquals(year + "-03-05", text(plan, R.id.tv_meeting_time));

        click(plan.findViewById(R.id.btn_confirm));
        // The success dialog is a newer dialog than the wheels, so a different latest dialog that
        // is showing means the save has answered.
        waitUntil(() -> ShadowDialog.getLatestDialog() != wheels && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialog().contains("新增班前安全会议成功"));
        JsonObject saved = server.store().find("meetings", "PlanContent", "5号楼基础钢筋绑扎");
        // A new plan is stored as not held (Statu 0) under team 101, the team chosen from the
        // dialog.
        assertEquals(0, Store.integer(saved, "Statu"));
        assertEquals(101, Store.integer(saved, "TeamID"));
        assertEquals(year + "-03-05", Store.text(saved, "MeetPlanTime"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_close));
        // Closing the success dialog finishes the plan screen.
        assertTrue(plan.isFinishing());

        // Back on the list, which shows the saved plan.
        shown.restart().resume();
        ListView listView = list.findViewById(R.id.list_view);
        // Each row's text starts with the team name followed by the plan content.
        waitUntil(() -> rows(listView).stream().anyMatch(row -> row.startsWith("钢筋班组 5号楼基础钢筋绑扎")));
    }

    @Test
    public void anEditedPlanKeepsTheTeamItWasGiven() {
        // This account sees plans from two teams, and row 1 belongs to team 102.
        TodayPlanListActivity list = openPlanList("13900000004").get();
        ListView listView = list.findViewById(R.id.list_view);
        click(row(listView, 1).findViewById(R.id.iv_edit));
        NewTodayPlanActivity plan = (NewTodayPlanActivity) nextActivity();
        assertEquals("木工班组", text(plan, R.id.tv_team_name));
        assertEquals("4号楼2层墙柱模板支设", text(plan, R.id.et_plan_content));
        type(plan.findViewById(R.id.et_plan_content), "4号楼3层墙柱模板支设");
        click(plan.findViewById(R.id.btn_confirm));
        // The edit is saved into the existing meeting 5 instead of creating a new record.
        waitUntil(() -> "4号楼3层墙柱模板支设".equals(Store.text(server.store().find("meetings", "MeetID", 5), "PlanContent")));
        // Team and planned date keep their stored values; only the text changed.
        assertEquals(102, Store.integer(server.store().find("meetings", "MeetID", 5), "TeamID"));
        assertEquals("2024-05-08", Store.text(server.store().find("meetings", "MeetID", 5), "MeetPlanTime"));
    }

    @Test
    public void withoutATeamNoPlanIsSent() {
        login("13800000002", "123456");
        // Clearing the cached login string leaves the screen with no default team, so the confirm
        // check stops at the team.
        ACache.get(AppApplication.C_context).put("Login_string", "");
        // The screen is built directly, with no list behind it and no team chosen.
        NewTodayPlanActivity plan = Robolectric.buildActivity(NewTodayPlanActivity.class).setup().get();
        type(plan.findViewById(R.id.et_plan_content), "5号楼基础钢筋绑扎");
        click(plan.findViewById(R.id.btn_confirm));
        assertTrue(toasted("请选择工班！"));
    }
}
