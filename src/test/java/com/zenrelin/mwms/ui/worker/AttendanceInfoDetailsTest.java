/*
 * Walks through marking an absence from the attendance tab. The unattended-workers entry opens a
 * grid of workers, and tapping a worker opens a dialog of absence types. A first confirm with no
 * type chosen must only raise a toast. The second confirm picks the dialog's second type and
 * expects the worker's row, a success dialog and the stored attendance to change.
 */
package com.zenrelin.mwms.ui.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.GridView;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.Store;

public class AttendanceInfoDetailsTest extends AppTestBase {

    @Test
    public void theTeamLeaderMarksAnAbsence() {
        Activity main = login("13800000002", "123456");
        clickText(main.findViewById(R.id.tab_bar), "考勤");
        // The tab loads its counts asynchronously, and the text for three unattended workers shows
        // that loading has finished.
        waitUntil(() -> withText(main.getWindow().getDecorView(), "未考勤3人") != null);
        click(main.findViewById(R.id.ll_unattendance_face));
        Activity details = nextActivity();
        GridView workers = details.findViewById(R.id.gv_attendance_details);
        assertEquals("张伟", text(workers.getChildAt(0), R.id.tv_attndance_name));

        // Confirming without a type sends nothing.
        workers.performItemClick(workers.getChildAt(0), 0, 0);
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_Attendance));
        assertEquals("请选择缺勤类型！", toast());

        workers.performItemClick(workers.getChildAt(0), 0, 0);
        idle();
        Dialog types = ShadowDialog.getLatestDialog();
        GridView grid = types.findViewById(R.id.grid_view);
        // Grid position 1 shows as sick leave in the row and is stored as AttendanceType 2.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        click(types.findViewById(R.id.tv_Attendance));
        waitUntil(() -> "病假".equals(text(workers.getChildAt(0), R.id.tv_attndance_type)));
        assertTrue(dialog().contains("缺勤信息设置成功"));
        assertEquals(2, Store.integer(server.store().find("attendances", "WorkerId", 1001), "AttendanceType"));
    }
}
