/*
 * Tests face attendance taken by a team leader on the 考勤 tab. It checks the attended and
 * not-attended counts, the row written to the server for a recognised team member, and the toasts
 * for faces that are refused. open() seeds one worker as already attended in the current half-day,
 * leaving two not attended.
 */
package com.zenrelin.mwms.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;

import org.junit.Test;

import java.time.LocalTime;

import standin.backend.FaceImages;
import standin.backend.Store;

public class AttendanceFaceFragmentTest extends AppTestBase {

    private Activity main;
    private View page;

    /** Worker 1003 already attended this half-day; the team leader opens 考勤. */
    private void open() {
        // The half-day is 0 before noon and 1 from noon on. The seeded record must fall in the
        // half-day the page counts, or the counts would not start at one and two.
        attendance(1003, LocalTime.now().getHour() < 12 ? 0 : 1, 0);
        main = login("13800000002", "123456");
        page = tab(main, "考勤", AttendanceFaceFragment.class);
        // The counts load asynchronously. The wait ends once the not-attended count reads two.
        waitUntil(() -> "未考勤2人".equals(text(page, R.id.tv_unattendance_face_count)));
        assertEquals("已考勤1人", text(page, R.id.tv_attendance_face_count));
    }

    private void attendWithFace(int workerId) {
        // Tapping attendance starts the camera. recognise then answers it with that worker's
        // stored face image.
        click(page.findViewById(R.id.ll_attendance));
        FaceCamera.recognise(main, FaceImages.png(workerId));
    }

    @Test
    public void theTeamLeaderAttendsAWorkerByFace() {
        open();
        attendWithFace(1001);
        waitUntil(() -> "已考勤2人".equals(text(page, R.id.tv_attendance_face_count)));
        assertEquals("未考勤1人", text(page, R.id.tv_unattendance_face_count));
        JsonObject record = server.store().find("attendances", "WorkerId", 1001);
        // A face attendance is stored with AttendanceType 0 and DataResource 2. FaceFile must
        // resolve to exactly the submitted image bytes.
        assertEquals(0, Store.integer(record, "AttendanceType"));
        assertEquals(2, Store.integer(record, "DataResource"));
        assertArrayEquals(FaceImages.png(1001), server.objects().resolve(Store.text(record, "FaceFile")));
    }

    @Test
    public void onlyANotAttendedWorkerOfTheTeamIsAttended() {
        open();
        // Three faces are refused in turn: already attended, not in this team, and not entered on
        // site. None adds a row, so only the seeded record remains.
        attendWithFace(1003);
        assertEquals("当前工人已考勤！", toast());
        attendWithFace(1004);
        assertEquals("当前工人不在此工班！", toast());
        attendWithFace(9999);
        assertEquals("该工人未人场", toast());
        assertEquals(1, server.store().rows("attendances").size());
    }
}
