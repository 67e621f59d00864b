/*
 * Displays a team's basic details in four edit fields. init creates a presenter with this fragment
 * as its view and asks it to load the details. The inputs this view supplies are the token from
 * stored preferences and the team id of the host activity. Results come back through
 * LoadTeamDetailsSuccess, which fills the fields, or through LoadTeamDetailsError.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.TeamManageBaseInfoBean;
import com.zenrelin.mwms.ui.contract.TeamManageBaseInfoContract;
import com.zenrelin.mwms.ui.presenter.TeamManageBaseInfoPresenter;
import com.zenrelin.mwms.ui.team.TeamManageActivity;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

public class TeamBasicInfoFragment extends BaseFragment implements TeamManageBaseInfoContract.View {

    @BindView(R.id.et_team_basic_info_team_name)
    EditText mEtTeamBasicInfoTeamName;
    @BindView(R.id.et_team_basic_info_td_name)
    EditText mEtTeamBasicInfoTdName;
    @BindView(R.id.et_team_basic_info_team_num)
    EditText mEtTeamBasicInfoTeamNum;
    @BindView(R.id.et_team_basic_info_team_loader)
    EditText mEtTeamBasicInfoTeamLoader;
    TeamManageBaseInfoPresenter mPresenter;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The presenter is created in init and receives this fragment, so its callbacks land on
        // the methods below.
        mPresenter = new TeamManageBaseInfoPresenter(this);
        mPresenter.actionLoadTeamDetails();
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public int getTeamID() {
        // The host must be TeamManageActivity; any other host makes this cast throw
        // ClassCastException. Before the fragment is attached, getActivity returns null and the
        // call fails.
        return ((TeamManageActivity) getActivity()).getTeamId();
    }

    @Override
    public void LoadTeamDetailsSuccess(TeamManageBaseInfoBean teamManageBaseInfoBean) {
        TeamManageBaseInfoBean.DataBean data = teamManageBaseInfoBean.getData();
        // A response without data leaves all four fields as they were.
        if (data != null) {
            mEtTeamBasicInfoTeamName.setText(data.getTeamName());
            mEtTeamBasicInfoTdName.setText(data.getProjectName());
            // The worker count is an int, so it is turned into text by appending an empty string;
            // for example, 12 becomes "12". Passing the int directly would be read by setText as a
            // string resource id.
            mEtTeamBasicInfoTeamNum.setText(data.getWorkerNum() + "");
            mEtTeamBasicInfoTeamLoader.setText(data.getTeamLeaderName());

        }
    }

    @Override
    public void LoadTeamDetailsError(int code, String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_basic_info;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String errMessage) {

    }
}
