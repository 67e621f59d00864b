/*
 * Drives the pre-shift meeting screen under Robolectric against an in-process server store.
 * Helpers put the device at a known geocoded place with mounted storage and read permission, then
 * open the screen either from the today-plan list or by a direct intent for plan 4 and team 101,
 * and wait until the signed-in count reads zero of three. The tests walk the submit checks in
 * order: plan text, photo, chosen content, then signed-in workers. Along the way they pick content
 * from an expandable dialog and sign a worker in by face, then read the saved meeting back from
 * the store. Collecting and uncollecting a content is checked against the store's collect records.
 */
package com.zenrelin.mwms.ui.meeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;
import com.zenrelin.mwms.service.DeviceLocation;
import com.zenrelin.mwms.ui.fragments.MeetingFragment;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.backend.FaceImages;
import standin.backend.Store;

public class NewMeetingActivityTest extends AppTestBase {

    /**
     * This text must match what atTheSite tells the geocoder, because openFromPlan waits for the
     * address view to show exactly this string.
     */
    private static final String PLACE = "浙江省杭州市滨江区江南大道100号";
    private NewMeetingActivity meeting;

    /** The device stands at a place the geocoder knows; it has a storage card and may take photos. */
    private static void atTheSite() {
        DeviceLocation.allow();
        DeviceLocation.moveTo(30.21, 120.21, PLACE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Opens the meeting of team 101's plan from today's plans and waits for its workers and place. */
    private void openFromPlan() {
        atTheSite();
        View tab = tab(login("13800000002", "123456"), "班前会", MeetingFragment.class);
        click(tab.findViewById(R.id.ll_today_plan));
        TodayPlanListActivity list = (TodayPlanListActivity) nextActivity();
        ListView plans = list.findViewById(R.id.list_view);
        // This leader's account lists exactly one plan for today, and the test taps that plan's
        // start button.
        waitUntil(() -> plans.getAdapter().getCount() == 1);
        click(row(plans, 0).findViewById(R.id.tv_start));
        meeting = (NewMeetingActivity) nextActivity();
        // Waiting on both the worker count and the address keeps later submits from racing the
        // roster load and the location lookup; the 3 in "(0/3)" is the size of the team's roster.
        waitUntil(() -> "(0/3)".equals(text(meeting, R.id.tv_face_clock_count)) && PLACE.equals(text(meeting, R.id.tv_address)));
    }

    private void openDirectly(String planContent) {
        atTheSite();
        login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMeetingActivity.class)
                .putExtra("planId", 4).putExtra("teamId", 101).putExtra("planContent", planContent);
        meeting = (NewMeetingActivity) startActivity(intent);
        // Nothing waits for the address on this path, only for the roster.
        waitUntil(() -> "(0/3)".equals(text(meeting, R.id.tv_face_clock_count)));
    }

    /** Opens the content dialog (all or collected) once the groups are there and expands one; returns the list once loaded. */
    private ExpandableListView contents(int button, int group, int children) {
        click(meeting.findViewById(button));
        // The dialog is found through ShadowDialog, so the tap must have shown it synchronously
        // for it to be the latest one.
        ExpandableListView groups = ShadowDialog.getLatestDialog().findViewById(R.id.expand_listView);
        // The three groups load asynchronously, and expanding a group before they arrive would
        // expand nothing.
        waitUntil(() -> groups.getExpandableListAdapter().getGroupCount() == 3);
        groups.expandGroup(group);
        waitUntil(() -> groups.getExpandableListAdapter().getChildrenCount(group) == children);
        return groups;
    }

    private static View child(ExpandableListView groups, int group, int child) {
        // Builds the child view from the adapter instead of reading an on-screen row, so clicks
        // reach the listeners the adapter wired into it.
        return groups.getExpandableListAdapter().getChildView(group, child, false, null, groups);
    }

    /** Taps submit; returns the toast the tap showed at once (a check's answer), or null when it was sent. */
    private String submit() {
        // Counting toasts before the tap separates a toast raised by this tap from an older toast
        // with the same text.
        int shown = ShadowToast.shownToastCount();
        meeting.findViewById(R.id.btn_submit).performClick();
        // Only a toast shown synchronously by the click counts as a check's answer; idle()
        // afterwards runs queued work such as the network send.
        String answer = ShadowToast.shownToastCount() > shown ? ShadowToast.getTextOfLatestToast() : null;
        idle();
        return answer;
    }

    /** Taps submit while this check still answers (an upload is running); returns the next answer. */
    private String submitPast(String check) {
        // A one-element array lets the lambda keep the latest answer it received.
        String[] answer = new String[1];
        // Each poll taps submit again and stops at the first answer that differs from check. For
        // example, the missing-photo toast keeps coming back until the cropped photo has uploaded,
        // and then the next check's toast appears.
        waitUntil(() -> !check.equals(answer[0] = submit()));
        return answer[0];
    }

    @Test
    public void aMeetingIsHeldWithPhotoContentsAndSignedInWorkers() {
        openFromPlan();
        assertEquals("4号楼2层柱钢筋绑扎", text(meeting, R.id.et_plan_content));
        // With no photo taken yet, the first thing the check reports is the missing photo, ahead
        // of content and workers.
        assertEquals("请拍摄现场照片！", submit());

        click(meeting.findViewById(R.id.iv_pic));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera));
        byte[] photo = FaceImages.png(7);
        // Both the capture and the crop are answered with the same PNG, so the file later stored
        // on the server must equal photo byte for byte.
        answerCamera(meeting, MediaStore.ACTION_IMAGE_CAPTURE, photo);
        answerCamera(meeting, "com.android.camera.action.CROP", photo);
        assertEquals("请选择讲话内容！", submitPast("请拍摄现场照片！"));

