package com.zenrelin.mwms.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.LoginActivity;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.junit.Test;

public class MyFragmentTest extends AppTestBase {

    /** Logs in with no saved account and opens the 我的 tab. */
    public static View myPage(String phone) {
        Activity shell = login(phone, "123456");
        clickText(shell.findViewById(R.id.tab_bar), "我的");
        for (Fragment fragment : ((FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 我的 page");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean shown(View page, int id) {
        View view = page.findViewById(id);
        return view.isShown();
    }

    @Test
    public void myPageShowsTheLoginsProfileAndTheRowsOfTheRole() {
        View worker = myPage("13800000001");
        assertEquals("张伟", text(worker, R.id.iv_my_person_name));
        assertEquals("工人", text(worker, R.id.iv_my_person_position));
        assertEquals("钢筋班组", text(worker, R.id.iv_my_person_td));
        assertEquals("版本:1.0", text(worker, R.id.tv_version));
        assertTrue(shown(worker, R.id.ll_mine1));
        assertFalse(shown(worker, R.id.ll_mine2));
        assertTrue(shown(worker, R.id.ll_to_payroll));
        click(worker.findViewById(R.id.ll_attendance));
        assertEquals("正在建设中！", toast());

        View leader = myPage("13800000002");
        assertEquals("王强", text(leader, R.id.iv_my_person_name));
        assertFalse(shown(leader, R.id.ll_mine1));
        assertTrue(shown(leader, R.id.ll_mine2));
        assertTrue(shown(leader, R.id.ll_to_payroll));

        View manager = myPage("13900000003");
        assertEquals("郑浩", text(manager, R.id.iv_my_person_name));
        assertEquals("项目经理", text(manager, R.id.iv_my_person_position));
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
        click(page.findViewById(R.id.btn_login_out));
        Intent next = nextStartedScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(SavePreferenceUtils.getUser());
        assertTrue(((Activity) page.getContext()).isFinishing());
    }
}
