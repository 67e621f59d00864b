/*
 * Walks the change-password screen through its checks in order. A missing old password, new
 * password or confirmation, or a mismatch between the two new ones, each stops the tap with a
 * toast. A wrong old password is then refused by the server. With the right old password a success
 * dialog appears, and confirming it closes the screen. A fresh login with the new password then
 * reaches the main screen.
 */
package com.zenrelin.mwms.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.Main3Activity;
import com.zenrelin.mwms.ui.fragments.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChangePasswordActivityTest extends AppTestBase {

    @Test
    public void changesThePasswordAfterItsChecks() {
        View page = tab(login("13800000001", "123456"), "我的", MyFragment.class);
        click(page.findViewById(R.id.ll_to_change_password));
        ChangePasswordActivity screen = (ChangePasswordActivity) nextActivity();
        View change = screen.findViewById(R.id.btn_change_password);

        click(change);
        assertEquals("请输入旧密码！", toast());
        type(screen.findViewById(R.id.old_pwd), "000000");
        click(change);
        assertEquals("请输入新密码！", toast());
        type(screen.findViewById(R.id.pwd1), "654321");
        click(change);
        assertEquals("请输入确认新密码！", toast());
        type(screen.findViewById(R.id.pwd2), "654322");
        click(change);
        assertEquals("新密码和确认新密码不同！", toast());

        type(screen.findViewById(R.id.pwd2), "654321");
        click(change);
        // All local checks pass now, and the server answers failure because the old password is
        // wrong.
        waitUntil(() -> "密码修改失败".equals(toast()));

        type(screen.findViewById(R.id.old_pwd), "123456");
        // Clearing the dialog record makes getLatestDialog return null until the success dialog
        // appears.
        ShadowDialog.reset();
        click(change);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("密码修改成功!", dialog().get(0));
        clickInDialog("确定");
        assertTrue(screen.isFinishing());

        // A fresh login accepts the new password.
        assertEquals(Main3Activity.class, login("13800000001", "654321").getClass());
    }
}
