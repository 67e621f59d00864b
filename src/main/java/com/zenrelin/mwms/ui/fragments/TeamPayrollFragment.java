/*
 * Shows one team's payroll rows for a chosen month. init fills the month label with last month,
 * builds the presenter and starts a load; picking a month rewrites the label and loads again. The
 * presenter reads the month from getDate, which is the label text, and the team from the host
 * activity through getTeamId. A successful response becomes one row per worker carrying the team
 * name and the label's month, and an error empties the list. Either way the list the adapter holds
 * is changed in place and the adapter is notified.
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
import com.zenrelin.mwms.adapters.TeamPayrollAdapter;
import com.zenrelin.mwms.beans.PayrollWorkerManageBean;
import com.zenrelin.mwms.beans.TeamPayrollItemBean;
import com.zenrelin.mwms.ui.contract.PayrollWorkerManageContract;
import com.zenrelin.mwms.ui.presenter.PayrollWorkerManagePresenter;
import com.zenrelin.mwms.ui.team.TeamManageActivity;
import com.zenrelin.mwms.utils.DataPickUtil;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.ProUtil;
import com.zenrelin.mwms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 班组工资: the team's payroll rows of the month shown in the label, one row per worker.
 */
public class TeamPayrollFragment extends BaseFragment implements PayrollWorkerManageContract.View {

    @BindView(R.id.ll_team_payroll_time)
    LinearLayout mLlTeamPayrollTime;
    @BindView(R.id.tv_team_payroll_time)
    TextView mTvTeamPayrollTime;
    @BindView(R.id.lv_team_payroll_list)
    ListView mLvTeamPayrollList;

    private TeamPayrollAdapter mTeamPayrollAdapter;
    /**
     * The same instance the adapter was built with, so it is cleared and refilled, never replaced.
     */
    private List<TeamPayrollItemBean> list;
    PayrollWorkerManagePresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_payroll;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        list = new ArrayList<>();
        mTeamPayrollAdapter = new TeamPayrollAdapter(getContext(), list);
        mLvTeamPayrollList.setAdapter(mTeamPayrollAdapter);
        // Payroll is made after a month ends, so the previous month is shown first, as on the
        // other payroll screens.
        Calendar calendar = Calendar.getInstance();
        // add rolls the year back as well when the current month is the first of the year.
        calendar.add(Calendar.MONTH, -1);
        // The label must use the same text form the picker writes, since getDate sends it
        // unchanged.
        mTvTeamPayrollTime.setText(DateUtil.date2String(calendar.getTime(), DateUtil.DATE_NO_DAY));
        // Created before the first load and before any click, as the pick callback reloads through
        // it.
        mPresenter = new PayrollWorkerManagePresenter(this);
        mPresenter.actionLoadWorkerPayRoll();
    }

    @OnClick(R.id.ll_team_payroll_time)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_team_payroll_time) {
            new DataPickUtil().getDataPick(getActivity(), new DataPickUtil.DataPickCallback() {
                @Override
                public void confirmPickCallback(String content) {
                    mTvTeamPayrollTime.setText(content);
                    mPresenter.actionLoadWorkerPayRoll();
                }

                @Override
                public void cancelPickCallback(String content) {

                }
            });
        }
    }

    @Override
    public String getDate() {
        return mTvTeamPayrollTime.getText().toString();
    }

    @Override
    public int getTeamId() {
        // Assumes the host is a TeamManageActivity; any other host makes the cast throw.
        return ((TeamManageActivity) getActivity()).getTeamId();
    }

    @Override
    public void loadWorkerPayRollSuccess(PayrollWorkerManageBean bean) {
        // Cleared first, so a response with null data leaves an empty list.
        list.clear();
        if (bean.getData() != null) {
            // Looked up once per response, since every row of one team shares the name.
            String teamName = getTeamName(getTeamId());
            for (PayrollWorkerManageBean.DataBean dataBean : bean.getData()) {
                TeamPayrollItemBean item = new TeamPayrollItemBean();
                item.setWorkerName(dataBean.getWorkerName());
                item.setTeamName(teamName);
                item.setDate(getDate());
                list.add(item);
            }
        }
        mTeamPayrollAdapter.notifyDataSetChanged();
    }

    /**
     * The team's name from the organisation tree of the cached login; "" when it isn't there.
     */
    private String getTeamName(int teamId) {
        // Searches each key of getOrganizaTreeMap, then each key of getOrganizaMTreeMap for it,
        // then that key's team map, and returns the first name found; empty maps give "".
        for (Integer proId : ProUtil.getOrganizaTreeMap().keySet()) {
            for (Integer proMId : ProUtil.getOrganizaMTreeMap(proId).keySet()) {
                String name = ProUtil.getTeamTreeMap(proMId).get(teamId);
                if (name != null) {
                    return name;
                }
            }
        }
        return "";
    }

    @Override
    public void loadWorkerPayRollError(int code, String message) {
        showMessage(message);
        // Old rows are dropped so rows of the last loaded month don't stay under a newly picked
        // month.
        list.clear();
        mTeamPayrollAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
