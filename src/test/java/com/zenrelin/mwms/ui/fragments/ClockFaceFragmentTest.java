/*
 * Tests a worker clocking with their own face on the fragment tagged clockFaceFragment. The page
 * shows today's clock-on and clock-off tiles. clockWithFace drives the clock button, the
 * camera-choice dialog and face recognition in that order. A successful clock-off adds a check row
 * and a tile. Repeated, foreign or unregistered faces, and a worker who has left, are refused with
 * a toast and no row.
 */
package com.zenrelin.mwms.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import standin.backend.FaceImages;
import standin.backend.Store;

public class ClockFaceFragmentTest extends AppTestBase {

    private Activity main;
    private View page;

    /** Logs the worker in and opens 考勤's face page, with today's history and the worker list loaded. */
    private void open(String phone) {
        main = login(phone, "123456");
        // The fragment is found by its tag in the support fragment manager, so the view is
        // available only once login has shown that page.
        page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("clockFaceFragment").getView();
    }

    /** Taps 打卡 (refused until both lists are in) and picks the front camera. */
    private Intent clockWithFace(int workerId) {
        // The tap is repeated inside the wait, since a tap before both lists have loaded is
        // refused. The wait ends when the dialog with the front-camera button is showing.
        waitUntil(() -> {
            click(page.findViewById(R.id.ll_clock));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The camera choice, not the what's-new dialog the shell shows at start.
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_frontca) != null;
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_frontca));
        // Returns the camera intent that recognise answered, so callers can check which camera was
        // asked for.
        return FaceCamera.recognise(main, FaceImages.png(workerId));
    }

    private int tiles(int grid) {
        // Counts the adapter entries of the given grid, one per clock record shown.
        return ((GridView) page.findViewById(grid)).getAdapter().getCount();
    }

    @Test
    public void aWorkerClocksOffWithTheirFaceOnce() {
        // Seeds today's clock-on (CheckType 1), so the on grid has one tile and the worker may
        // clock off.
        server.store().table("checks").add(json("{WorkerID: 1001, WorkerName: '张伟', TeamID: 101, CheckType: 1, CheckTime: '"
                + LocalDate.now() + " 07:58:00'}"));
        open("13800000001");
        waitUntil(() -> tiles(R.id.grid_view) == 1);
        assertEquals("钢筋班组", text(page, R.id.tv_team_name));

        click(page.findViewById(R.id.rg_check_type_off));
        Intent camera = clockWithFace(1001);
        // 1 is the front camera's facing value, set by the front-camera button.
        assertEquals(1, camera.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
        waitUntil(() -> "张伟打卡成功".equals(toast()));
        assertEquals(1, tiles(R.id.grid_off_view));
        List<JsonObject> checks = server.store().rows("checks");
        JsonObject off = checks.get(checks.size() - 1);
        // A clock-off is stored as CheckType 2 with DataResource 2, and HeadImg resolves to the
        // submitted face image.
        assertEquals(2, Store.integer(off, "CheckType"));
        assertEquals(2, Store.integer(off, "DataResource"));
        assertArrayEquals(FaceImages.png(1001), server.objects().resolve(Store.text(off, "HeadImg")));

        // A second face clock-off by the same worker is refused. The table keeps only the seeded
        // row and the one just added.
        clockWithFace(1001);
        assertEquals("当前工人已签到！", toast());
        assertEquals(2, server.store().rows("checks").size());
    }

    @Test
    public void onlyARecognisedWorkerOfTheTeamClocksForThemself() {
        // An unregistered face, a co-worker's face, then their own face after leaving the site.
        server.store().worker(1001).addProperty("IsExit", 1);
        open("13800000001");
        clockWithFace(9999);
        assertEquals("识别失败", toast());
        clockWithFace(1002);
        assertEquals("只能为自己考勤！", toast());
        clockWithFace(1001);
        assertEquals("当前工人不在所选工班！", toast());
        assertTrue(server.store().rows("checks").isEmpty());
    }
}
