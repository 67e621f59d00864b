/*
 * Tests the 工人管理 tab. For the project account, the home view shows the date, weather and count
 * tiles. For a team leader, the tab runs the flow that makes an on-site worker leave by face. The
 * tiles helper returns each tile as its label, a space and its value, and the expected strings
 * follow that form.
 */
package com.zenrelin.mwms.ui.fragments;

import static com.zenrelin.mwms.ui.worker.WorkerScreens.tiles;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;
import com.zenrelin.mwms.service.DeviceLocation;
import com.zenrelin.mwms.utils.DateUtil;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import standin.backend.FaceImages;
import standin.backend.Store;

public class WorkerFragmentTest extends AppTestBase {

    @Test
    public void theHomeTabShowsTheDayTheWeatherAndTheProjectsCounts() {
        DeviceLocation.allow();
        // The position and city are set before login so the page's weather request has a location.
        // The weather values checked below come back from the test server.
        DeviceLocation.moveTo(39.9, 116.4, "北京市东城区", "北京市");
        // Seeded attendance: three morning (half-day 0) records and one afternoon record. Only two
        // morning records count, so with 12 on site the morning shows 2 attended and 10 not.
        attendance(1001, 0, 0);
        attendance(1004, 0, 0);
        attendance(1005, 0, 2);
        attendance(1001, 1, 0);

        View tab = tab(login("13900000004", "123456"), "工人管理", WorkerFragment.class);
        TextView wind = tab.findViewById(R.id.tv_wind);
        // The tiles and weather load asynchronously. The wait ends once the wind text is filled
        // and the first tile no longer reads 0.
        waitUntil(() -> wind.length() > 0 && tiles(tab).size() > 0 && !tiles(tab).get(0).endsWith(" 0"));
        assertEquals(DateUtil.date2String(new Date(), DateUtil.DATE_CN), text(tab, R.id.tv_date));
        assertEquals(Arrays.asList("晴", "25°", "东风 3级"), Arrays.asList(text(tab, R.id.tv_weather),
                text(tab, R.id.tv_temperature), wind.getText().toString()));
        List<String> expected = new ArrayList<>(Arrays.asList("今日作业队数(个) 4", "今日在场人数(人) 12",
                "今日上午已考勤人数(人) 2", "今日上午未考勤人数(人) 10"));
        // The afternoon tiles appear only after noon: the single half-day 1 record gives 1
        // attended and 12 − 1 = 11 not.
        if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.PM) {
            expected.addAll(Arrays.asList("今日下午已考勤人数(人) 1", "今日下午未考勤人数(人) 11"));
        }
        expected.addAll(Arrays.asList("本年度应发工资(元) 0.0", "本年度已发工资(元) 0.0", "本年度未结清工资(元) 0.0"));
        assertEquals(expected, tiles(tab));
    }

    @Test
    public void aWorkerOnSiteLeavesByFace() {
        Activity main = login("13800000002", "123456");
        // Tapping the leave entry starts the camera. An on-site worker's face brings a confirm
        // dialog naming them, and confirming sets IsExit to 1 and ExitDate to today.
        click(tab(main, "工人管理", WorkerFragment.class).findViewById(R.id.ll_worker_entry_back));
        FaceCamera.recognise(main, FaceImages.png(1003));
        waitUntil(() -> dialog().contains("您确定要将工人李军退场？"));
        clickInDialog("确定");
        waitUntil(() -> dialog().contains("退场成功"));
        JsonObject worker = server.store().worker(1003);
        assertEquals(1, Store.integer(worker, "IsExit"));
        assertEquals(LocalDate.now().toString(), Store.text(worker, "ExitDate"));
    }

    @Test
    public void aWorkerNotOnSiteCannotLeave() {
        Activity main = login("13800000002", "123456");
        click(tab(main, "工人管理", WorkerFragment.class).findViewById(R.id.ll_worker_entry_back));
        // A face of a worker who has not entered the site is refused with a dialog, and IsExit
        // stays 0.
        FaceCamera.recognise(main, FaceImages.png(1013));
        waitUntil(() -> dialog().contains("工人目前尚未进场，因此不允许进行退场操作"));
        assertEquals(0, Store.integer(server.store().worker(1013), "IsExit"));
    }
}
