package com.zenrelin.mwms.ui.fragments;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.Main2Activity;

import java.util.List;

import standin.backend.BackendServer;

/** Test helper for the field inspection tab. */
public final class Inspection {

    private Inspection() {
    }

    /** Logs in as the section's project manager (role 3) and taps the 现场督查 tab, which starts a face scan. */
    public static Main2Activity openTab() {
        Main2Activity main = (Main2Activity) AppTestBase.login("13900000003", "123456");
        AppTestBase.clickText(main.findViewById(R.id.tab_bar), "现场督查");
        return main;
    }

    /** The last inspection record the stand-in holds, once there is one. */
    public static JsonObject lastRecord(BackendServer server) {
        AppTestBase.waitUntil(() -> server.store().rows("inspections").size() > 0);
        synchronized (server.store()) {
            List<JsonObject> rows = server.store().rows("inspections");
            return rows.get(rows.size() - 1);
        }
    }
}
