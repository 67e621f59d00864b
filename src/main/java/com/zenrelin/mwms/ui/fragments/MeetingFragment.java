/*
 * Shows meeting statistics on a tab. init hides the back button and sets the title, each onStart
 * asks a new presenter to load the statistics, and loadSuccess writes the counts into the bound
 * text views. The click handler opens the plan list from both the confirm button and the
 * today-plan row, and opens the meeting record list from the record row.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.MeetingStatisticsBean;
import com.zenrelin.mwms.ui.contract.MeetingStatisticsContract;
import com.zenrelin.mwms.ui.meeting.MeetingRecordListActivity;
import com.zenrelin.mwms.ui.meeting.TodayPlanListActivity;
import com.zenrelin.mwms.ui.presenter.MeetingStatistiscPresenter;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;

/**
 * 会议
 */
public class MeetingFragment extends BaseFragment implements MeetingStatisticsContract.View {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.today_num)
    TextView todayNum;
    @BindView(R.id.average_num)
    TextView averageNum;
    @BindView(R.id.tv_plan_num)
    TextView tvPlanNum;
    @BindView(R.id.tv_record_num)
    TextView tvRecordNum;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        rlBack.setVisibility(View.GONE);
        tvTitle.setText(getActivity().getResources().getText(R.string.meeting_string));
    }
    @Override
    public void onStart() {
        // A new presenter is made on every start, so the counts reload each time the fragment
        // starts again; the load is requested before super.onStart.
        new MeetingStatistiscPresenter(this).actionLoadStatistics();
        super.onStart();
    }

    /**
     * rl_back is bound here but has no case below, so clicking it does nothing; init also hides
     * it.
     */
    @OnClick({R.id.rl_back,R.id.btn_confirm,R.id.ll_today_plan,R.id.ll_meeting_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                TodayPlanListActivity.navPlanList(getActivity());
                break;
            case R.id.ll_meeting_record:
                MeetingRecordListActivity.navMeetingList(getActivity());
                break;
            case R.id.ll_today_plan:
                TodayPlanListActivity.navPlanList(getActivity());
                break;
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(AppApplication.C_context, msg);
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public void loadSuccess(MeetingStatisticsBean data) {
        // Assumes data.getData() is non-null; the "" + prefix turns each number into a string so
        // setText takes a CharSequence rather than treating an int as a resource id.
        totalNum.setText("" + data.getData().getMeetCount());
        todayNum.setText("" + data.getData().getMeetTodayCount());
        averageNum.setText("" + data.getData().getAvgMonthCount());
        // Plan and record counts are wrapped in label text; the record label reuses getMeetCount,
        // the same number shown as the total.
        tvPlanNum.setText("已发布计划" + data.getData().getMeetPlanCount() + "条");
        tvRecordNum.setText("已开班前安全会议" + data.getData().getMeetCount() + "次");
    }

    @Override
    public void loadError(String code, String message) {
        // Only the message is shown; the code is ignored.
        ToastUtils.showShort(AppApplication.C_context, message);
    }
}
