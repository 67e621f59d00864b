/*
 * Checks that the safety tab hosts a React Native screen and that the React host registers the
 * app's native modules. assertEquals compares the lists element by element, so the module names
 * must come back in exactly the listed order.
 */
package com.zenrelin.mwms.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.NativeModule;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.bridge.ReactTestBase;
import com.zenrelin.mwms.ui.Main2Activity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InspectionFragementTest extends ReactTestBase {

    @Test
    public void theSafetyTabShowsTheReactScreenWithTheAppsModulesBehindIt() {
        Main2Activity host = openReactScreen();
        List<String> shown = texts(host.findViewById(R.id.view_pager));
        // The shown texts are passed as the failure message, so a missing label reports what was
        // on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("安全巡检", "SafetyControlTab")));
        List<String> names = new ArrayList<>();
        for (NativeModule module : reactHost().getNativeModules()) {
            names.add(module.getName());
        }
        assertEquals(Arrays.asList("StorageBridge", "AMapBridge", "HuaweiObsBridge", "UserBridge",
                "ActivityBridge", "BaiduOcrBridge", "BaiduFaceBridge"), names);
    }
}
