/*
 * Tests the 我的 tab for each role: the profile's name, position and unit, which row groups are
 * visible, placeholder toasts for unbuilt entries, and logging out. myPage logs in an account and
 * returns the fragment's view. shown relies on isShown, which is true only while the view and all
 * its ancestors are visible.
 */
package com.zenrelin.mwms.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.LoginActivity;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.junit.Test;

public class MyFragmentTest extends AppTestBase {

    /** Logs in with no saved account and opens the 我的 tab. */
    private static View myPage(String phone) {
        return tab(login(phone, "123456"), "我的", MyFragment.class);
    }

    private static boolean shown(View page, int id) {
        return page.findViewById(id).isShown();
    }

    @Test
    public void myPageShowsTheLoginsProfileAndTheRowsOfTheRole() {
        View worker = myPage("13800000001");
        assertEquals("张伟", text(worker, R.id.iv_my_person_name));
        assertEquals("工人", text(worker, R.id.iv_my_person_position));
        assertEquals("钢筋班组", text(worker, R.id.iv_my_person_td));
        assertEquals("版本:1.0", text(worker, R.id.tv_version));
        // A worker sees the first row group and the payroll row but not the second group. A leader
        // sees the second group instead. A manager sees neither the first group nor payroll.
        assertTrue(shown(worker, R.id.ll_mine1));
        assertFalse(shown(worker, R.id.ll_mine2));
        assertTrue(shown(worker, R.id.ll_to_payroll));
        click(worker.findViewById(R.id.ll_attendance));
        // Entries not built yet answer with the under-construction toast instead of opening a
        // screen.
        assertEquals("正在建设中！", toast());

        View leader = myPage("13800000002");
        assertEquals("王强", text(leader, R.id.iv_my_person_name));
        assertFalse(shown(leader, R.id.ll_mine1));
        assertTrue(shown(leader, R.id.ll_mine2));
        assertTrue(shown(leader, R.id.ll_to_payroll));

        View manager = myPage("13900000003");
        assertEquals("郑浩", text(manager, R.id.iv_my_person_name));
        assertEquals("项目经理", text(manager, R.id.iv_my_person_position));
        // For a project manager the unit line shows the section. The last account checked shows a
        // project name there instead.
        assertEquals("一标段", text(manager, R.id.iv_my_person_td));
        assertFalse(shown(manager, R.id.ll_mine1));
        assertFalse(shown(manager, R.id.ll_to_payroll));
        click(manager.findViewById(R.id.ll_to_my_info_details));
        assertEquals("正在建设中！", toast());

        View principal = myPage("13900000004");
        assertEquals("滨江花园住宅项目", text(principal, R.id.iv_my_person_td));
    }

    @Test
    public void logOutOpensTheLoginAndForgetsTheAccount() {
        View page = myPage("13800000001");
        assertEquals("13800000001", SavePreferenceUtils.getUser());
        // Logging out starts the login screen, clears the saved user and finishes the activity
        // hosting the page.
        click(page.findViewById(R.id.btn_login_out));
        next(LoginActivity.class);
        assertNull(SavePreferenceUtils.getUser());
        assertTrue(((Activity) page.getContext()).isFinishing());
    }
}
