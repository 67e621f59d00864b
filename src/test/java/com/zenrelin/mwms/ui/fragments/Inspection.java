package com.zenrelin.mwms.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.facedistinguish.utils.FileUtil;
import com.zenrelin.mwms.ui.Main2Activity;

import androidx.core.content.FileProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import standin.backend.BackendServer;

/** Test helper for the field inspection tab: opens it and plays the camera of the face scan it starts. */
public final class Inspection {

    private Inspection() {
    }

    /** Logs in as the section's project manager (role 3) and taps the 现场督查 tab. */
    public static Main2Activity openTab() {
        Main2Activity main = (Main2Activity) AppTestBase.login("13900000003", "123456");
        AppTestBase.clickText(main.findViewById(R.id.tab_bar), "现场督查");
        return main;
    }

    /**
     * Runs the face scan the tab started: the camera hands back the photo (null: the user cancels),
     * the recognition's result goes back to the tab.
     */
    public static void scan(Main2Activity main, byte[] photo) {
        forgetFileProviderRoots();
        Intent started = AppTestBase.nextStartedScreen();
        assertEquals(DetectLoginActivity.class.getName(), started.getComponent().getClassName());
        Activity face = AppTestBase.startActivity(started);
        Intent camera = shadowOf(face).getNextStartedActivityForResult().intent;
        if (photo != null) {
            Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try {
                Files.write(FileUtil.getSaveFile(face, uri.getLastPathSegment()).toPath(), photo);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        shadowOf(face).receiveResult(camera, photo != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        AppTestBase.waitUntil(face::isFinishing);
        shadowOf(main).receiveResult(started, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        AppTestBase.idle();
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, while each test has its own
     * external files folder: forgotten before a scan and after it (for the tests that follow).
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
