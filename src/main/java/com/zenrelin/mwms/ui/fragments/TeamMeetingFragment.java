/*
 * Shows the team's meeting records for one month through TeamManageMeetingPresenter, which reads
 * its query back from this view: the token, the month text in the label, the team id from the host
 * TeamManageActivity, and a page size of 100. init fills the label with the current month and
 * loads. Picking a new month rewrites the label and loads again. A success replaces the list
 * contents; an error shows the message and empties the list.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TeamMeetingAdapter;
import com.zenrelin.mwms.beans.TeamManageMeetingBean;
import com.zenrelin.mwms.ui.contract.TeamManageMeetingContract;
import com.zenrelin.mwms.ui.presenter.TeamManageMeetingPresenter;
import com.zenrelin.mwms.ui.team.TeamManageActivity;
import com.zenrelin.mwms.utils.DataPickUtil;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 班组班前会: the team's meetings of the month shown in the label, first page only.
 */
public class TeamMeetingFragment extends BaseFragment implements TeamManageMeetingContract.View {

    @BindView(R.id.ll_team_meeting_time)
    LinearLayout mLlTeamMeetingTime;
    @BindView(R.id.tv_team_meeting_time)
    TextView mTvTeamMeetingTime;
    @BindView(R.id.lv_team_meeting_list)
    ListView mLvTeamMeetingList;

    private TeamMeetingAdapter mTeamMeetingAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<TeamManageMeetingBean.DataBean.RecordListBean> list;
    TeamManageMeetingPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_meeting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        list = new ArrayList<>();
        mTeamMeetingAdapter = new TeamMeetingAdapter(getContext(), list);
        mLvTeamMeetingList.setAdapter(mTeamMeetingAdapter);
        // The label holds the month in "yyyy-MM"; getTime reads it back.
        mTvTeamMeetingTime.setText(DateUtil.date2String(new Date(), DateUtil.DATE_NO_DAY));
        // Created after the label is set, because the first load reads the month through getTime.
        mPresenter = new TeamManageMeetingPresenter(this);
        mPresenter.actionLoadMeeting();
    }

    @OnClick(R.id.ll_team_meeting_time)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_team_meeting_time) {
            new DataPickUtil().getDataPick(getActivity(), new DataPickUtil.DataPickCallback() {
                @Override
                public void confirmPickCallback(String content) {
                    // The picked text goes straight into the label, which getTime then sends as
                    // the month of the next query.
                    mTvTeamMeetingTime.setText(content);
                    mPresenter.actionLoadMeeting();
                }

                // Cancelling leaves the label and the shown list unchanged.
                @Override
                public void cancelPickCallback(String content) {

                }
            });
        }
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public String getTime() {
        return mTvTeamMeetingTime.getText().toString();
    }

    @Override
    public int getTeamID() {
        // Works only while the fragment is attached to a TeamManageActivity; any other host fails
        // the cast.
        return ((TeamManageActivity) getActivity()).getTeamId();
    }

    @Override
    public int getPageNo() {
        return 1;
    }

    @Override
    public int getPageSize() {
        // With a single page of up to 100, records beyond the hundredth are not shown.
        return 100;
    }

    @Override
    public void LoadMeetingSuccess(TeamManageMeetingBean bean) {
        // Cleared first, so an empty month never keeps the previous month's rows.
        list.clear();
        // A null data object or null record list leaves the list empty instead of failing.
        if (bean.getData() != null && bean.getData().getRecordList() != null) {
            list.addAll(bean.getData().getRecordList());
        }
        mTeamMeetingAdapter.notifyDataSetChanged();
    }

    @Override
    public void LoadMeetingError(int code, String message) {
        showMessage(message);
        // Emptied on error too, so rows from an earlier month never appear under a new month
        // label.
        list.clear();
        mTeamMeetingAdapter.notifyDataSetChanged();
    }

    /**
     * Both progress callbacks do nothing, so no loading indicator is shown here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String errMessage) {
        ToastUtils.showShort(errMessage);
    }
}
