package com.zenrelin.mwms.ui.worker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.GridView;

import androidx.core.content.FileProvider;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The worker tests' device: card photos with printed lines, the camera answering with a photo and
 * the face screens run as Android runs them.
 */
public final class WorkerScreens {

    private WorkerScreens() {
    }

    /**
     * FileProvider caches its roots in a static map, and each test has other folders: a test that
     * takes photos clears it first.
     */
    public static void freshFileProvider() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The texts of the dialog shown last, or none. */
    public static List<String> dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? Collections.emptyList()
                : AppTestBase.texts(dialog.getWindow().getDecorView());
    }

    /** Picks the item with this text in the select dialog shown last. */
    public static void pick(String text) {
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_view);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (text.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
                AppTestBase.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " to pick");
    }

    /** Taps the text in the dialog shown last. */
    public static void clickInDialog(String text) {
        AppTestBase.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** A PNG of black lines of text on white, as a card photo tesseract can read. */
    public static byte[] card(String... lines) throws IOException {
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
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The camera the activity started answers: the photo is written where the app asked. */
    public static void takePhoto(Activity activity, byte[] photo) throws IOException {
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no camera started", camera);
        Uri uri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider roots of res/xml/file_paths: external_files, else external.
        List<String> path = uri.getPathSegments();
        File root = "external_files".equals(path.get(0)) ? activity.getExternalFilesDir(null)
                : Environment.getExternalStorageDirectory();
        Files.write(new File(root, TextUtils.join("/", path.subList(1, path.size()))).toPath(), photo);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        AppTestBase.idle();
    }

    /** The face screen the activity started takes the photo and hands its result back. */
    public static void takeFace(Activity activity, byte[] face) throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no face screen started", started);
        Activity faceScreen = Robolectric.buildActivity(activityClass(started.intent), started.intent).setup().get();
        takePhoto(faceScreen, face);
        AppTestBase.waitUntil(faceScreen::isFinishing);
        ShadowActivity shadow = shadowOf(faceScreen);
        shadowOf(activity).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        AppTestBase.idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
