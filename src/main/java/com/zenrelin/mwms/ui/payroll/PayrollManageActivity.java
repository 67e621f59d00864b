/*
 * Lists payroll summaries for one project and one month, and opens the team-level screen for a
 * tapped row. The month label starts at the previous month. The spinner lists projects taken from
 * ProUtil.getOrganizaTreeMap. Picking a project sets proId and asks PayrollManagePresenter to
 * load; confirming a new month does the same. getDate and getProId answer the contract with the
 * current label and proId. loadProMPayRollSuccess and loadProMPayRollError both reset
 * payrollManageAdapterList, the list shared with the adapter.
 */
package com.zenrelin.mwms.ui.payroll;

import android.content.Context;
import android.os.Bundle;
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
import com.zenrelin.mwms.adapters.PayrollManageListAdapter;
import com.zenrelin.mwms.beans.PayrollManageBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.PayrollManageContract;
import com.zenrelin.mwms.ui.presenter.PayrollManagePresenter;
import com.zenrelin.mwms.utils.DataPickUtil;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.ProUtil;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

public class PayrollManageActivity extends RxBaseActivity implements PayrollManageContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_payroll_manage_time_select)
    LinearLayout mLlPayrollManageTimeSelect;
    @BindView(R.id.ll_payroll_manage_time)
    TextView mLlPayrollManageTime;
    @BindView(R.id.spn_payroll_manage_pro)
    Spinner mSpnPayrollManagePro;
    @BindView(R.id.ll_payroll_manage_pro_select)
    LinearLayout mLlPayrollManageProSelect;
    @BindView(R.id.ll_payroll_manage_list)
    ListView mLlPayrollManageList;
    @BindView(R.id.payroll_manage_empty_view)
    EmptyView emptyView;
    PayrollManagePresenter mPayrollManagePresenter;
    private PayrollManageListAdapter mPayrollManageListAdapter;
    /**
     * Stays 0 until the spinner reports a selection.
     */
    int proId = 0;
    /**
     * Raw list shared with mPayrollManageListAdapter; it is only cleared and refilled, never
     * replaced.
     */
    List payrollManageAdapterList = new ArrayList<>();

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.pay_payroll_manage));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls the year too, so in January the label shows December of the year
        // before.
        cal.add(Calendar.MONTH, -1);
        mLlPayrollManageTime.setText(DateUtil.date2String(cal.getTime(), DateUtil.DATE_NO_DAY));
        mPayrollManagePresenter = new PayrollManagePresenter(this);

        TreeMap proTree = ProUtil.getOrganizaTreeMap();
        // Keys and values are read in the same sorted TreeMap order, so spinner position i pairs
        // with ids[i].
        Object[] ids = proTree.keySet().toArray();
        Object[] values = proTree.values().toArray();
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(PayrollManageActivity.this, android.R.layout.simple_list_item_1, values);
        mSpnPayrollManagePro.setAdapter(adapter);
        // Android spinners also report their first selection once laid out, which sets proId and
        // makes the first load without a tap.
        mSpnPayrollManagePro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast unboxes the key, so the tree map's keys must be Integer.
                proId = (int) ids[position];
                mPayrollManagePresenter.actionLoadProMPayRoll();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mPayrollManageListAdapter = new PayrollManageListAdapter(this, payrollManageAdapterList);
        mLlPayrollManageList.setAdapter(mPayrollManageListAdapter);

        mLlPayrollManageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PayrollManageBean.DataBean item = (PayrollManageBean.DataBean) adapterView.getItemAtPosition(i);
                if (item != null) {
                    // Passes the project from the spinner, the row's ProMID and the month label as
                    // shown now.
                    PayrollTeamManageActivity.navPayrollTeamManage(PayrollManageActivity.this, proId, item.getProMID(), getDate());
                }
            }
        });
    }

    @Override
    public void initEvent() {

    }

    public static void navPayrollManage(Context context) {
        UIHelper.openActivityWithBundle(context, PayrollManageActivity.class, new Bundle());
    }


    @OnClick({R.id.rl_back, R.id.ll_payroll_manage_pro_select, R.id.ll_payroll_manage_time_select, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_payroll_manage_time_select:
                //时间选择器
                DataPickUtil dataPickUtil = new DataPickUtil();
                dataPickUtil.getDataPick(PayrollManageActivity.this, new DataPickUtil.DataPickCallback() {
                    @Override
                    public void confirmPickCallback(String date) {
                        // The label is what getDate returns, so the picker's string format is the
                        // format the presenter receives.
                        mLlPayrollManageTime.setText(date);
                        mPayrollManagePresenter.actionLoadProMPayRoll();
                    }

                    @Override
                    public void cancelPickCallback(String date) {

                    }
                });
                break;
            case R.id.ll_payroll_manage_pro_select:
                // Tapping the surrounding row opens the spinner's own popup.
                mSpnPayrollManagePro.performClick();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payroll_manage;
    }

    @Override
    public String getDate() {
        return mLlPayrollManageTime.getText().toString();
    }

    @Override
    public int getProId() {
        return proId;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadProMPayRollSuccess(PayrollManageBean data) {
        // Cleared first so a reply with no data leaves an empty list and the empty view.
        payrollManageAdapterList.clear();
        List<PayrollManageBean.DataBean> managerBeanlList = data.getData();
        if (managerBeanlList == null || managerBeanlList.isEmpty()) {
            emptyView.switchView(EmptyView.EMPTY_NON);
        } else {
            payrollManageAdapterList.addAll(managerBeanlList);
            emptyView.setVisibility(View.GONE);
        }
        mPayrollManageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadProMPayRollError(int code, String message) {
        ToastUtils.showShort(message);
        // An error also empties the list, so rows from a previous project or month are not left
        // under the new selection.
        payrollManageAdapterList.clear();
        emptyView.switchView(EmptyView.EMPTY_NON);
        mPayrollManageListAdapter.notifyDataSetChanged();
    }
}
