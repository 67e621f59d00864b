/*
 * Tests the main screens reached after login. It checks the what's-new dialog shown once per
 * recorded version, switching pages through the tab bar and ViewPager, and the two back presses
 * needed to leave. The version saved in SavePreferenceUtils carries across logins and decides
 * whether the dialog shows again.
 */
package com.zenrelin.mwms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.widget.dialog.UpdateVersionDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShellTest extends AppTestBase {

    /**
     * Resets Robolectric's dialog record, so getLatestDialog only sees dialogs raised by this
     * login.
     */
    private static Activity open(String phone) {
        ShadowDialog.reset();
        return login(phone, "123456");
    }

    private static void back(Activity shell) {
        // Sends a back key-down straight to onKeyDown, then idles so any toast or finish has taken
        // effect.
        shell.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void mainScreensShowWhatsNewOnceSwitchTabsAndLeaveOnASecondBack() {
        Activity leader = open("13800000002");
        Dialog news = ShadowDialog.getLatestDialog();
        assertTrue(news instanceof UpdateVersionDialog);
        assertTrue(dialog().contains("1.实名制功能优化。\n"));
        ViewPager pager = leader.findViewById(R.id.view_pager);
        // The team leader's screen starts on page 2. Tapping the tab labelled 班前会 moves the pager
        // to page 3.
        assertEquals(2, pager.getCurrentItem());
        clickText(leader.findViewById(R.id.tab_bar), "班前会");
        assertEquals(3, pager.getCurrentItem());
        // The first back press only toasts the exit hint. A second press finishes the activity.
        back(leader);
        assertTrue(toasted(leader.getString(R.string.is_exit)));
        assertFalse(leader.isFinishing());
        back(leader);
        assertTrue(leader.isFinishing());

        // Logging in again as the same user raises no dialog, since the current version is already
        // recorded.
        open("13800000002");
        assertNull(ShadowDialog.getLatestDialog());

        // Resetting the saved version to 0 makes the app treat itself as newly updated, so the
        // next login shows the dialog again.
        SavePreferenceUtils.setCurrentVersion(0);
        Activity worker = open("13800000001");
        assertTrue(dialog().contains("1.0版更新提示"));
        clickText(worker.findViewById(R.id.tab_bar), "我的");
        assertEquals(1, ((ViewPager) worker.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void safetyOfficerHasAWorkbenchAndMyPage() {
        Activity officer = open("13900000005");
        assertEquals(SafetyOfficerActivity.class, officer.getClass());
        // The officer's first page begins with the safety-control title string.
        assertEquals(officer.getString(R.string.safety_control),
                texts(officer.findViewById(R.id.view_pager)).get(0));
        clickText(officer.findViewById(R.id.tab_bar), "我的");
        assertEquals(1, ((ViewPager) officer.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
