/*
 * Shows one worker's payroll records for a chosen month in a list, acting as the contract view
 * that a presenter is built with. init creates the backing list and adapter, reads "id" and
 * "teamId" from the arguments, sets the date label to the previous month and then starts the first
 * load. Picking a month in the date row rewrites the label and reloads. The label text is the
 * shared state: getDate returns exactly what it shows, so the label must be updated before each
 * load request. Results return through the success and error callbacks, which refill or clear the
 * list and toggle the empty view.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.PayrollWorkerDetailsListAdapter;
import com.zenrelin.mwms.beans.PayrollWorkerDetailsBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.ui.contract.PayrollWorkerDetailsContract;
import com.zenrelin.mwms.ui.presenter.PayrollWorkerWorkerDetailsPresenter;
import com.zenrelin.mwms.utils.DataPickUtil;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkerDetailsPayrollFragment extends BaseFragment implements PayrollWorkerDetailsContract.View {
    @BindView(R.id.wage_time_ol)
    TextView wageTimeOl;
    @BindView(R.id.wage_time)
    LinearLayout wageTime;
    @BindView(R.id.lv_payroll_worker_manage_list)
    ListView mLvPayrollWorkerManageList;
    @BindView(R.id.payroll_team_details_empty_view)
    EmptyView mPayrollWorkerDetailsEmptyView;


    private PayrollWorkerWorkerDetailsPresenter mPayrollWorkerDetailsPresenter;
    private PayrollWorkerDetailsListAdapter mPayrollWorkerDetailsListAdapter;
    /**
     * The same list instance is held by the adapter, so every change to it must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<PayrollWorkerDetailsBean.DataBean> payrollDetailsAdapterList;
    private int mWorkerId, mTeamId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_details_payroll;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        payrollDetailsAdapterList = new ArrayList<>();
        mPayrollWorkerDetailsListAdapter = new PayrollWorkerDetailsListAdapter(getContext(), payrollDetailsAdapterList);
        mLvPayrollWorkerManageList.setAdapter(mPayrollWorkerDetailsListAdapter);

        Bundle bundle = getArguments();
        // getArguments must not be null here; an absent key yields 0 rather than failing.
        mWorkerId = bundle.getInt("id");
        mTeamId = bundle.getInt("teamId");
        Calendar calendar = Calendar.getInstance();
        // Steps back one month, rolling the year back when needed, so January becomes December of
        // the year before.
        calendar.add(Calendar.MONTH, -1);
        wageTimeOl.setText(DateUtil.date2String(calendar.getTime(), DateUtil.DATE_NO_DAY));
        // Created only after the label is set, so the first load reads the previous-month text.
        mPayrollWorkerDetailsPresenter = new PayrollWorkerWorkerDetailsPresenter(this);
        mPayrollWorkerDetailsPresenter.actionLoadWorkerDetails();
    }


    @OnClick(R.id.wage_time)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.wage_time) {
            new DataPickUtil().getDataPick(getActivity(), new DataPickUtil.DataPickCallback() {
                @Override
                public void confirmPickCallback(String content) {
                    // The label is written before the reload because getDate reads the request's
                    // month from it.
                    wageTimeOl.setText(content);
                    mPayrollWorkerDetailsPresenter.actionLoadWorkerDetails();
                }

                @Override
                public void cancelPickCallback(String content) {

                }
            });
        }
    }

    @Override
    public String getDate() {
        //获取日期
        return wageTimeOl.getText().toString();
    }

    @Override
    public int getWorkerID() {
        return mWorkerId;
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public void loadWorkerDetailsSuccess(PayrollWorkerDetailsBean bean) {
        // Clearing first keeps rows from an earlier month from surviving a new result.
        payrollDetailsAdapterList.clear();

        List<PayrollWorkerDetailsBean.DataBean> dataBeans = bean.getData();
        if (dataBeans == null || dataBeans.isEmpty()) {
            mPayrollWorkerDetailsEmptyView.switchView(EmptyView.EMPTY_NON);
        } else {
            for (int i = 0; i < dataBeans.size(); i++) {
                PayrollWorkerDetailsBean.DataBean dataBean = dataBeans.get(i);
                // Rows without a payroll code are dropped, so three records with one lacking a
                // code show as two rows.
                if (!TextUtils.isEmpty(dataBean.getPayRollCode())) {//跳过没有工资单编号的记录
                    payrollDetailsAdapterList.add(dataBean);
                }
            }
            // Filtering can leave nothing even when the server sent records, so the empty view is
            // shown again in that case.
            if (payrollDetailsAdapterList.isEmpty()) {
                mPayrollWorkerDetailsEmptyView.switchView(EmptyView.EMPTY_NON);
            } else {
                mPayrollWorkerDetailsEmptyView.setVisibility(View.GONE);
            }
        }
        // Runs on every branch so the list also reflects the cleared state.
        mPayrollWorkerDetailsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadWorkerDetailsError(int code, String message) {
        payrollDetailsAdapterList.clear();
        mPayrollWorkerDetailsEmptyView.switchView(EmptyView.EMPTY_NON);
        mPayrollWorkerDetailsListAdapter.notifyDataSetChanged();
        // getContext is null once the fragment is detached, and an empty message is not worth a
        // toast.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int getTeamId() {
        return mTeamId;

    }

}
