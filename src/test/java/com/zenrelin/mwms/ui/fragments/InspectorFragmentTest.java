/*
 * Tests the field inspection tab opened by Inspection.openTab(), where a face scan records an
 * inspection and routes by its result. A known face opens the worker's info screen with the worker
 * and inspector ids. An unknown face records examinee 0 and shows a dialog that allows a rescan or
 * recording as is. An empty image records nothing and moves the pager to the next page.
 */
package com.zenrelin.mwms.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;
import com.zenrelin.mwms.ui.Main2Activity;
import com.zenrelin.mwms.ui.worker.InspectorSituationActivity;
import com.zenrelin.mwms.ui.worker.InspectorWorkerInfoActivity;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import androidx.viewpager.widget.ViewPager;

import standin.backend.FaceImages;
import standin.backend.Store;

public class InspectorFragmentTest extends AppTestBase {

    @Test
    public void scanningAWorkerRecordsTheScanAndOpensTheWorkersInfo() {
        Main2Activity main = Inspection.openTab();
        FaceCamera.recognise(main, FaceImages.png(1003));

        // lastRecord waits until an inspection row exists, then returns the newest one.
        JsonObject record = Inspection.lastRecord(server);
        assertEquals(1003, Store.integer(record, "ExamineeWorkerId"));
        assertArrayEquals(FaceImages.png(1003), server.objects().resolve(Store.text(record, "FaceFile")));
        Intent info = next(InspectorWorkerInfoActivity.class);
        assertEquals(1003, info.getIntExtra("workId", 0));
        // The inspector id passed to the info screen must equal the one stored with the scan.
        assertEquals(Store.integer(record, "InspectorId"), info.getIntExtra("inspectorId", 0));
    }

    @Test
    public void anUnregisteredFaceCanBeScannedAgainOrRecordedAsIs() {
        Main2Activity main = Inspection.openTab();
        FaceCamera.recognise(main, FaceImages.png(999));
        // An unregistered face is recorded with examinee 0 and a dialog explains it. Closing the
        // dialog lets the scan be repeated.
        assertEquals(0, Store.integer(Inspection.lastRecord(server), "ExamineeWorkerId"));
        click(unregisteredDialog().findViewById(R.id.iv_closed));

        FaceCamera.recognise(main, FaceImages.png(999));
        // The second scan adds a second row. Confirming the dialog then opens the situation screen
        // for that scan.
        waitUntil(() -> server.store().rows("inspections").size() == 2);
        clickText(unregisteredDialog(), "确定");
        Intent situation = next(InspectorSituationActivity.class);
        assertEquals(1, situation.getIntExtra("state", 0));
        // The -1 default keeps a missing extra from passing as the expected 0.
        assertEquals(0, situation.getIntExtra("examineeWorkerId", -1));
        assertEquals(2, situation.getIntExtra("inspectorId", 0));
    }

    @Test
    public void aScanWithoutAPhotoGoesBackToTheLastPage() {
        Main2Activity main = Inspection.openTab();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The tab opens on page 0. An empty byte array as the photo moves the pager to page 1 and
        // records no inspection.
        assertEquals(0, pager.getCurrentItem());
        FaceCamera.recognise(main, new byte[0]);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(server.store().rows("inspections").isEmpty());
    }

    private View unregisteredDialog() {
        // Waits until a SuccessDialog is showing, then checks it carries the unregistered-worker
        // message. Returns its decor view so callers can find its buttons.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog && ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(root).contains("该工人未进行实名制登记"));
        return root;
    }
}
