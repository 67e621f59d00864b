package com.zenrelin.mwms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.zenrelin.mwms.facedistinguish.Config;
import com.zenrelin.mwms.network.Constant;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.timeselector.TimeWheelView;
import com.zenrelin.mwms.ui.LoginActivity;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import standin.backend.BackendServer;
import standin.backend.Store;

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
        long deadline = System.currentTimeMillis() + 30000;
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

    /** Whether the app showed this toast (later ones may have come after it). */
    public static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** The text of the TextView with this id under the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** A started screen of the app, not a permission request, a camera … */
    public static final Predicate<Intent> SCREEN = intent -> intent.getComponent() != null;

    /** The next started intent that matches, dropping the others before it; null when none has come. */
    public static Intent started(Predicate<Intent> match) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (match.test(intent)) {
                return intent;
            }
        }
        return null;
    }

    /** Waits for the next started intent that matches, dropping the others before it. */
    public static Intent next(Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = started(match)) != null);
        return found[0];
    }

    /** Waits for the next screen the app starts, which must be this one. */
    public static Intent next(Class<? extends Activity> screen) {
        Intent intent = next(SCREEN);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the next screen the app starts and builds it as Android would. */
    public static Activity nextActivity() {
        return startActivity(next(SCREEN));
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

    /** Taps the main screen's tab with this title; returns the view of its page, the fragment of that class. */
    public static View tab(Activity main, String title, Class<? extends Fragment> page) {
        clickText(main.findViewById(R.id.tab_bar), title);
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + title + " tab");
    }

    /** The view the list's adapter makes for the row, laid out or not. */
    public static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Each row of the list as shown, its texts joined by blanks. */
    public static List<String> rows(AdapterView<?> list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(TextUtils.join(" ", texts(row(list, i))));
        }
        return rows;
    }

    public static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    /** Opens the group of the expandable list and taps one of its rows. */
    public static void tapChild(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    /** The texts of the dialog shown last, or none. */
    public static List<String> dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? Collections.emptyList() : texts(dialog.getWindow().getDecorView());
    }

    /** Taps the text in the dialog shown last. */
    public static void clickInDialog(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Turns the wheels of the month dialog that is showing and confirms. */
    public static void pickMonth(int year, int month) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TimeWheelView) dialog.findViewById(R.id.year)).setCurrentItem(year - 2001);
        ((TimeWheelView) dialog.findViewById(R.id.month)).setCurrentItem(month - 1);
        click(dialog.findViewById(R.id.set));
    }

    /** A finger's tap at the middle of the view, scrolled into sight, through its window: it reaches what a touch there reaches. */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The body of a server's 200 answer to a request without a body, as a browser asks. */
    public static String fetch(String method, String url) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        try {
            http.setRequestMethod(method);
            assertEquals(200, http.getResponseCode());
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            http.disconnect();
        }
    }

    /** A vertical finger swipe over the view, from one y to another (the main looper is not run). */
    public static void swipe(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float step = fromY > toY ? -30 : 30;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, fromY + step, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /**
     * Plays the camera (or crop) app last started for a result with this action: it writes the photo
     * where the request asks, a FileProvider address under external_files or external, and answers
     * OK; a null photo: cancelled. Returns the request. (The file is written directly: a content
     * resolver's stream can't be closed under Robolectric without opening java.io.)
     */
    public static Intent answerCamera(Activity activity, String action, byte[] photo) {
        ShadowActivity.IntentForResult request = startedForResult(activity, action);
        if (photo != null) {
            writePhoto(activity, request.intent, photo);
        }
        shadowOf(activity).receiveResult(request.intent, photo != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        idle();
        return request.intent;
    }

    /**
     * The screen is remade, as when the phone turns, while its camera takes this photo; the camera
     * then answers the new screen. Returns the new screen.
     */
    public static <T extends Activity> T turnWhileTheCameraIsOpen(ActivityController<T> controller, byte[] photo) {
        ShadowActivity.IntentForResult request = startedForResult(controller.get(), MediaStore.ACTION_IMAGE_CAPTURE);
        writePhoto(controller.get(), request.intent, photo);
        controller.recreate();
        ReflectionHelpers.callInstanceMethod(Activity.class, controller.get(), "onActivityResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, null));
        idle();
        return controller.get();
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity activity, String action) {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> {
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (action.equals(started.intent.getAction())) {
                    request[0] = started;
                    return true;
                }
            }
            return false;
        });
        return request[0];
    }

    private static void writePhoto(Activity activity, Intent request, byte[] photo) {
        Uri uri = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.zenrelin.mwms.fileprovider", uri.getAuthority());
        List<String> path = uri.getPathSegments();
        File root = "external_files".equals(path.get(0)) ? activity.getExternalFilesDir(null)
                : Environment.getExternalStorageDirectory();
        File file = new File(root, TextUtils.join("/", path.subList(1, path.size())));
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), photo);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A PNG of black lines of text on white, as a card photo tesseract can read. */
    public static byte[] card(String... lines) {
        BufferedImage image = new BufferedImage(900, 80 + 70 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font("WenQuanYi Zen Hei", Font.PLAIN, 40));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 40, 80 + 70 * i);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A JSON object written as a test reads best ({Key: 'text', Key: 1}). */
    public static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** Adds a record of the clock routes' "attendances" for today. */
    protected void attendance(int workerId, int timeType, int type) {
        JsonObject record = new JsonObject();
        record.addProperty("WorkerId", workerId);
        record.addProperty("TeamID", Store.integer(server.store().worker(workerId), "TeamID"));
        record.addProperty("Day", LocalDate.now().toString());
        record.addProperty("TimeType", timeType);
        record.addProperty("AttendanceType", type);
        synchronized (server.store()) {
            server.store().table("attendances").add(record);
        }
    }
}
