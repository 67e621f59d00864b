package com.zenrelin.mwms.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Callback;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.utils.FileUtil;
import com.zenrelin.mwms.ui.Main2Activity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The team leader's React screen (the 安全 tab of Main2Activity) and its native modules, called by
 * name as the screen's JavaScript would.
 */
public abstract class ReactTestBase extends AppTestBase {

    /** The arguments of every answer a callback made from call(). */
    protected final List<List<Object>> answers = new ArrayList<>();
    protected Main2Activity host;

    /** FileProvider keeps the folders of the first test that used it; each test has its own. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    protected Main2Activity openReactScreen() {
        host = (Main2Activity) login("13800000002", "123456");
        clickText(host.findViewById(R.id.tab_bar), "安全");
        idle();
        return host;
    }

    protected static ReactNativeHost reactHost() {
        return ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
    }

    /** Calls module.method with the arguments and a callback last that records its answer. */
    protected void call(String module, String method, Object... args) {
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = (Callback) a -> answers.add(Arrays.asList(a));
        reactHost().callMethod(module, method, all);
        idle();
    }

    /** Waits for the next answer of a callback. */
    protected List<Object> answer() {
        waitUntil(() -> !answers.isEmpty());
        return answers.remove(0);
    }

    /** The screen the module started for a result. */
    protected Intent startedForResult() {
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }

    /** Hands the started screen's result to the host, as Android does when that screen finishes. */
    protected void result(Intent started, int resultCode, Intent data) {
        shadowOf(host).receiveResult(started, resultCode, data);
        idle();
    }

    /**
     * Opens the face screen the module started, plays the camera app for it (the photo written
     * where the screen asked, or cancelled when null) and hands the screen's result to the host.
     */
    protected void faceScreen(Intent started, byte[] photo) throws IOException {
        Activity screen = startActivity(started);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        if (photo != null) {
            // The photo goes to the app's file behind the FileProvider address it handed the camera.
            Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Files.write(FileUtil.getSaveFile(screen, output.getLastPathSegment()).toPath(), photo);
        }
        shadowOf(screen).receiveResult(camera, photo != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        waitUntil(screen::isFinishing);
        result(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
