/*
 * Switches pages by adding tagged fragments to the vp_home FrameLayout and then hiding and showing
 * them, instead of using a pager. initEvent either reuses fragments found by tag after recreation
 * or adds the clock, clock-face, worker, meeting and personal pages with only the clock page
 * visible. It then registers the tab listener and starts MapClockService. Each tab index maps to a
 * tag, and switchFragment hides the current page and shows the page with that tag. The String
 * field clockFragment records which of the two clock pages tab 0 opens.
 */
package com.zenrelin.mwms.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.service.MapClockService;
import com.zenrelin.mwms.ui.fragments.ClockFaceFragment;
import com.zenrelin.mwms.ui.fragments.ClockFragment;
import com.zenrelin.mwms.ui.fragments.HomeFragment;
import com.zenrelin.mwms.ui.fragments.MeetingFragment;
import com.zenrelin.mwms.ui.fragments.MyFragment;
import com.zenrelin.mwms.ui.fragments.WorkerFragment;
import com.zenrelin.mwms.utils.UIHelper;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

public class MainActivity extends RxBaseActivity {

    @BindView(R.id.vp_home)
    FrameLayout mVpHome;
    @BindView(R.id.rl_home_bottom)
    JPTabBar mRlHomeBottom;

    /**
     * The page that switchFragment hides before showing the next one; fm is set in initEvent, so
     * switchFragment depends on initEvent having run.
     */
    Fragment mCurrentFragment;
    FragmentManager fm;
    FragmentTransaction ft;

    /**
     * Index-aligned with the cases in onTabSelect: 0 clock, 1 workers, 2 meeting, 3 personal.
     */
    @Titles
    private static final String[] mTitles = {"考勤", "工人管理", "班前会", "我的"};

    @SeleIcons
    private static final int[] mSeleIcons = {R.mipmap.clock_on, R.mipmap.worker2_on, R.mipmap.meeting_on, R.mipmap.my_on};

    @NorIcons
    private static final int[] mNormalIcons = {R.mipmap.clock, R.mipmap.worker2, R.mipmap.meeting, R.mipmap.my};

    /**
     * The tag that tab 0 opens. For example, after switchFragment("clockFaceFragment"), choosing
     * tab 1 and then tab 0 brings back the clock-face page.
     */
    String clockFragment = "clockFragment";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initEvent() {
        fm = this.getSupportFragmentManager();
        // One transaction, committed once in either branch below.
        ft = fm.beginTransaction();
        HomeFragment homeFragment = new HomeFragment();
        ClockFragment clockFragment = new ClockFragment();
        ClockFaceFragment clockFaceFragment = new ClockFaceFragment();
        MeetingFragment meetingFragment = new MeetingFragment();
        WorkerFragment workerFragment = new WorkerFragment();
        MyFragment myFragment = new MyFragment();
        // In initEvent, the local ClockFragment named clockFragment hides the String field of the
        // same name.
        mCurrentFragment = clockFragment;
        // Finding the clock tag means the fragment manager restored the pages, so adding them
        // again would create duplicates.
        Fragment restoredClock = fm.findFragmentByTag("clockFragment");
        if (restoredClock != null) {
            // Pages restored after recreation are reused; only the clock page is left visible.
            mCurrentFragment = restoredClock;
            for (String tag : new String[]{"clockFaceFragment", "workerFragment", "meetingFragment", "myFragment"}) {
                Fragment restored = fm.findFragmentByTag(tag);
                if (restored != null) {
                    ft.hide(restored);
                }
            }
            ft.show(restoredClock).commit();
        } else {
            // Each page gets a tag so switchFragment can find it with findFragmentByTag; all pages
            // except the clock page start hidden.
            ft.add(R.id.vp_home, clockFragment, "clockFragment")
                    .add(R.id.vp_home, clockFaceFragment, "clockFaceFragment").hide(clockFaceFragment)
                    .add(R.id.vp_home, workerFragment, "workerFragment").hide(workerFragment)
                    .add(R.id.vp_home, meetingFragment, "meetingFragment").hide(meetingFragment)
                    .add(R.id.vp_home, myFragment, "myFragment").hide(myFragment)
                    .commit();
        }
        initListener();
        // Runs on every creation of this activity, including recreation.
        startService(new Intent(this, MapClockService.class));
    }

    private void initListener() {
        mRlHomeBottom.setTabListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                switch (index) {

                    case 0:
                        // Uses the field, so this case can open either the clock page or the
                        // clock-face page.
                        switchFragment(clockFragment);

                        break;

                    case 1:
                        switchFragment("workerFragment");

                        break;

                    case 2:
                        switchFragment("meetingFragment");

                        break;

                    case 3:
                        switchFragment("myFragment");

                        break;
                }
            }
        });
    }

    /**
     * targetFragment must be one of the tags added in initEvent, because the fragment looked up by
     * that tag is used without a null check.
     */
    public void switchFragment(String targetFragment) {
        // Only the two clock tags update the field, so tab 0 keeps returning to the clock page
        // that was last chosen.
        if ("clockFragment".equals(targetFragment) || "clockFaceFragment".equals(targetFragment)) {
            clockFragment = targetFragment;
        }
        Fragment mTmpFragment = mCurrentFragment;
        mCurrentFragment = fm.findFragmentByTag(targetFragment);
        // Selecting the page already shown, such as tapping tab 2 twice, skips the transaction.
        if (mTmpFragment != mCurrentFragment) {//先判断是否需要切换
            FragmentTransaction transaction = fm.beginTransaction();
            // A page not yet attached is added to the container; one already attached is just
            // shown again.
            if (!mCurrentFragment.isAdded()) {
                transaction.hide(mTmpFragment).add(R.id.vp_home, mCurrentFragment).commit();
            } else {
                transaction.hide(mTmpFragment).show(mCurrentFragment).commit();
            }
        }
    }

    public static void navToMain(Context context, String flag) {
        Bundle bundle = new Bundle();
        // Opens this screen through UIHelper with an empty bundle.
        UIHelper.openActivityWithBundle(context, MainActivity.class, bundle);
    }


    /**
     * Clicks on either bound view arrive here through the listeners set in
     * MainActivity_ViewBinding.
     */
    @OnClick({R.id.vp_home, R.id.rl_home_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_home_bottom:
                break;
        }
    }
}
