/*
 * Hosts a two-tab screen: an attendance page (ClockFragment) and a personal page (MyFragment),
 * shown in a ViewPager through a FragmentAdapter. The annotated static arrays give JPTabBar the
 * titles and icons for those two tabs in the same order as the fragment list. initViews builds the
 * list and the adapter, and initEvent then shows the update dialog once per new version code. The
 * back key goes through the same two-press exit as Main2Activity: it finishes the activities in
 * PublicWay's list and clears the stored role data.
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
import com.zenrelin.mwms.ui.fragments.ClockFragment;
import com.zenrelin.mwms.ui.fragments.MyFragment;
import com.zenrelin.mwms.utils.PublicWay;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.dialog.UpdateVersionDialog;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.util.ArrayList;
import java.util.List;

public class Main3Activity extends RxBaseActivity {
    @BindView(R.id.tab_bar)
    JPTabBar tabBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adapter;
    /**
     * The titles and both icon arrays are index-aligned with initFragment1: entry 0 is the clock
     * page and entry 1 is the personal page.
     */
    @Titles
    private static final String[] mTitles = {"考勤", "我的"};

    @SeleIcons
    private static final int[] mSeleIcons = {R.mipmap.clock_on, R.mipmap.my_on};

    @NorIcons
    private static final int[] mNormalIcons = {R.mipmap.clock, R.mipmap.my};

    private int count = 0;
    /**
     * Static, so all instances of this class share the flag; it is a separate field from
     * Main2Activity's flag of the same name.
     */
    private static boolean isExit = false;
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main3;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills the list before the adapter is built, because the adapter takes it as its pages.
        initFragment1();
        adapter = new FragmentAdapter(getSupportFragmentManager(), this, fragments);
        tabBar.setContainer(viewPager);
        viewPager.setAdapter(adapter);
        // Always opens on index 0, the attendance page.
        viewPager.setCurrentItem(0, false);

    }

    @Override
    public void initEvent() {
        showUpdateDialog();
    }

    /**
     * 弹出新版本提示dialog
     */
    private void showUpdateDialog() {
        PackageManager manager = this.getPackageManager();
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        boolean isShowSafetyView = SavePreferenceUtils.isShowSafety();
        UpdateVersionDialog dialog = new UpdateVersionDialog(this);
        dialog.setTvContentTip("1.实名制功能优化。\n");
        // The title joins the installed version name with the fixed suffix.
        dialog.setTvTitleTip(versionName + "版更新提示");
        dialog.setOnIvCloseListener(new UpdateVersionDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View view) {
                dialog.dismiss();
            }
        });
        // The new code is saved before the dialog is shown, so it appears once per version; with
        // stored 5 and installed 6 it shows, and on the next launch it does not.
        if (SavePreferenceUtils.getCurrentVersionCode() < versionCode) {
            SavePreferenceUtils.setCurrentVersion(versionCode);
            dialog.show();
        }
    }


    public static void navToMain3(Context context) {
        Bundle bundle = new Bundle();
        UIHelper.openActivityWithBundle(context, Main3Activity.class, bundle);
    }

    public void initFragment1() {
        ClockFragment clockFragment = new ClockFragment();
        fragments.add(clockFragment);

        MyFragment myFragment = new MyFragment();
        fragments.add(myFragment);

    }


    /**
     * The first press arms the flag for 2000 ms; a second press inside that window finishes every
     * listed activity, resets the stored role data, and finishes this screen.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showLong(getApplicationContext(), getString(R.string.is_exit));
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            for (int i = 0; i < PublicWay.activityList.size(); i++) {
                if (null != PublicWay.activityList.get(i)) {
                    PublicWay.activityList.get(i).finish();
                }
            }
            SavePreferenceUtils.setRoleName("");
            SavePreferenceUtils.setRoleId(0);
            SavePreferenceUtils.setDepName("");
            finish();
        }
    }

    /**
     * 重写物理键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back never reaches super, so only exit() decides whether the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
