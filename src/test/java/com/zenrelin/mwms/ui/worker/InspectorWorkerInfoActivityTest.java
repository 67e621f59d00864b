/*
 * Checks the worker info screen an inspector sees: identity, entry or exit state, attendance
 * counts and pay totals from the server store, and the buttons that lead on. The first test seeds
 * attendance and a payroll for worker 1003 and opens the screen through a face scan. It then
 * switches the site to single daily attendance and reopens the screen. The second test edits
 * stored workers and a user's pay model before logging in, to show an exited worker and one with
 * no entry date.
 */
package com.zenrelin.mwms.ui.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;
import com.zenrelin.mwms.ui.fragments.Inspection;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.backend.FaceImages;
import standin.backend.Store;

public class InspectorWorkerInfoActivityTest extends AppTestBase {

    @Test
    public void theScannedWorkersInfoShowsTheirAttendanceAndPayAndLeadsOn() {
        Store store = server.store();
        // In these calls the middle argument 0 counts as morning and 1 as afternoon, and the last
        // argument 0 counts as attended while 3 does not. That gives 2 morning attended, 1
        // afternoon attended and 1 afternoon absent.
        attendance(1003, 0, 0);
        attendance(1003, 0, 0);
        attendance(1003, 1, 0);
        attendance(1003, 1, 3);
        store.table("payrollSheets").add(json("{PayRollCode: 'T1', TeamID: 101, Month: '2024-07'}"));
        store.table("payrolls").add(json("{PayRollCode: 'T1', WorkerID: 1003, TotalPayAmount: 4800, CashPaymentAmount: 1000,"
                + " CardPaymentAmount: 2800}"));

        FaceCamera.recognise(Inspection.openTab(), FaceImages.png(1003));
        Activity info = nextActivity();
        waitUntil(() -> "李军".equals(text(info, R.id.tv_inspector_worker_name)));
        assertEquals("钢筋班组", text(info, R.id.tv_inspector_worker_team_name));
        assertEquals("410105197802050313", text(info, R.id.tv_inspector_worker_idcard));
        assertEquals("2023-03-01", text(info, R.id.tv_inspector_worker_enter_date));
        assertEquals(R.mipmap.enter, shadowOf(((ImageView) info.findViewById(R.id.tv_inspector_worker_state)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, info.findViewById(R.id.ll_inspector_worker_exit_date).getVisibility());
        // The order is morning attended, afternoon attended, morning absent, afternoon absent,
        // then the totals: 2+1=3 attended and 0+1=1 absent.
        assertEquals("2 1 0 1 3 1", text(info, R.id.tv_inspector_worker_am_attendance_num) + " "
                + text(info, R.id.tv_inspector_worker_pm_attendance_num) + " "
                + text(info, R.id.tv_inspector_worker_am_unattendance_num) + " "
                + text(info, R.id.tv_inspector_worker_pm_unattendance_num) + " "
                + text(info, R.id.tv_inspector_worker_attendance_num) + " "
                + text(info, R.id.tv_inspector_worker_unattendance_num));
        // With the seeded June record (gross 7200, tax 66, 7134 paid): gross, paid, net - paid.
        assertEquals("12000.0 10934.0 1000.0", text(info, R.id.tv_inspector_worker_total_pay_amount) + " "
                + text(info, R.id.tv_inspector_worker_actual_payment_amount) + " "
                + text(info, R.id.tv_inspector_worker_unpayment_amount));

        assertOpens(info, R.id.tv_inspector_worker_info_details, WorkerDetailsActivity.class);
        assertOpens(info, R.id.tv_inspector_worker_clock_details, WorkerAttendanceStatisticsActivity.class);
        assertOpens(info, R.id.tv_inspector_worker_payroll_details, WorkerPayrollStatisticsActivity.class);
        // assertOpens returns the launching intent so its extras can be read.
        Intent next = assertOpens(info, R.id.btn_inspector_worker_next, InspectorSituationActivity.class);
        assertEquals(3, next.getIntExtra("state", 0));
        assertEquals(1003, next.getIntExtra("examineeWorkerId", 0));
        assertEquals(1, next.getIntExtra("inspectorId", 0));

        // With the site's setting of one attendance a day, the morning and afternoon rows are hidden.
        store.object("statisticsSetting").addProperty("Single", true);
        Activity single = open(1003);
        waitUntil(() -> "李军".equals(text(single, R.id.tv_inspector_worker_name)));
        for (int id : new int[]{R.id.ll_inspector_worker_am_attendance, R.id.ll_inspector_worker_pm_attendance,
                R.id.ll_inspector_worker_am_unattendance, R.id.ll_inspector_worker_pm_unattendance}) {
            assertEquals(View.GONE, single.findViewById(id).getVisibility());
        }
        // Only whole-day totals remain, with the same 3 attended and 1 absent as before.
        assertEquals("3 1", text(single, R.id.tv_inspector_worker_attendance_num) + " "
                + text(single, R.id.tv_inspector_worker_unattendance_num));
    }

    @Test
    public void exitedAndNeverEnteredWorkersShowTheirState() {
        // Worker 1006 is marked exited with an exit date and worker 1005 gets an empty entry date.
        // User 3's pay model 2 swaps the paid figure for an after-tax total and hides the unpaid
        // row.
        JsonObject exited = server.store().worker(1006);
        exited.addProperty("IsExit", 1);
        exited.addProperty("ExitDate", "2024-07-01");
        server.store().worker(1005).addProperty("EnterDate", "");
        server.store().find("users", "UserID", 3).addProperty("PayModel", 2);
        login("13900000003", "123456");

        Activity info = open(1006);
        waitUntil(() -> "2024-07-01".equals(text(info, R.id.tv_inspector_worker_exit_date)));
        assertEquals("木工班组", text(info, R.id.tv_inspector_worker_exit_team));
        assertEquals(View.GONE, info.findViewById(R.id.ll_inspector_worker_enter_date).getVisibility());
        assertEquals(R.mipmap.exit, shadowOf(((ImageView) info.findViewById(R.id.tv_inspector_worker_state)).getDrawable()).getCreatedFromResId());
        assertEquals("税后工资总额（元）", text(info, R.id.tv_inspector_worker_actual_payment_text));
        assertEquals("6940.0", text(info, R.id.tv_inspector_worker_actual_payment_amount));
        assertEquals(View.GONE, info.findViewById(R.id.ll_inspector_worker_unpayment_amount).getVisibility());

        // An empty entry date hides the state icon, the entry-date row and the attendance and
        // payroll sections.
        Activity notEntered = open(1005);
        waitUntil(() -> "陈明".equals(text(notEntered, R.id.tv_inspector_worker_name)));
        for (int id : new int[]{R.id.tv_inspector_worker_state, R.id.ll_inspector_worker_enter_date,
                R.id.ll_inspector_worker_clock, R.id.ll_inspector_worker_payroll}) {
            assertEquals(View.GONE, notEntered.findViewById(id).getVisibility());
        }
    }

    /**
     * Opens the info screen for a worker without a face scan, passing inspector id 1, and returns
     * the activity started.
     */
    private static Activity open(int workerId) {
        InspectorWorkerInfoActivity.navInspectorWorkerInfo(RuntimeEnvironment.getApplication(), workerId, 1);
        return nextActivity();
    }

    /**
     * Clicks the view and returns the intent that next() reports for the expected screen class.
     */
    private static Intent assertOpens(Activity activity, int id, Class<? extends Activity> screen) {
        click(activity.findViewById(id));
        return next(screen);
    }
}
