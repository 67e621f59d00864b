package com.zenrelin.mwms.ui.worker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.fragments.WorkerFragment;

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
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import standin.backend.Store;

/**
 * The worker tests' device: card photos with printed lines, the camera answering with a photo and
 * the face screens run as Android runs them.
 */
public final class WorkerScreens {

    private WorkerScreens() {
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

    /** The worker tab of the screen a login opens. */
    public static View workerTab(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkerFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no worker tab");
    }

    /** A record of the clock routes' "attendances" for today. */
    public static void attendance(Store store, int workerId, int timeType, int type) {
        JsonObject record = new JsonObject();
        record.addProperty("WorkerId", workerId);
        record.addProperty("TeamID", Store.integer(store.worker(workerId), "TeamID"));
        record.addProperty("Day", LocalDate.now().toString());
        record.addProperty("TimeType", timeType);
        record.addProperty("AttendanceType", type);
        synchronized (store) {
            store.table("attendances").add(record);
        }
    }

    /** Each tile as shown: "title count". */
    public static List<String> tiles(View tab) {
        GridView grid = tab.findViewById(R.id.ngv_home_statistics);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            List<String> texts = AppTestBase.texts(grid.getAdapter().getView(i, null, grid));
            tiles.add(texts.get(1) + " " + texts.get(0));
        }
        return tiles;
    }

    /** Taps the tile whose title is this. */
    public static void tapTile(View tab, String title) {
        GridView grid = tab.findViewById(R.id.ngv_home_statistics);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (tiles(tab).get(i).startsWith(title + " ")) {
                grid.performItemClick(null, i, i);
                AppTestBase.idle();
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** Each row of the list as shown, its texts joined by blanks. */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(TextUtils.join(" ", AppTestBase.texts(list.getAdapter().getView(i, null, list))));
        }
        return rows;
    }

    public static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppTestBase.idle();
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
}
