package com.zenrelin.mwms.ui.worker;

import static com.zenrelin.mwms.ui.worker.WorkerScreens.attendance;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.rows;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.tapRow;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.tapTile;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.tiles;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.workerTab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;

public class DeptStatisticsListActivityTest extends AppTestBase {

    private static ListView list(Activity screen, int rows) {
        ListView list = screen.findViewById(R.id.ll_dept_statistics);
        waitUntil(() -> rows(list).size() == rows);
        return list;
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void anAttendanceTileLeadsThroughSectionsAndTeamsToAWorkersMonths() {
        attendance(server.store(), 1001, 0, 0);
        attendance(server.store(), 1004, 0, 0);
        View tab = workerTab(login("13900000004", "123456"));
        waitUntil(() -> tiles(tab).contains("今日上午已考勤人数(人) 2"));
        tapTile(tab, "今日上午已考勤人数(人)");

        Activity sections = nextActivity();
        ListView list = list(sections, 2);
        assertEquals("标段列表", title(sections));
        assertEquals(Arrays.asList("一标段 2人", "二标段 0人"), rows(list));
        tapRow(list, 0);
        Activity teams = nextActivity();
        list = list(teams, 2);
        assertEquals("工班列表", title(teams));
        assertEquals(Arrays.asList("钢筋班组 1人", "木工班组 1人"), rows(list));
        tapRow(list, 0);
        Activity workers = nextActivity();
        list = list(workers, 1);
        assertEquals("工人列表", title(workers));
        assertEquals("钢筋班组 张伟 " + LocalDate.now(), rows(list).get(0).replace("考勤时间 ", ""));
        tapRow(list, 0);

        Activity worker = nextActivity();
        assertEquals(WorkerAttendanceStatisticsActivity.class, worker.getClass());
        TextView name = worker.findViewById(R.id.tv_attendance_statistics_worker_name);
        waitUntil(() -> name.length() > 0);
        assertEquals("张伟", name.getText().toString());
        assertEquals("1", ((TextView) worker.findViewById(R.id.tv_attendance_statistics_worker_am_attendance)).getText().toString());
        assertEquals(LocalDate.now().getMonthValue(), rows(worker.findViewById(R.id.lv_worker_attendance_statistics)).size());
    }
}
