package com.zenrelin.mwms.ui.fragments;

import static com.zenrelin.mwms.ui.worker.WorkerScreens.clickInDialog;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.dialog;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.attendance;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.tiles;
import static com.zenrelin.mwms.ui.worker.WorkerScreens.workerTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.LocationSupport;
import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;
import com.zenrelin.mwms.utils.DateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.backend.FaceImages;
import standin.backend.Store;

public class WorkerFragmentTest extends AppTestBase {

    @Test
    public void theHomeTabShowsTheDayTheWeatherAndTheProjectsCounts() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address beijing = new Address(Locale.CHINA);
        beijing.setLocality("北京市");
        ShadowGeocoder geocoder = Shadow.extract(LocationSupport.geocoder(app));
        geocoder.setFromLocation(Collections.singletonList(beijing));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        attendance(server.store(), 1001, 0, 0);
        attendance(server.store(), 1004, 0, 0);
        attendance(server.store(), 1005, 0, 2);
        attendance(server.store(), 1001, 1, 0);

        View tab = workerTab(login("13900000004", "123456"));
        TextView wind = tab.findViewById(R.id.tv_wind);
        waitUntil(() -> wind.length() > 0 && tiles(tab).size() > 0 && !tiles(tab).get(0).endsWith(" 0"));
        assertEquals(DateUtil.date2String(new Date(), 13), ((TextView) tab.findViewById(R.id.tv_date)).getText().toString());
        assertEquals(Arrays.asList("晴", "25°", "东风 3级"), Arrays.asList(((TextView) tab.findViewById(R.id.tv_weather)).getText().toString(),
                ((TextView) tab.findViewById(R.id.tv_temperature)).getText().toString(), wind.getText().toString()));
        List<String> expected = new ArrayList<>(Arrays.asList("今日作业队数(个) 4", "今日在场人数(人) 12",
                "今日上午已考勤人数(人) 2", "今日上午未考勤人数(人) 10"));
        if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.PM) {
            expected.addAll(Arrays.asList("今日下午已考勤人数(人) 1", "今日下午未考勤人数(人) 11"));
        }
        expected.addAll(Arrays.asList("本年度应发工资(元) 0.0", "本年度已发工资(元) 0.0", "本年度未结清工资(元) 0.0"));
        assertEquals(expected, tiles(tab));
    }

    @Test
    public void aWorkerOnSiteLeavesByFace() throws Exception {
        Activity main = login("13800000002", "123456");
        click(workerTab(main).findViewById(R.id.ll_worker_entry_back));
        FaceCamera.recognise(main, FaceImages.png(1003));
        waitUntil(() -> dialog().contains("您确定要将工人李军退场？"));
        clickInDialog("确定");
        waitUntil(() -> dialog().contains("退场成功"));
        JsonObject worker = server.store().worker(1003);
        assertEquals(1, Store.integer(worker, "IsExit"));
        assertEquals(LocalDate.now().toString(), Store.text(worker, "ExitDate"));
    }

    @Test
    public void aWorkerNotOnSiteCannotLeave() throws Exception {
        Activity main = login("13800000002", "123456");
        click(workerTab(main).findViewById(R.id.ll_worker_entry_back));
        FaceCamera.recognise(main, FaceImages.png(1013));
        waitUntil(() -> dialog().contains("工人目前尚未进场，因此不允许进行退场操作"));
        assertEquals(0, Store.integer(server.store().worker(1013), "IsExit"));
    }
}
