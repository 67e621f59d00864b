/*
 * Drives the ActivityBridge native module by name through the React host once the React screen is
 * open, as that screen's script would. Each test checks what a call causes: the training menu
 * opening, the host closing, or the update flow. In that flow a confirm dialog leads to a
 * download, a progress dialog and an install intent, or, for a forced update, the host finishing
 * when the dialog is closed.
 */
package com.zenrelin.mwms.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.train.TrainMenuActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class ActivityBridgeTest extends ReactTestBase {

    @Test
    public void goTrainMenuActivityOpensTheTrainingMenuAndGoBackClosesTheScreen() {
        openReactScreen();
        // Called straight on the host with no callback, so the effect is checked through the next
        // started screen rather than through an answer.
        reactHost().callMethod("ActivityBridge", "goTrainMenuActivity");
        next(TrainMenuActivity.class);
        reactHost().callMethod("ActivityBridge", "goBack");
        assertTrue(host.isFinishing());
    }

    @Test
    public void updateAsksThenDownloadsThePackageAndInstallsIt() throws Exception {
        openReactScreen();
        // The last argument is 0 here and 1 in the forced test below, which is the only difference
        // between the two flows.
        reactHost().callMethod("ActivityBridge", "update", server.url() + "download/mwms.apk", 0);
        assertTrue(dialog().containsAll(Arrays.asList("发现最新版本", "立即更新", "忽略")));
        clickInDialog("立即更新");
        assertTrue(toasted("开始下载"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Waits for the view intent that hands the downloaded file to the installer; its MIME type
        // marks it as a package archive.
        Intent install = next(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download lands at download/mwms.apk under external storage, the same relative path
        // as in the url.
        File apk = new File(Environment.getExternalStorageDirectory(), "download/mwms.apk");
        assertEquals("stand-in update package, not a real APK\n",
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // Once the download is done, the progress dialog is no longer showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aForcedUpdateClosesTheScreenWhenItsDialogIsClosed() {
        openReactScreen();
        reactHost().callMethod("ActivityBridge", "update", server.url() + "download/mwms.apk", 1);
        assertTrue(dialog().contains("立即更新"));
        // The dialog's close icon, not a button, is what finishes the host for a forced update.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_closed));
        assertTrue(host.isFinishing());
    }
}
