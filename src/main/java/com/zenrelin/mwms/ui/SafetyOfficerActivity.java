/*
 * Runs a two-tab screen. A JPTabBar is paired with a ViewPager that holds a SafetyControlFragment
 * and a MyFragment. initToolBar builds the tab titles and icons, and initEvent fills the fragment
 * list, attaches the adapter and may show an update dialog. The dialog appears only when the
 * installed version code is higher than the stored one. Back does not close the screen at once: a
 * first press arms a two-second window, and a second press inside it clears the saved role and
 * department data and finishes.
 */
package com.zenrelin.mwms.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.FragmentAdapter;
import com.zenrelin.mwms.ui.fragments.MyFragment;
import com.zenrelin.mwms.ui.fragments.SafetyControlFragment;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.dialog.UpdateVersionDialog;
import com.jpeng.jptabbar.JPTabBar;

import java.util.ArrayList;
import java.util.List;

public class SafetyOfficerActivity extends RxBaseActivity {

    @BindView(R.id.tab_bar)
    JPTabBar tabBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled in initEvent in tab order: index 0 is the SafetyControlFragment and index 1 is
     * MyFragment, matching the two titles set in initToolBar. Calling initEvent again would append
     * a second pair.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Static, so every instance of this activity shares this pending-exit flag. It is true only
     * between the first back press and the delayed reset message.
     */
    private static boolean isExit;
    private FragmentAdapter adapter;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs when the message delayed by 2000 ms in exit() arrives. It closes the window, so
            // a later back press shows the toast again instead of finishing.
            isExit = false;
        }
    };


    @Override
    public void initToolBar() {
        String[] str;
        // One title per fragment; the normal and selected icon lists below must keep the same
        // count and order.
        str = new String[]{"工作台", "我的"};
        tabBar.setTitles(str)
                .setNormalIcons(R.mipmap.worker2, R.mipmap.my)
                .setSelectedIcons(R.mipmap.worker2_on, R.mipmap.my_on)
                .generate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safety_officer;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initEvent() {
        SafetyControlFragment helperFragment = new SafetyControlFragment();
        fragments.add(helperFragment);
        MyFragment myFragment = new MyFragment();
        fragments.add(myFragment);
        adapter = new FragmentAdapter(getSupportFragmentManager(), SafetyOfficerActivity.this, fragments);
        // Links tab selection to the pager pages, so tapping a tab and swiping stay in step.
        tabBar.setContainer(viewPager);
        viewPager.setAdapter(adapter);
        showUpdateDialog();
    }

    public static void navSafetyOfficerActivity(Context context) {
        UIHelper.openActivity(context, SafetyOfficerActivity.class);
    }

    /**
     * 更新提示
     */
    private void showUpdateDialog() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        String versionName = "";
        // Stays 0 if the package lookup throws. The check further down then never shows the dialog
        // unless the stored code is below 0.
        int version = 0;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            version = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String tip = "";
        // Picks the release-note text from a saved flag: a three-item list when it is set, a
        // single item otherwise.
        if (SavePreferenceUtils.isShowSafety()) {
            tip = "1.新增电子签名认证功能。\n" + "2.新增进场培训功能。\n" + "3.工人列表功能优化。";
        } else {
            tip = "1.工人列表功能优化。\n";

        }
        final UpdateVersionDialog dialog = new UpdateVersionDialog(this);
        dialog.setTvContentTip(tip);
        dialog.setOnIvCloseListener(new UpdateVersionDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                dialog.dismiss();
            }
        });
        // Shown once per version. For example, with 5 stored and 6 installed, 6 is saved and the
        // dialog shows; on the next launch 6 < 6 is false, so it stays hidden. The new code is
        // saved before show(), so leaving while the dialog is open does not bring it back.
        if (SavePreferenceUtils.getCurrentVersionCode() < version) {
            SavePreferenceUtils.setCurrentVersion(version);
            dialog.show();
        }
    }

    private void exit() {
        // First press: arm the flag, show the exit toast and schedule the reset 2000 ms later.
        // Second press inside that window: clear the stored role name, role id and department
        // name, then finish.
        if (!isExit) {
            isExit = true;
            ToastUtils.showLong(getApplicationContext(), getString(R.string.is_exit));
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            SavePreferenceUtils.setRoleName("");
            SavePreferenceUtils.setRoleId(0);
            SavePreferenceUtils.setDepName("");
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Back is handled entirely by exit(). super.onKeyDown is skipped for this key, so the
            // default back handling does not finish the activity.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
