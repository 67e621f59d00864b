/*
 * Exercises the login screen under Robolectric against the test server held in `server`. It covers
 * the version check and update prompt, network and field validation, and camera permission
 * re-requests. It also covers routing each role to its main screen and signing in again with a
 * saved account. Each test builds a fresh LoginActivity through open(). Server data such as the
 * Version object is changed before open(), because the screen reads it at start.
 */
package com.zenrelin.mwms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class LoginActivityTest extends AppTestBase {

    /**
     * Builds the activity through its whole start-up lifecycle with setup(), then idles so work
     * posted during start-up has run before the caller inspects it.
     */
    private LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return login;
    }

    @Test
    public void startShowsTheVersionAndNoPromptForTheSameCode() throws Exception {
        LoginActivity login = open();
        // The sleep gives the version request time to answer before idling again. The null dialog
        // shows that the server's version code, unchanged here, raises no prompt.
        Thread.sleep(300);
        idle();
        assertEquals("版本:1.0", text(login, R.id.tv_version));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anOlderVersionOnTheServerAsksForNoDowngrade() throws Exception {
        // A VersionCode of 0 makes the server report a version older than the app, and that must
        // not prompt a downgrade.
        server.store().object("Version").addProperty("VersionCode", 0);
        open();
        Thread.sleep(300);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutANetworkTheLoginScreenStaysForARetry() {
        LoginActivity login = open();
        // Clearing the active network info makes the connectivity check see no network. Tapping
        // confirm then toasts the network error instead of sending a request, and the activity
        // stays open for a retry.
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(login.findViewById(R.id.btn_confirm));
        assertEquals("网络异常，请重试！", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aDeniedPermissionIsAskedForAgainWhileTheSystemStillAsks() {
        // Denying the camera up front makes the screen request permissions at start. The test then
        // feeds a result back by hand.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        LoginActivity login = open();
        ShadowActivity.PermissionsRequest first = shadowOf(login).getLastRequestedPermission();
        // Every requested permission is reported as denied, in an array the same length as the
        // request.
        int[] denied = new int[first.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // With the rationale flag true the screen asks again. The last request is then a new
        // object that still includes the camera.
        shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        login.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, denied);
        ShadowActivity.PermissionsRequest second = shadowOf(login).getLastRequestedPermission();
        assertNotSame(first, second);
        assertTrue(Arrays.asList(second.requestedPermissions).contains(Manifest.permission.CAMERA));

        // Denied for good: the system won't ask again, and neither does the screen.
        shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        login.onRequestPermissionsResult(second.requestCode, second.requestedPermissions, denied);
        assertSame(second, shadowOf(login).getLastRequestedPermission());
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersMessage() {
        LoginActivity login = open();
        // Fields are checked in order: an empty user name first, then an empty password. A request
        // goes out only once both are filled.
        click(login.findViewById(R.id.btn_confirm));
        assertEquals("请输入用户名！", toast());
        type(login.findViewById(R.id.et_user_name), "13800000001");
        click(login.findViewById(R.id.btn_confirm));
        assertEquals("请输入密码！", toast());
        type(login.findViewById(R.id.et_user_pass), "wrong");
        click(login.findViewById(R.id.btn_confirm));
        // The wrong-password message comes back from the server asynchronously, so the test waits
        // for that toast instead of reading it at once.
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void eachRoleOpensItsScreen() {
        // Each account maps to a role in the seeded data. The role decides both the activity class
        // that opens and the tab labels, in order.
        assertScreen("13800000001", Main3Activity.class, "考勤", "我的");
        assertScreen("13800000002", Main2Activity.class, "安全", "考勤", "工人管理", "班前会", "我的");
        assertScreen("13900000003", Main2Activity.class, "现场督查", "工人管理", "班前会", "我的");
        assertScreen("13900000005", SafetyOfficerActivity.class, "工作台", "我的");
    }

    /**
     * login() returns the activity opened after signing in. texts() collects the tab bar's labels
     * in view order, so the expected tabs must be listed in that order.
     */
    private void assertScreen(String phone, Class<? extends Activity> screen, String... tabs) {
        Activity activity = login(phone, "123456");
        assertEquals(screen, activity.getClass());
        List<String> texts = texts(activity.findViewById(R.id.tab_bar));
        assertEquals(Arrays.asList(tabs), texts);
    }

    @Test
    public void theSavedAccountLogsInAtTheNextStart() {
        // A successful login saves the role, the user and a token in preferences.
        login("13800000002", "123456");
        assertEquals(2, SavePreferenceUtils.getRole());
        assertEquals("13800000002", SavePreferenceUtils.getUser());
        assertNotNull(SavePreferenceUtils.getToken());
        String firstToken = SavePreferenceUtils.getToken();

        // Opening the login screen again with the saved account goes straight to the role's
        // screen. A token different from the first shows the automatic login fetched a new one.
        open();
        Activity next = nextActivity();
        assertEquals(Main2Activity.class, next.getClass());
        assertTrue(!firstToken.equals(SavePreferenceUtils.getToken()));
    }

    @Test
    public void aNewerVersionPromptsAndDownloadsTheUpdate() {
        // This is the same object the server answers with, so changes to it take effect on the
        // next open().
        JsonObject version = server.store().object("Version");
        // VersionCode 2 is newer than the app, and Enforcementfield 0 makes the update optional,
        // so the prompt offers both an ignore button and an update-now button.
        version.addProperty("VersionCode", 2);
        version.addProperty("Enforcementfield", 0);
        open();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(Arrays.asList("发现最新版本", "忽略", "立即更新"), dialog());

        // Choosing update replaces the prompt with a progress dialog. The download is done once
        // that dialog stops showing, and the saved file must then have content.
        clickInDialog("立即更新");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        File apk = new File(Environment.getExternalStorageDirectory(), "download/mwms.apk");
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(apk.length() > 0);

        // With Enforcementfield 1 the update is forced: the prompt is a SuccessDialog and loses
        // its ignore button.
        version.addProperty("Enforcementfield", 1);
        open();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.zenrelin.mwms.widget.dialog.SuccessDialog);
        assertEquals(Arrays.asList("发现最新版本", "立即更新"), dialog());
    }
}
