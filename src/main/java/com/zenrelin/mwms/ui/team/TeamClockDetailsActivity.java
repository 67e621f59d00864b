/*
 * Shows one worker's sign-in record for a period. navWorkerClockDetails packs the worker id, name
 * and date into the launch bundle, and initBundle reads them back into mWorkerId and mDate and
 * fills the header texts. initEvent creates the presenter and asks it for the details, which it
 * queries through getTime and getProjectWorkerID. The answer arrives in LoadGainDetailsSuccess,
 * which counts signed and unsigned entries and feeds them to the grid adapter that shares the
 * mClockDetails list.
 */
package com.zenrelin.mwms.ui.team;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.WorkerClockDetailsAdapter;
import com.zenrelin.mwms.beans.TeamManageClockDetailsBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.TeamManageClockDetailsContract;
import com.zenrelin.mwms.ui.presenter.TeamManageClockDetailsPresenter;
import com.zenrelin.mwms.utils.PublicWay;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class TeamClockDetailsActivity extends RxBaseActivity implements TeamManageClockDetailsContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.gv_worker_clock_details)
    GridView mGvWorkerClockDetails;
    @BindView(R.id.tv_team_clock_details_clock)
    TextView mTvTeamClockDetailsClock;
    @BindView(R.id.tv_team_clock_details_unclock)
    TextView mTvTeamClockDetailsUnclock;

    @BindView(R.id.tv_team_clock_details_date)
    TextView mTvTeamClockDetailsDate;

    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;

    private TeamManageClockDetailsContract.Presenter presenter;

    private int mWorkerId;
    private String mDate;

    private WorkerClockDetailsAdapter mWorkerClockDetailsAdapter;

    /**
     * Backing list handed to the adapter in initViews; rows are later added to this same instance,
     * so the adapter only needs notifyDataSetChanged rather than a new list.
     */
    private List mClockDetails;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // initBundle writes into bound text views, so the views must already be bound when
        // initViews runs; it also fills mDate and mWorkerId, which stay null and 0 until it has
        // run.
        initBundle();
        mClockDetails = new ArrayList();
        mWorkerClockDetailsAdapter = new WorkerClockDetailsAdapter(this, mClockDetails);
        mGvWorkerClockDetails.setAdapter(mWorkerClockDetailsAdapter);
        PublicWay.activityList.add(this);
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.worker_clock_details));
    }

    @Override
    public void initEvent() {
        presenter = new TeamManageClockDetailsPresenter(this);
        presenter.actionGainDetails();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_clock_details;
    }

    public static void navWorkerClockDetails(Context context, String workerName, int workerId, String time) {
        Bundle bundle = new Bundle();
        // These keys must match the ones initBundle reads; a missing id falls back to 0 there.
        bundle.putInt("projectWorkerID", workerId);
        bundle.putString("workerName", workerName);
        bundle.putString("date", time);
        UIHelper.openActivityWithBundle(context, TeamClockDetailsActivity.class, bundle);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mWorkerId = bundle.getInt("projectWorkerID", 0);
            if (bundle.getString("date") != null) {
                mDate = bundle.getString("date");
                // Every hyphen becomes 年 and the 月签到记录 suffix is appended, so a yyyy-MM value
                // turns into yyyy年MM月签到记录; with no date extra the label keeps its layout text and
                // mDate stays null.
                mTvTeamClockDetailsDate.setText(mDate.replace("-", "年") + "月签到记录");
            }

            // The name label is only overwritten for a non-empty name; otherwise the layout text
            // stays.
            if (bundle.getString("workerName") != null && !TextUtils.isEmpty(bundle.getString("workerName"))) {
                tvWorkerName.setText(bundle.getString("workerName"));
            }
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public String getTime() {
        // Null when the launch bundle carried no date.
        return mDate;
    }

    @Override
    public int getProjectWorkerID() {
        return mWorkerId;
    }

    @Override
    public void LoadGainDetailsSuccess(TeamManageClockDetailsBean teamManageClockDetailsBean) {
        final List<TeamManageClockDetailsBean.DataBean> dataBeans = teamManageClockDetailsBean.getData();
        int clock = 0;
        int unClock = 0;
        // With null or empty data the counts, both labels and the grid are left as they were.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            for (int i = 0; i < dataBeans.size(); i++) {
                TeamManageClockDetailsBean.DataBean dataBean = dataBeans.get(i);
                // Each entry counts exactly once: true goes to the signed total, false to the
                // unsigned one, so entries true, false, true make the labels read 2 and 1.
                if (dataBean.isYesOrNo()) {
                    clock++;
                } else {
                    unClock++;
                }
                // Entries are appended to the existing list, so the grid shows whatever
                // mClockDetails already held plus this result.
                mClockDetails.add(dataBean);
            }
            mTvTeamClockDetailsClock.setText(clock + "");
            mTvTeamClockDetailsUnclock.setText( unClock + "");
            mWorkerClockDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void LoadGainDetailsError(int code, String msg) {

    }
}
