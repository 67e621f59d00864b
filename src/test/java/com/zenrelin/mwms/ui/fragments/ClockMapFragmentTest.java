/*
 * Tests clocking on by location. The map clock page shows the shift times from the server, refuses
 * a position outside the site radius and accepts one inside it. An accepted clock-on writes a
 * check row with the coordinates and address. DeviceLocation.allow() grants location before login,
 * and moveTo feeds the position and address the page displays. The last step stops the server to
 * check the toast for a request that gets no answer.
 */
package com.zenrelin.mwms.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.service.DeviceLocation;

import org.junit.Test;

import java.util.Collections;

import standin.backend.Store;

public class ClockMapFragmentTest extends AppTestBase {

    @Test
    public void aWorkerClocksOnOnlyInsideTheSite() {
        DeviceLocation.allow();
        Activity main = login("13800000001", "123456");
        View window = main.getWindow().getDecorView();
        // Each clock option label appears exactly once in the whole window.
        assertEquals(1, Collections.frequency(texts(window), "定位打卡"));
        assertEquals(1, Collections.frequency(texts(window), "人脸打卡"));
        tap(main.findViewById(R.id.tv_map_clock_text));
        View page = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("clockMapFragment").getView();
        // The shift times come from the server, so the page is read only after they arrive.
        waitUntil(() -> "08:00:00".equals(text(page, R.id.tv_clock_on_time)));
        assertEquals("17:30:00", text(page, R.id.tv_clock_off_time));

        // About 1.5 km from the site centre (radius 500 m).
        DeviceLocation.moveTo(39.930, 116.400, "北京市东城区景山前街4号");
        // Waiting for the new address confirms the page has the new position before the tap.
        waitUntil(() -> "北京市东城区景山前街4号".equals(text(page, R.id.tv_clock_location_text)));
        click(page.findViewById(R.id.ll_on_clock));
        assertEquals("不在打卡的范围内", toast());
        assertTrue(server.store().rows("checks").isEmpty());

        // About 60 m from the centre.
        DeviceLocation.moveTo(39.9170, 116.3975, "北京市东城区东华门街道");
        waitUntil(() -> "北京市东城区东华门街道".equals(text(page, R.id.tv_clock_location_text)));
        click(page.findViewById(R.id.ll_on_clock));
        // After a successful clock-on the on button goes invisible and the off button becomes
        // visible.
        waitUntil(() -> page.findViewById(R.id.ll_off_clock).getVisibility() == View.VISIBLE);
        assertEquals("打卡成功", toast());
        JsonObject check = server.store().rows("checks").get(0);
        assertEquals(1001, Store.integer(check, "WorkerID"));
        assertEquals(1, Store.integer(check, "CheckType"));
        assertEquals(1, Store.integer(check, "DataResource"));
        // Location is stored as longitude then latitude, comma-separated, so latitude 39.9170 and
        // longitude 116.3975 become "116.3975,39.917".
        assertEquals("116.3975,39.917", Store.text(check, "Location"));
        assertEquals("北京市东城区东华门街道", Store.text(check, "Address"));
        // substring(11) drops the first eleven characters of CheckTime, the yyyy-MM-dd date and
        // the space after it, leaving the time the page shows.
        assertEquals(Store.text(check, "CheckTime").substring(11), text(page, R.id.tv_clock_on_history_time));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_on_clock).getVisibility());

        // A clock request that gets no answer says so.
        server.stop();
        click(page.findViewById(R.id.ll_off_clock));
        waitUntil(() -> "数据加载异常".equals(toast()));
    }
}
