package com.zenrelin.mwms;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zenrelin.mwms.facedistinguish.Config;
import com.zenrelin.mwms.network.Constant;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.LoginActivity;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in, with the app's settings pointed at it, and
 * drives screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;
    private static BackendServer current;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        current = server;
        pointAt(server);
        // The user accepts the permissions the login screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the roots it first resolved in a static cache; each test has new folders. */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopBackend() {
        idle();
        server.stop();
    }

    /** Points every outside address of the app at the stand-in. */
    public static void pointAt(BackendServer server) {
        Constant.BASE_URL = server.url() + "mwms/";
        OBSHandler.endPoint = server.url() + "obs/";
        Config.faceUrl = server.url() + "face/";
        RetrofitUtil.scanKingUrl = server.url();
        System.setProperty("stub.amap.url", server.url() + "amap/");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Runs the main looper for a moment, so replies already on their way are handled. */
    public static void settle() {
        long end = System.currentTimeMillis() + 100;
        while (System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Clicks as a user taps: ButterKnife's debouncer needs the looper to run between clicks. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void type(EditText editText, String text) {
        editText.setText(text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen of the app that was started, skipping other intents (permission requests …), or null. */
    public static Intent nextStartedScreen() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    /** Waits for the next screen the app starts and builds it as Android would. */
    public static Activity nextActivity() {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = nextStartedScreen()) != null);
        return startActivity(intent[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the launcher with no saved account (so it can't log in by itself) and logs in,
     * returning the screen the login opens.
     */
    public static Activity login(String phone, String pwd) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SavePreferenceUtils.USER_MESSAGE, 0).edit().clear().commit();
        int checks = current.api().answered("app.do?Version");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The user types once this screen's start-up version check has answered and been read.
        waitUntil(() -> current.api().answered("app.do?Version") > checks);
        settle();
        type(login.findViewById(R.id.et_user_name), phone);
        type(login.findViewById(R.id.et_user_pass), pwd);
        click(login.findViewById(R.id.btn_confirm));
        return nextActivity();
    }

    /** The texts of the shown TextViews (buttons included) under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown text: the click lands on the nearest clickable view holding it. */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The shown view whose text is exactly this, or null. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
