/*
 * Shows one month of payroll rows for the workers of one team: a spinner chooses the team, a
 * picker chooses the month, and a list shows the rows returned for that choice. initViews takes
 * the month and team from the launching intent, builds the spinner from a sorted id-to-name map,
 * and asks the presenter to load again whenever the team or month changes. getTeamId and getDate
 * expose the current choice to the contract, and results come back through
 * loadWorkerPayRollSuccess or loadWorkerPayRollError, which refill the adapter's list. Tapping a
 * row opens PayrollWorkerDetailsActivity for that worker with the same team and month.
 */
package com.zenrelin.mwms.ui.payroll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.PayrollWorkerManageListAdapter;
import com.zenrelin.mwms.beans.PayrollWorkerManageBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.PayrollWorkerManageContract;
import com.zenrelin.mwms.ui.presenter.PayrollWorkerManagePresenter;
import com.zenrelin.mwms.utils.DataPickUtil;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.ProUtil;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

public class PayrollWorkerManageActivity extends RxBaseActivity implements PayrollWorkerManageContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_btn)
    TextView mTvRightBtn;

    @BindView(R.id.spn_payroll_worker_manage_team)
    Spinner mSpnPayrollWorkerManageTeam;
    @BindView(R.id.ll_payroll_worker_manage_team_select)
    LinearLayout mLlPayrollWorkerManageTeamSelect;
    @BindView(R.id.ll_payroll_worker_manage_time)
    TextView mLlPayrollWorkerManageTime;
    @BindView(R.id.ll_payroll_worker_manage_time_select)
    LinearLayout mLlPayrollWorkerManageTimeSelect;
    @BindView(R.id.ll_payroll_worker_manage_list)
    ListView mLlPayrollWorkerManageList;
    @BindView(R.id.payroll_worker_manage_empty_view)
    EmptyView mPayrollWorkerManageEmptyView;
    private PayrollWorkerManageListAdapter mPayrollManageListAdapter;

    PayrollWorkerManagePresenter mPayrollWorkerManagePresenter;
    private int teamId = 0;

    /**
     * Backing list for the list adapter; it is cleared and refilled in place and never reassigned,
     * so the instance handed to the adapter in initViews stays current.
     */
    List<PayrollWorkerManageBean.DataBean> payrollManageAdapterList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_payroll_worker_manage;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Created first because the spinner setup below may call actionLoadWorkerPayRoll straight
        // away.
        mPayrollWorkerManagePresenter = new PayrollWorkerManagePresenter(this);
        Intent navIntent = getIntent();
        String navString = navIntent.getStringExtra("date");

        // A missing or empty date extra falls back to the previous month.
        if (!TextUtils.isEmpty(navString)) {
            mLlPayrollWorkerManageTime.setText(navString);
        } else {
            // Default to the previous month
            Calendar calendar = Calendar.getInstance();
            // Calendar.add also rolls the year back, so in January this gives December of the year
            // before.
            calendar.add(Calendar.MONTH, -1);
            String tMonth = DateUtil.date2String(calendar.getTime(), DateUtil.DATE_NO_DAY);
            mLlPayrollWorkerManageTime.setText(tMonth);
        }

        teamId = navIntent.getIntExtra("teamId", 0);
        int proMId = navIntent.getIntExtra("proMId", 0);
        TreeMap<Integer, String> teamMap;
        // A positive proMId takes the teams from ProUtil.getTeamTreeMap for that id; 0, the
        // default when the extra is absent, uses ProUtil.getFirstOrganizaMTreeMap instead.
        if (proMId > 0) {
            teamMap = ProUtil.getTeamTreeMap(proMId);
        } else {
            teamMap = ProUtil.getFirstOrganizaMTreeMap();
        }

        // Both arrays come from the same TreeMap, so they share its ascending key order and
        // spinner row i is the team at ids[i]; with keys 3 and 7, row 1 means team 7.
        final Object[] ids = teamMap.keySet().toArray();
        final Object[] names = teamMap.values().toArray();

        ArrayAdapter<Object> cateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        mSpnPayrollWorkerManageTeam.setAdapter(cateAdapter);

        // Selects the row whose id equals the intent's teamId and loads once; if no id matches,
        // for example teamId 0 with no team 0 in the map, this loop selects nothing and starts no
        // load.
        for (int i = 0; i < ids.length; i++) {
            if (((int) ids[i]) == teamId) {
                mSpnPayrollWorkerManageTeam.setSelection(i, true);
                mPayrollWorkerManagePresenter.actionLoadWorkerPayRoll();
                break;
            }
        }

        // Each later choice copies the id at the chosen position into teamId before reloading, so
        // getTeamId reports the new team.
        mSpnPayrollWorkerManageTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                teamId = (int) ids[position];
                mPayrollWorkerManagePresenter.actionLoadWorkerPayRoll();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mPayrollManageListAdapter = new PayrollWorkerManageListAdapter(this, payrollManageAdapterList);
        mLlPayrollWorkerManageList.setAdapter(mPayrollManageListAdapter);
        mLlPayrollWorkerManageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's item supplies the worker id, passed on together with the
                // current team and the displayed month text.
                PayrollWorkerManageBean.DataBean curItem = (PayrollWorkerManageBean.DataBean) parent.getItemAtPosition(position);
                PayrollWorkerDetailsActivity.navWorkerWageDetails(PayrollWorkerManageActivity.this, teamId, curItem.getWorkerID(), getDate());
            }
        });
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.pay_payroll_worker_manage));
    }

    @Override
    public void initEvent() {

    }

    /**
     * Packs the three extras under the keys initViews reads; a null or empty date makes the screen
     * default to the previous month.
     */
    public static void navPayrollWorkerManage(Context from, int proMId, int teamId, String date) {
        Bundle b = new Bundle();
        b.putInt("teamId", teamId);
        b.putInt("proMId", proMId);
        b.putString("date", date);
        UIHelper.openActivityWithBundle(from, PayrollWorkerManageActivity.class, b);

    }

    @Override
    public String getDate() {
        // The month is read back from the displayed text, so whatever the intent or picker last
        // put there is what a load and the details screen receive.
        return mLlPayrollWorkerManageTime.getText().toString();
    }

    @Override
    public int getTeamId() {
        return teamId;
    }

    @Override
    public void loadWorkerPayRollSuccess(PayrollWorkerManageBean payrollWorkerManageBean) {
        // Clearing first means a reply with null or empty data shows the empty view instead of the
        // previous rows.
        payrollManageAdapterList.clear();
        List<PayrollWorkerManageBean.DataBean> dataList = payrollWorkerManageBean.getData();
        if (dataList == null || dataList.isEmpty()) {
            mPayrollWorkerManageEmptyView.switchView(EmptyView.EMPTY_NON);
        } else {
            payrollManageAdapterList.addAll(dataList);
            mPayrollWorkerManageEmptyView.setVisibility(View.GONE);
        }
        // Needed in both branches because the adapter's list was changed in place.
        mPayrollManageListAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadWorkerPayRollError(int errCode, String msg) {
        // A failed load ends in the same empty state as an empty reply.
        payrollManageAdapterList.clear();
        mPayrollWorkerManageEmptyView.switchView(EmptyView.EMPTY_NON);
        mPayrollManageListAdapter.notifyDataSetChanged();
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


    @OnClick({R.id.rl_back, R.id.ll_payroll_worker_manage_team_select, R.id.ll_payroll_worker_manage_time_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_payroll_worker_manage_team_select:
                // Tapping the team row opens the spinner's dropdown, as if the spinner itself had
                // been tapped.
                mSpnPayrollWorkerManageTeam.performClick();
                break;
            case R.id.ll_payroll_worker_manage_time_select:
                DataPickUtil pickDate = new DataPickUtil();
                pickDate.getDataPick(this, new DataPickUtil.DataPickCallback() {
                    @Override
                    public void confirmPickCallback(String data) {
                        // A confirmed pick replaces the displayed month and reloads; cancelling
                        // leaves both unchanged.
                        mLlPayrollWorkerManageTime.setText(data);
                        mPayrollWorkerManagePresenter.actionLoadWorkerPayRoll();
                    }

                    @Override
                    public void cancelPickCallback(String data) {

                    }
                });
                break;
        }
    }

}
