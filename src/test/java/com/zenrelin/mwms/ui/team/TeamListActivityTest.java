/*
 * Exercises the team list screen against the test server. After a login the test waits for the
 * pull-to-refresh list to fill, switches sections through the expandable picker dialog, opens a
 * team, and checks that a section with no teams clears the list. A second case puts an empty login
 * record in the cache, so the screen has no section to ask for and only shows a toast.
 */
package com.zenrelin.mwms.ui.team;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.PullToRefreshListView;
import com.zenrelin.mwms.utils.ACache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class TeamListActivityTest extends AppTestBase {

    /** The team list as the manifest declares it; nothing in the app starts it. */
    private TeamListActivity open() {
        return (TeamListActivity) startActivity(new Intent(RuntimeEnvironment.getApplication(), TeamListActivity.class));
    }

    @Test
    public void listsTheSectionsTeamsAndOpensOne() {
        login("13900000004", "123456");
        TeamListActivity list = open();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.pull_list_view)).getRefreshableView();
        // The adapter is set only after the asynchronous load, so the null check must pass before
        // the count of two can be read.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals("一标段", text(list, R.id.tv_team_name));
        assertEquals(Arrays.asList("进场时间 2023-02-20 班组长 王强 工人数 3 钢筋班组", "进场时间 2023-02-21 班组长 刘芳 工人数 3 木工班组"),
                rows(rows));

        // The section picker: the project's second section lists its own teams.
        click(list.findViewById(R.id.ll_team));
        // The picker is a dialog, so its list is found through the latest dialog and not through
        // the activity.
        ExpandableListView sections = ShadowDialog.getLatestDialog().findViewById(R.id.expand_listView);
        sections.expandGroup(0);
        // Group 0 must be expanded and the main looper drained before its children take flat
        // positions that can be clicked.
        idle();
        // Rows by flat position: the project, 一标段, 二标段.
        assertEquals("二标段", texts(row(sections, 2)).get(0));
        sections.performItemClick(null, 2, 0);
        List<String> second = Arrays.asList("进场时间 2023-03-05 班组长 赵丽 工人数 3 混凝土班组",
                "进场时间 2023-03-06 班组长 吴刚 工人数 3 水电班组");
        waitUntil(() -> second.equals(rows(rows)));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // The first row of the second section carries team id 103. The extra's default of 0 would
        // show if no id were passed.
        assertEquals(103, next(TeamManageActivity.class).getIntExtra("teamId", 0));

        // A section without teams lists none, not the teams shown before.
        for (JsonObject team : server.store().findAll("teams", "ProMID", 12)) {
            team.addProperty("ProMID", 11);
        }
        click(list.findViewById(R.id.ll_team));
        ExpandableListView again = ShadowDialog.getLatestDialog().findViewById(R.id.expand_listView);
        again.expandGroup(0);
        idle();
        again.performItemClick(null, 2, 0);
        // Either no adapter or an empty one passes. What must not remain are the two rows shown
        // before.
        waitUntil(() -> rows.getAdapter() == null || rows.getAdapter().getCount() == 0);
    }

    @Test
    public void withoutASectionNothingIsAsked() {
        // An empty JSON object under the login key yields no section, which the screen reports
        // with a toast instead of sending a query.
        ACache.get(RuntimeEnvironment.getApplication()).put("Login_string", "{}");
        open();
        assertEquals("标段获取失败！", toast());
    }
}
