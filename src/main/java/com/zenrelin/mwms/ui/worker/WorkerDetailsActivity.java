/*
 * Hosts four worker pages in one container and switches between them from a row of tabs. The start
 * page comes from the launching intent. All four pages share one argument bundle holding the
 * worker and team ids. switchPage adds a page the first time it is shown and hides the old one, so
 * pages keep their state. After the activity is recreated, initViews takes back the pages the
 * fragment manager restored, matched by their "page" + index tags, and the visible one becomes the
 * start page.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.fragments.WorkerDetailsBasicInfoFragment;
import com.zenrelin.mwms.ui.fragments.WorkerDetailsClockFragment;
import com.zenrelin.mwms.ui.fragments.WorkerDetailsMeetingFragment;
import com.zenrelin.mwms.ui.fragments.WorkerDetailsPayrollFragment;
import com.zenrelin.mwms.utils.UIHelper;

/**
 * Hosts a worker's pages (basic info, clock, payroll, meeting) in one container and switches
 * between them by hiding and showing, as TeamManageActivity does. Each page gets the arguments
 * "id" (worker) and "teamId".
 */
public class WorkerDetailsActivity extends RxBaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_worker_basic_info)
    TextView mTvWorkerBasicInfo;
    @BindView(R.id.tv_worker_clock)
    TextView mTvWorkerClock;
    @BindView(R.id.tv_worker_payroll)
    TextView mTvWorkerPayroll;
    @BindView(R.id.tv_worker_meeting)
    TextView mTvWorkerMeeting;
    @BindView(R.id.fl_worker_details)
    FrameLayout mFlWorkerDetails;

    /**
     * Tab views in page order. Index i here must match index i in mFragments and the numbers used
     * in onViewClicked.
     */
    private TextView[] mTabs;
    /**
     * One page per tab. After recreation, entries are replaced by the restored instances.
     */
    private Fragment[] mFragments;
    /**
     * Index of the shown page. It starts at -1 so that the first switchPage has nothing to hide
     * and is never skipped as a repeat.
     */
    private int mCurrent = -1;

    public static void navWorkerDetails(Context context, int teamId, int workerId) {
        // Opens on page 0, the basic info page.
        navWorkerDetails(context, teamId, workerId, 0);
    }

    /**
     * @param page the page shown first: 0 basic info, 1 clock, 2 payroll, 3 meeting
     */
    public static void navWorkerDetails(Context context, int teamId, int workerId, int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("teamId", teamId);
        bundle.putInt("workerId", workerId);
        bundle.putInt("page", page);
        UIHelper.openActivityWithBundle(context, WorkerDetailsActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_details;
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.worker_details_string));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle args = new Bundle();
        // The worker id arrives as "workerId" but is handed to the pages as "id". A missing extra
        // becomes 0.
        args.putInt("id", getIntent().getIntExtra("workerId", 0));
        args.putInt("teamId", getIntent().getIntExtra("teamId", 0));
        mTabs = new TextView[]{mTvWorkerBasicInfo, mTvWorkerClock, mTvWorkerPayroll, mTvWorkerMeeting};
        mFragments = new Fragment[]{new WorkerDetailsBasicInfoFragment(), new WorkerDetailsClockFragment(),
                new WorkerDetailsPayrollFragment(), new WorkerDetailsMeetingFragment()};
        // All four pages get the same Bundle instance.
        for (Fragment fragment : mFragments) {
            fragment.setArguments(args);
        }
        int page = getIntent().getIntExtra("page", 0);
        // An out-of-range page falls back to 0; for example, 7 or -1 both open basic info.
        page = page >= 0 && page < mTabs.length ? page : 0;
        for (int i = 0; i < mFragments.length; i++) {
            // After recreation, the fragment manager has already restored the pages under these
            // tags. Reusing them keeps a second copy from being added to the container.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (restored != null) {
                mFragments[i] = restored;
                if (!restored.isHidden()) {
                    // The restored page that was not hidden overrides the intent's page. If
                    // several are visible, the highest index wins.
                    page = i;
                }
            }
        }
        switchPage(page);
    }

    @Override
    public void initEvent() {

    }

    /**
     * A page is added the first time it is chosen and hidden, not removed, when another one is.
     */
    private void switchPage(int page) {
        // Clicking the current tab does nothing, so the transaction and restyling are skipped.
        if (page == mCurrent) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Skipped on the first call, while mCurrent is still -1.
        if (mCurrent >= 0) {
            ft.hide(mFragments[mCurrent]);
        }
        Fragment to = mFragments[page];
        // A page already in the manager is shown again with its state intact. Otherwise it is
        // added with the tag initViews looks for after recreation.
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(R.id.fl_worker_details, to, "page" + page);
        }
        ft.commit();
        mCurrent = page;
        // Restyles every tab: the chosen one gets the filled background with white text, and the
        // rest get the outline with the orange text colour.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setBackgroundResource(i == page ? R.drawable.orange_border_full : R.drawable.orange_border);
            mTabs[i].setTextColor(ContextCompat.getColor(this, i == page ? R.color.white : R.color.c_f08300));
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_worker_basic_info, R.id.tv_worker_clock, R.id.tv_worker_payroll,
            R.id.tv_worker_meeting})
    public void onViewClicked(View view) {
        // Tab numbers follow the order of mTabs and mFragments.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_worker_basic_info:
                switchPage(0);
                break;
            case R.id.tv_worker_clock:
                switchPage(1);
                break;
            case R.id.tv_worker_payroll:
                switchPage(2);
                break;
            case R.id.tv_worker_meeting:
                switchPage(3);
                break;
        }
    }
}
