package com.zenrelin.mwms.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.train.TrainMenuActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class ActivityBridgeTest extends ReactTestBase {

    @Test
    public void goTrainMenuActivityOpensTheTrainingMenuAndGoBackClosesTheScreen() {
        openReactScreen();
        reactHost().callMethod("ActivityBridge", "goTrainMenuActivity");
        assertEquals(TrainMenuActivity.class.getName(), nextStartedScreen().getComponent().getClassName());
        reactHost().callMethod("ActivityBridge", "goBack");
        assertTrue(host.isFinishing());
    }

    @Test
    public void updateAsksThenDownloadsThePackageAndInstallsIt() throws Exception {
        openReactScreen();
        reactHost().callMethod("ActivityBridge", "update", server.url() + "download/mwms.apk", 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("发现最新版本", "立即更新", "忽略")));
        clickText(dialog.getWindow().getDecorView(), "立即更新");
        assertTrue(ShadowToast.showedToast("开始下载"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Intent[] install = new Intent[1];
        waitUntil(() -> (install[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "download/mwms.apk");
        assertEquals("stand-in update package, not a real APK\n",
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aForcedUpdateClosesTheScreenWhenItsDialogIsClosed() {
        openReactScreen();
        reactHost().callMethod("ActivityBridge", "update", server.url() + "download/mwms.apk", 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("立即更新"));
        click(dialog.findViewById(R.id.iv_closed));
        assertTrue(host.isFinishing());
    }
}
