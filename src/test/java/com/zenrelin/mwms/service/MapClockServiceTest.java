/*
 * Tests the map clock service and the main screen that starts it. The first test allows location,
 * logs in and opens the main screen's 我的 tab, after which the service has been started. It then
 * runs the service by hand twice: from a fix outside the site it only shows a toast and stores no
 * check, and from a fix inside it stores a clock-in row on the server. The second test recreates
 * the main screen and checks that the set of pages stays the same and that switching tabs still
 * shows and hides the right ones.
 */
package com.zenrelin.mwms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.backend.Store;

public class MapClockServiceTest extends AppTestBase {

    @Test
    public void theServiceMainActivityStartsClocksOnlyInsideTheSite() {
        DeviceLocation.allow();
        Activity main3 = login("13800000001", "123456");
        MainActivity.navToMain(main3, "");
        // navToMain only starts the screen; the test then takes that screen as the next activity.
        Activity main = nextActivity();
        clickText(main.findViewById(R.id.rl_home_bottom), "我的");
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("myFragment").isVisible());
        // After the tab switch, the application's next started service must be MapClockService.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MapClockService.class.getName(), started.getComponent().getClassName());

        // About 1.5 km from the site centre (radius 500 m).
        DeviceLocation.moveTo(39.930, 116.400, "北京市东城区景山前街4号");
        // The service is built from the started intent and started by hand; start ids 1 and 2 keep
        // the two runs apart.
        Robolectric.buildService(MapClockService.class, started).create().startCommand(0, 1);
        waitUntil(() -> "不在区域内".equals(toast()));
        // Outside the radius nothing is written to the checks table.
        assertTrue(server.store().rows("checks").isEmpty());

        // A fix inside the site radius, so this run must clock in.
        DeviceLocation.moveTo(39.9170, 116.3975, "北京市东城区东华门街道");
        Robolectric.buildService(MapClockService.class, started).create().startCommand(0, 2);
        waitUntil(() -> {
            // The row is added asynchronously, so the store is read while holding its monitor.
            synchronized (server.store()) {
                return !server.store().rows("checks").isEmpty();
            }
        });
        JsonObject check = server.store().rows("checks").get(0);
        // The row belongs to the logged-in worker 1001, and its time starts with today's date
        // followed by a space.
        assertEquals(1001, Store.integer(check, "WorkerID"));
        assertEquals(1, Store.integer(check, "CheckType"));
        assertEquals(1, Store.integer(check, "DataResource"));
        assertTrue(Store.text(check, "CheckTime").startsWith(LocalDate.now() + " "));
        // The address is the one the geocoder was set to give for this fix.
        assertEquals("北京市东城区东华门街道", Store.text(check, "Address"));
    }

    @Test
    public void turningTheScreenKeepsOneCopyOfEachPage() {
        MainActivity.navToMain(login("13800000001", "123456"), "");
        // setup takes the screen through create, start and resume, built from the intent navToMain
        // started.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup();
        List<String> pages = pages(controller.get());
        assertTrue(pages.contains("clockMapFragment"));
        // recreate destroys and rebuilds the screen as turning the device would; restored pages
        // must not be added a second time.
        controller.recreate();
        MainActivity main = controller.get();
        // An identical sorted tag list after recreate means no page was duplicated.
        assertEquals(pages, pages(main));
        clickText(main.findViewById(R.id.rl_home_bottom), "我的");
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("myFragment").isVisible());
        // The clock page is hidden, not removed, while another tab is shown.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("clockFragment").isHidden());
    }

    private static List<String> pages(FragmentActivity screen) {
        List<String> pages = new ArrayList<>();
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            pages.add(page.getTag());
        }
        // Sorted so the comparison does not depend on the fragment manager's order.
        Collections.sort(pages);
        return pages;
    }
}
