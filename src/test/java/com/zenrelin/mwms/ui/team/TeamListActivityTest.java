package com.zenrelin.mwms.ui.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.PullToRefreshListView;
import com.zenrelin.mwms.utils.ACache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class TeamListActivityTest extends TeamTestBase {

    /** The team list as the manifest declares it; nothing in the app starts it. */
    private TeamListActivity open() {
        return (TeamListActivity) startActivity(new Intent(RuntimeEnvironment.getApplication(), TeamListActivity.class));
    }

    @Test
    public void listsTheSectionsTeamsAndOpensOne() {
        login("13900000004", "123456");
        TeamListActivity list = open();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.pull_list_view)).getRefreshableView();
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals("一标段", ((TextView) list.findViewById(R.id.tv_team_name)).getText().toString());
        assertTrue(rowTexts(rows).containsAll(Arrays.asList("2023-02-20", "王强", "3", "钢筋班组", "木工班组")));

        // The section picker: the project's second section lists its own teams.
        click(list.findViewById(R.id.ll_team));
        ExpandableListView sections = ShadowDialog.getLatestDialog().findViewById(R.id.expand_listView);
        sections.expandGroup(0);
        idle();
        // Rows by flat position: the project, 一标段, 二标段.
        assertEquals("二标段", texts(sections.getAdapter().getView(2, null, sections)).get(0));
        sections.performItemClick(null, 2, 0);
        waitUntil(() -> rowTexts(rows).contains("混凝土班组"));
        assertTrue(rowTexts(rows).contains("水电班组"));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent manage = nextStartedScreen();
        assertEquals(TeamManageActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals(103, manage.getIntExtra("teamId", 0));
    }

    @Test
    public void withoutASectionNothingIsAsked() {
        ACache.get(RuntimeEnvironment.getApplication()).put("Login_string", "{}");
        open();
        assertEquals("标段获取失败！", toast());
    }
}