        ExpandableListView groups = contents(R.id.ll_all_content, 0, 3);
        assertEquals(Arrays.asList("安全交底", "技术交底", "文明施工"), Arrays.asList(
                texts(groups.getExpandableListAdapter().getGroupView(0, false, null, groups)).get(0),
                texts(groups.getExpandableListAdapter().getGroupView(1, false, null, groups)).get(0),
                texts(groups.getExpandableListAdapter().getGroupView(2, false, null, groups)).get(0)));
        // Child 1 of the first group becomes the only chosen content row.
        tapChild(groups, 0, 1);
        ListView chosen = meeting.findViewById(R.id.content_list);
        assertEquals(1, chosen.getAdapter().getCount());
        assertTrue(texts(row(chosen, 0)).contains("临时用电安全"));
        // Photo and content now pass, so the only missing piece is a signed-in worker.
        assertEquals("当前会议无出场工人，请获取出场工人！", submit());

        click(meeting.findViewById(R.id.iv_scan));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_frontca));
        // Worker 1001 belongs to team 101, so the count moves to one of three.
        FaceCamera.recognise(meeting, FaceImages.png(1001));
        waitUntil(() -> "(1/3)".equals(text(meeting, R.id.tv_face_clock_count)));
        // A null answer means no check toast appeared, so the meeting was sent.
        assertNull(submitPast("当前会议无出场工人，请获取出场工人！"));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_close));
        // This is the result code that the plan list answers by reloading.
        assertEquals(257, shadowOf(meeting).getResultCode());

        JsonObject held = server.store().find("meetings", "MeetID", 4);
        // Statu 1 marks the plan as held; a newly saved plan has 0.
        assertEquals(1, Store.integer(held, "Statu"));
        assertEquals(PLACE, Store.text(held, "Location"));
        JsonObject content = held.getAsJsonArray("Content").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("临时用电安全", "安全交底"), Arrays.asList(Store.text(content, "Title"), Store.text(content, "MeetingTheme")));
        // The stored file key resolves to the exact photo bytes, so the cropped image was uploaded
        // unchanged.
        assertArrayEquals(photo, server.objects().resolve(Store.text(held.getAsJsonArray("Files").get(0).getAsJsonObject(), "File")));
        JsonArray workers = held.getAsJsonArray("PreMeetingWorkers");
        assertEquals(1, workers.size());
        assertEquals(1001, Store.integer(workers.get(0).getAsJsonObject(), "WorkerID"));
        assertArrayEquals(FaceImages.png(1001), server.objects().resolve(Store.text(workers.get(0).getAsJsonObject(), "WorkerImage")));
    }

    @Test
    public void withoutPlanTextOrWithAnotherTeamsWorkerNothingIsSent() {
        // A null planContent leaves the plan text empty, and that is the first thing the submit
        // check reports.
        openDirectly(null);
        assertEquals("请输入计划内容！", submit());
        click(meeting.findViewById(R.id.iv_scan));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_frontback));
        // Worker 1004's face is recognised but belongs to another team, so the screen refuses it
        // with a toast and the count stays at zero.
        FaceCamera.recognise(meeting, FaceImages.png(1004));
        assertTrue(toasted("当前工人不在该班组！"));
        assertEquals("(0/3)", text(meeting, R.id.tv_face_clock_count));
    }

    @Test
    public void theStarCollectsAndUncollectsAContent() {
        openDirectly("4号楼2层柱钢筋绑扎");
        // Before the test starts, this user has one collected content in the first group.
        ExpandableListView collected = contents(R.id.ll_collection_content, 0, 1);
        assertEquals("高处作业安全", texts(child(collected, 0, 0)).get(0));
        click(child(collected, 0, 0).findViewById(R.id.iv_collection));
        // Unstarring removes the row from the collected list once the server has answered.
        waitUntil(() -> collected.getExpandableListAdapter().getChildrenCount(0) == 0);
        assertTrue(toasted("取消收藏成功"));
        // The collect record for content 1 is deleted from the store.
        assertNull(server.store().find("meetCollects", "MeetContentID", 1));
        // Dismissing this dialog lets the next contents() call find the all-content dialog as the
        // latest one.
        ShadowDialog.getLatestDialog().dismiss();

        ExpandableListView all = contents(R.id.ll_all_content, 0, 3);
        click(child(all, 0, 1).findViewById(R.id.iv_collection));
        waitUntil(() -> toasted("收藏成功"));
        JsonObject collect = server.store().find("meetCollects", "MeetContentID", 2);
        assertNotNull(collect);
        // The new collect record is stored under user ID 2.
        assertEquals(2, Store.integer(collect, "UserID"));
    }
}
