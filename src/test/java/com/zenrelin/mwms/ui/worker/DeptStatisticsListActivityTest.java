/*
 * Drives the drill-downs from the worker-management tab's statistics tiles. The attendance tile
 * leads through sections, then teams, then workers, and ends at one worker's monthly attendance.
 * The pay tile leads through teams, then workers, and ends at one worker's pay by month. Each test
 * seeds the server store, waits for the tile text to reflect the seeded data, checks each list's
 * title and rows, then taps the first row.
 */
package com.zenrelin.mwms.ui.worker;

import static com.zenrelin.mwms.ui.worker.WorkerScreens.tapTile;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.fragments.WorkerFragment;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;

public class DeptStatisticsListActivityTest extends AppTestBase {

    /**
     * Returns the statistics list only once it holds exactly the expected number of rows, because
     * rows arrive asynchronously and an earlier read could see a partial list.
     */
    private static ListView list(Activity screen, int rows) {
        ListView list = screen.findViewById(R.id.ll_dept_statistics);
        waitUntil(() -> rows(list).size() == rows);
        return list;
    }

    @Test
    public void anAttendanceTileLeadsThroughSectionsAndTeamsToAWorkersMonths() {
        // Two attendances for workers 1001 and 1004 with first argument 0, counted by the morning
        // tile. Both fall in the first section but in different teams, so each team row shows one.
        attendance(1001, 0, 0);
        attendance(1004, 0, 0);
        View tab = tab(login("13900000004", "123456"), "工人管理", WorkerFragment.class);
        waitUntil(() -> tiles(tab).contains("今日上午已考勤人数(人) 2"));
        tapTile(tab, "今日上午已考勤人数(人)");

        Activity sections = nextActivity();
        ListView list = list(sections, 2);
        assertEquals("标段列表", text(sections, R.id.tv_title));
        assertEquals(Arrays.asList("一标段 2人", "二标段 0人"), rows(list));
        tapRow(list, 0);
        Activity teams = nextActivity();
        list = list(teams, 2);
        assertEquals("工班列表", text(teams, R.id.tv_title));
        assertEquals(Arrays.asList("钢筋班组 1人", "木工班组 1人"), rows(list));
        tapRow(list, 0);
        Activity workers = nextActivity();
        list = list(workers, 1);
        assertEquals("工人列表", text(workers, R.id.tv_title));
        // The attendance-time label is stripped so only the team, the name and today's date are
        // compared.
        assertEquals("钢筋班组 张伟 " + LocalDate.now(), rows(list).get(0).replace("考勤时间 ", ""));
        tapRow(list, 0);

        Activity worker = nextActivity();
        assertEquals(WorkerAttendanceStatisticsActivity.class, worker.getClass());
        TextView name = worker.findViewById(R.id.tv_attendance_statistics_worker_name);
        waitUntil(() -> name.length() > 0);
        assertEquals("张伟", name.getText().toString());
        assertEquals("1", text(worker, R.id.tv_attendance_statistics_worker_am_attendance));
        // One row per month of the year so far, for example eleven rows in November.
        assertEquals(LocalDate.now().getMonthValue(), rows(worker.findViewById(R.id.lv_worker_attendance_statistics)).size());
    }

    @Test
    public void aPayTileLeadsThroughTheTeamsToAWorkersPayByMonth() {
        // The first seven characters of the ISO date give year and month in yyyy-MM form, so the
        // sheet counts toward this year's totals.
        String month = LocalDate.now().toString().substring(0, 7);
        server.store().table("payrollSheets").add(json("{PayRollCode: 'GZ-NOW-101', TeamID: 101, Month: '" + month + "'}"));
        server.store().table("payrolls").add(json("{PayRollCode: 'GZ-NOW-101', WorkerID: 1001, TotalPayAmount: 8000,"
                + " CashPaymentAmount: 1000, CardPaymentAmount: 5000}"));
        View tab = tab(login("13900000003", "123456"), "工人管理", WorkerFragment.class);
        waitUntil(() -> tiles(tab).contains("本年度应发工资(元) 8000.0"));
        // Tax 3% of 3000 over the 5000 threshold: 7910 net, 6000 paid, 1910 unpaid.
        assertTrue(tiles(tab).containsAll(Arrays.asList("本年度已发工资(元) 6000.0", "本年度未结清工资(元) 1910.0")));
        tapTile(tab, "本年度应发工资(元)");

        Activity teams = nextActivity();
        ListView list = list(teams, 2);
        // Only team 101 has a sheet, so the other team shows zero.
        assertEquals(Arrays.asList("钢筋班组 8000.0元", "木工班组 0.0元"), rows(list));
        tapRow(list, 0);
        Activity workers = nextActivity();
        list = list(workers, 1);
        assertTrue(rows(list).get(0), rows(list).get(0).startsWith("钢筋班组 张伟"));
        tapRow(list, 0);

        Activity worker = nextActivity();
        assertEquals(WorkerPayrollStatisticsActivity.class, worker.getClass());
        TextView total = worker.findViewById(R.id.tv_payroll_statistics_total_pay_amount);
        waitUntil(() -> total.length() > 0);
        assertEquals("张伟", text(worker, R.id.tv_payroll_statistics_worker_name));
        assertEquals("8000.0", total.getText().toString());
        assertEquals(1, rows(worker.findViewById(R.id.lv_worker_payroll_statistics)).size());
    }
}
