/*
 * Hosts a tab screen whose pages depend on the role stored in SavePreferenceUtils.
 * RxBaseActivity.onCreate calls initViews and then initEvent. initViews builds the tabs in
 * initTabBar and the fragment list in initFragment2, then hands that list to a FragmentAdapter on
 * the ViewPager, so for each role the tab count and order must match the fragment list. The field
 * page remembers a pager position, and setViewPagerCurrentItem jumps back to it. The back key goes
 * through a two-press exit guarded by a static flag that a Handler clears, and activity results
 * are also forwarded to the React context.
 */
package com.zenrelin.mwms.ui;

import android.content.Context;
import android.content.Intent;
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

import com.facebook.react.ReactApplication;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.FragmentAdapter;
import com.zenrelin.mwms.ui.fragments.AttendanceFaceFragment;
import com.zenrelin.mwms.ui.fragments.InspectionFragement;
import com.zenrelin.mwms.ui.fragments.InspectorFragment;
import com.zenrelin.mwms.ui.fragments.MeetingFragment;
import com.zenrelin.mwms.ui.fragments.MyFragment;
import com.zenrelin.mwms.ui.fragments.SafetyControlFragment;
import com.zenrelin.mwms.ui.fragments.WorkerFragment;
import com.zenrelin.mwms.utils.PublicWay;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.dialog.UpdateVersionDialog;
import com.jpeng.jptabbar.JPTabBar;

import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends RxBaseActivity implements DefaultHardwareBackBtnHandler {
    @BindView(R.id.tab_bar)
    JPTabBar tabBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled only by initFragment2 and read by the adapter; index i here is tab i from initTabBar.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adapter;
    private int count = 0;
    /**
     * Static, so the flag is shared by every instance of this class; it stays true for the 2000 ms
     * window after a first back press.
     */
    private static boolean isExit = false;
    /**
     * Its only message is the delayed one sent from exit(), which reopens the window by clearing
     * isExit.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * The default of 1 is the worker page for roles 3 and 4 (Inspector, Worker, Meeting, My);
     * initFragment2 changes it to 2 for role 2, where the worker page sits after two leading
     * pages.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTabBar();


        // Must run before the adapter is built on the next line, because the adapter takes this
        // list and initFragment2 may change page, which is applied at setCurrentItem.
        initFragment2(savedInstanceState);


        adapter = new FragmentAdapter(getSupportFragmentManager(), this, fragments);
        tabBar.setContainer(viewPager);
        viewPager.setAdapter(adapter);
        // false switches pages without the scroll animation, so the screen opens directly on the
        // remembered page.
        viewPager.setCurrentItem(page, false);
        //记录最后选中的非首个页面
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting page 3 and then page 0 leaves page at 3, so
                // setViewPagerCurrentItem returns to page 3.
                if(position!=0)
                    page = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Applies the remembered position without animation.
     */
    public void setViewPagerCurrentItem(){
        viewPager.setCurrentItem(page,false);
    }

    /**
     * Only roles 2, 3 and 4 generate tabs; for any other role the tab bar gets no titles or icons.
     */
    private void initTabBar() {
        int role = SavePreferenceUtils.getRole();
        switch (role) {
            case 2:
                // The titles and both icon arrays are index-aligned, and their five entries line
                // up with the five fragments initFragment2 adds for role 2.
                final String[] mTitles = {"安全", "考勤", "工人管理", "班前会", "我的"};
                final int[] mSeleIcons = {R.mipmap.safe_on, R.mipmap.clock_on, R.mipmap.worker2_on, R.mipmap.meeting_on, R.mipmap.my_on};
                final int[] mNormalIcons = {R.mipmap.safe, R.mipmap.clock, R.mipmap.worker2, R.mipmap.meeting, R.mipmap.my};
                tabBar.setTitles(mTitles)
                        .setNormalIcons(mNormalIcons)
                        .setSelectedIcons(mSeleIcons)
                        .generate();
                break;
            case 3:
            case 4:
                // Roles 3 and 4 share these four tabs, matching the InspectorFragment plus three
                // common pages that initFragment2 adds for them.
                final String[] mTitles2 = {"现场督查", "工人管理", "班前会", "我的"};
                final int[] mSeleIcons2 = {R.mipmap.clock_on, R.mipmap.worker2_on, R.mipmap.meeting_on, R.mipmap.my_on};
                final int[] mNormalIcons2 = {R.mipmap.clock, R.mipmap.worker2, R.mipmap.meeting, R.mipmap.my};
                tabBar.setTitles(mTitles2)
                        .setNormalIcons(mNormalIcons2)
                        .setSelectedIcons(mSeleIcons2)
                        .generate();
                break;

        }
    }

    @Override
    public void initEvent() {
        // Runs after initViews, so the pages are in place before any dialog appears.
        showUpdateDialog();

    }

    /**
     * 弹出新版本提示dialog
     */
    private void showUpdateDialog() {
        // If the package lookup fails, versionCode stays 0 and the comparison below uses that
        // value.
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
        dialog.setOnIvCloseListener(new UpdateVersionDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View view) {
                dialog.dismiss();
            }
        });
        // The stored code is updated before the dialog is shown, so each version shows the dialog
        // once. For example, with stored 5 and installed 6 the value 6 is saved and the dialog
        // shown; on the next launch 6 < 6 is false.
        if (SavePreferenceUtils.getCurrentVersionCode() < versionCode) {
            SavePreferenceUtils.setCurrentVersion(versionCode);
            dialog.show();
        }
    }


    public int getPage() {
        return page;
    }

    /**
     * Opens this screen through UIHelper with an empty bundle.
     */
    public static void navToMain2(Context context) {
        Bundle bundle = new Bundle();
        UIHelper.openActivityWithBundle(context, Main2Activity.class, bundle);
    }

    /**
     * Adds the role-specific leading pages, and then the same three pages (Worker, Meeting, My)
     * for every role; role 1 adds no leading page.
     */
    public void initFragment2(Bundle savedInstanceState) {
        switch (SavePreferenceUtils.getRole()) {
            case 1:
                break;
            case 2:
                // Index 2 is the WorkerFragment once the two leading pages below are added.
                page = 2;
                fragments.add(new InspectionFragement());
                AttendanceFaceFragment attendanceFaceFragment = new AttendanceFaceFragment();
                fragments.add(attendanceFaceFragment);
                break;
            case 3:
                fragments.add(new InspectorFragment());
                break;
            case 4:
                fragments.add(new InspectorFragment());
                break;
        }
        WorkerFragment workerFragment = new WorkerFragment();
        fragments.add(workerFragment);
        MeetingFragment meetingFragment = new MeetingFragment();
        fragments.add(meetingFragment);
        MyFragment myFragment = new MyFragment();
        fragments.add(myFragment);

    }


    /**
     * A first back press sets the flag, shows the exit toast and schedules the reset. A second
     * press within 2000 ms finishes every listed activity, clears the stored role name, role id
     * and department name, and finishes this screen.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showLong(getApplicationContext(), getString(R.string.is_exit));
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // finish() only requests destruction, and RxBaseActivity.onDestroy, which removes
            // entries from this list, runs later, so the indices stay valid during the loop.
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
        // The back key is handled by exit() and never passed to super, so the default back
        // behavior does not close the screen; all other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {

    }

    /**
     * Results of the screens the React modules start come back here, as to a React host.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the fragments of this activity still receive their results before
        // the same result goes to the React context.
        super.onActivityResult(requestCode, resultCode, data);
        ((ReactApplication) getApplication()).getReactNativeHost().getReactApplicationContext()
                .onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
