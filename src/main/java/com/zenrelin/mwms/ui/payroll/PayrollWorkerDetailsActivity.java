/*
 * Shows one worker's payroll detail rows for a chosen month, using the worker and team ids passed
 * in the intent. initViews sets up the list over a shared list object, fills the month text from
 * the intent or with the previous month, and requests the first load. Confirming a new month in
 * the picker reloads. The presenter reads the month, worker id, team id and token back through the
 * getters and answers through loadWorkerDetailsSuccess or loadWorkerDetailsError. Only rows with a
 * non-empty pay roll code are displayed.
 */
package com.zenrelin.mwms.ui.payroll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.PayrollWorkerDetailsListAdapter;
import com.zenrelin.mwms.beans.PayrollWorkerDetailsBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.PayrollWorkerDetailsContract;
import com.zenrelin.mwms.ui.presenter.PayrollWorkerWorkerDetailsPresenter;
import com.zenrelin.mwms.utils.DataPickUtil;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 查看工人工资明细
 */

public class PayrollWorkerDetailsActivity extends RxBaseActivity implements PayrollWorkerDetailsContract.View {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.wage_time)
    LinearLayout wageTime;
    @BindView(R.id.wage_time_ol)
    TextView wageTimeOl;
    @BindView(R.id.lv_payroll_worker_manage_list)
    ListView mLvPayrollWorkerManageList;
    @BindView(R.id.payroll_team_details_empty_view)
    EmptyView mPayrollWorkerDetailsEmptyView;
    /**
     * The adapter and the list are created together in initViews and share one list object, which
     * the load callbacks change in place.
     */
    private PayrollWorkerDetailsListAdapter mPayrollWorkerDetailsListAdapter;
    private PayrollWorkerWorkerDetailsPresenter mPayrollWorkerDetailsPresenter;
    private List<PayrollWorkerDetailsBean.DataBean> payrollDetailsAdapterList;
    /**
     * Both ids default to 0 when the intent lacks them, and they reach the presenter only through
     * getWorkerID and getTeamId.
     */
    private int mWorkerId;
    private int mTeamId;


    /**
     * Writes the bundle keys that initViews reads; the argument order puts the team id before the
     * worker id.
     */
    public static void navWorkerWageDetails(Context context, int teamId, int workerId, String date) {
        Bundle bundle = new Bundle();
        bundle.putInt("workerId", workerId);
        bundle.putInt("teamId", teamId);
        bundle.putString("date", date);
        UIHelper.openActivityWithBundle(context, PayrollWorkerDetailsActivity.class, bundle);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPayrollWorkerDetailsPresenter = new PayrollWorkerWorkerDetailsPresenter(this);
        // The list and adapter are built before the load request below, because the success
        // callback clears and fills this list.
        payrollDetailsAdapterList = new ArrayList<>();
        mPayrollWorkerDetailsListAdapter = new PayrollWorkerDetailsListAdapter(this, payrollDetailsAdapterList);
        mLvPayrollWorkerManageList.setAdapter(mPayrollWorkerDetailsListAdapter);
        Intent intent = getIntent();
        String date = intent.getStringExtra("date");
        // Without a date the screen falls back to the month before today, formatted with
        // DATE_NO_DAY; in January that is December of the previous year.
        if (!TextUtils.isEmpty(date)) {
            wageTimeOl.setText(date);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -1);
            date = DateUtil.date2String(calendar.getTime(), DateUtil.DATE_NO_DAY);
            wageTimeOl.setText(date);
        }
        mWorkerId = intent.getIntExtra("workerId", 0);
        mTeamId = intent.getIntExtra("teamId", 0);
        // The ids are read from the intent before this call because the presenter pulls them
        // through the getters.
        mPayrollWorkerDetailsPresenter.actionLoadWorkerDetails();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payroll_worker_details;
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.pay_payroll_worker_details));
    }

    @OnClick({R.id.rl_back, R.id.wage_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.wage_time:
                new DataPickUtil().getDataPick(this, new DataPickUtil.DataPickCallback() {
                    @Override
                    public void confirmPickCallback(String seletedTime) {
                        // The month is stored only in the text view, so it is set first and the
                        // reload then picks it up through getDate.
                        wageTimeOl.setText(seletedTime);
                        mPayrollWorkerDetailsPresenter.actionLoadWorkerDetails();
                    }

                    @Override
                    public void cancelPickCallback(String seletedTime) {

                    }

                });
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

    }

    @Override
    public String getDate() {
        return wageTimeOl.getText().toString();
    }

    @Override
    public int getWorkerID() {
        return mWorkerId;
    }

    @Override
    public String getToken() {
        // Reads the token from saved preferences on every call instead of keeping it in this
        // activity.
        return SavePreferenceUtils.getToken();
    }

    @Override
    public void loadWorkerDetailsSuccess(PayrollWorkerDetailsBean payrollWorkerDetailsBean) {
        payrollDetailsAdapterList.clear();

        List<PayrollWorkerDetailsBean.DataBean> data = payrollWorkerDetailsBean.getData();
        if (data == null || data.isEmpty()) {
            mPayrollWorkerDetailsEmptyView.switchView(EmptyView.EMPTY_NON);
        } else {


            // Filters the response: a row whose pay roll code is null or empty is dropped, so a
            // non-empty response can still end with no rows.
            for (int i = 0; i < data.size(); i++) {
                PayrollWorkerDetailsBean.DataBean dataBean = data.get(i);
                if (!TextUtils.isEmpty(dataBean.getPayRollCode())) {
                    payrollDetailsAdapterList.add(dataBean);
                }
            }
            // Chooses the empty view from the filtered list, not the raw data; for example, three
            // rows that all lack a code show EMPTY_NON.
            if (payrollDetailsAdapterList.isEmpty()){
                mPayrollWorkerDetailsEmptyView.switchView(EmptyView.EMPTY_NON);
            }else {
                mPayrollWorkerDetailsEmptyView.setVisibility(View.GONE);
            }

        }
        // Called on every path, so the list redraws after the clear even when nothing was added.
        mPayrollWorkerDetailsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadWorkerDetailsError(int errorStatus, String errorMsg) {
        // A failed load empties the list and shows the EMPTY_NON state, so rows from a previous
        // month do not stay on screen.
        payrollDetailsAdapterList.clear();
        mPayrollWorkerDetailsEmptyView.switchView(EmptyView.EMPTY_NON);
        mPayrollWorkerDetailsListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getTeamId() {
        return mTeamId;
    }
}
