/*
 * Shows per-team payroll rows for one project organisation and one month, and lets the user change
 * either choice. initViews fills the month text from the intent or with the previous month, fills
 * the spinner from a sorted id-to-name map and wires the list. Each spinner change or confirmed
 * month asks the presenter to reload. The presenter reads the current choice back through getDate
 * and getPromId, and it reports through loadTeamPayRollSuccess or loadTeamPayRollError, which
 * refill the shared adapter list. Tapping a row that has a pay roll code opens the worker screen
 * for that team and month.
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
import com.zenrelin.mwms.adapters.PayrollTeamManageListAdapter;
import com.zenrelin.mwms.beans.PayrollTeamManageBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.PayrollTeamManageContract;
import com.zenrelin.mwms.ui.presenter.PayrollTeamManagePresenter;
import com.zenrelin.mwms.utils.DataPickUtil;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.ProUtil;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

public class PayrollTeamManageActivity extends RxBaseActivity implements PayrollTeamManageContract.View {


    @BindView(R.id.spn_payroll_team_manage_prom)
    Spinner mSpnPayrollTeamManageProm;
    @BindView(R.id.ll_payroll_team_manage_prom_select)
    LinearLayout mLlPayrollTeamManagePromSelect;
    @BindView(R.id.ll_payroll_team_manage_time)
    TextView mLlPayrollTeamManageTime;
    @BindView(R.id.ll_payroll_team_manage_time_select)
    LinearLayout mLlPayrollTeamManageTimeSelect;
    @BindView(R.id.ll_payroll_team_manage_list)
    ListView mLlPayrollTeamManageList;

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_btn)
    TextView mTvRightBtn;
    @BindView(R.id.payroll_team_manage_empty_view)
    EmptyView mPayrollTeamManageEmptyView;
    private PayrollTeamManageListAdapter mPayrollManageListAdapter;
    private int mProMId;
    List<PayrollTeamManageBean.DataBean> payrollManageAdapterList = new ArrayList<>();
    PayrollTeamManagePresenter mPayrollTeamManagePresenter;


    /**
     * Packs the project id, organisation id and month string under the bundle keys that initViews
     * reads back.
     */
    public static void navPayrollTeamManage(Context context, int proId, int proOrganizaMId, String date) {
        Bundle bundle = new Bundle();
        bundle.putInt("proId", proId);
        bundle.putInt("proMId", proOrganizaMId);
        bundle.putString("date", date);
        UIHelper.openActivityWithBundle(context, PayrollTeamManageActivity.class, bundle);

    }


    @Override
    public void initEvent() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPayrollTeamManagePresenter = new PayrollTeamManagePresenter(this);

        Intent intent = getIntent();

        String date = intent.getStringExtra("date");

        // An empty or missing date falls back to the month before today; Calendar also rolls the
        // year back, so a January start shows December of the year before.
        if (!TextUtils.isEmpty(date)) {
            mLlPayrollTeamManageTime.setText(date);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -1);
            String lastMonth = DateUtil.date2String(calendar.getTime(), DateUtil.DATE_NO_DAY);
            mLlPayrollTeamManageTime.setText(lastMonth);
        }


        // Defaults to 0 when the extra is absent, and 0 means there is no organisation to
        // preselect.
        mProMId = intent.getIntExtra("proMId", 0);


        int proId = intent.getIntExtra("proId", 0);
        TreeMap<Integer, String> proOrganizaMNames;

        // A positive project id limits the choices to that project's organisations; otherwise the
        // map returned by ProUtil.getFirstOrganizaTreeMap is used.
        if (proId > 0) {
            proOrganizaMNames = ProUtil.getOrganizaMTreeMap(proId);
        } else {
            proOrganizaMNames = ProUtil.getFirstOrganizaTreeMap();
        }

        // Keys and values of the same TreeMap come out in the same ascending-key order, so ids[i]
        // is the organisation id of the name shown at spinner position i; both selection paths
        // rely on that pairing.
        Object[] ids = proOrganizaMNames.keySet().toArray();
        Object[] names = proOrganizaMNames.values().toArray();

        ArrayAdapter<Object> spnAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);

        mSpnPayrollTeamManageProm.setAdapter(spnAdapter);

        // Preselects the passed organisation and loads it at once; if the id is not among the
        // keys, nothing is selected or loaded here.
        if (mProMId != 0) {
            for (int i = 0; i < ids.length; i++) {
                int proMId = (int) ids[i];
                if (proMId == mProMId) {
                    // Runs before the selection listener is attached below.
                    mSpnPayrollTeamManageProm.setSelection(i, true);
                    mPayrollTeamManagePresenter.actionLoadTeamPayRoll();
                    break;
                }
            }
        }

        mSpnPayrollTeamManageProm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position back to an id through the parallel array; mProMId must be set
                // before the reload because the presenter reads it through getPromId.
                mProMId = (int) ids[position];
                mPayrollTeamManagePresenter.actionLoadTeamPayRoll();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The adapter holds the same list object that the load callbacks clear and refill, so
        // notifyDataSetChanged is all that is needed to redraw.
        mPayrollManageListAdapter = new PayrollTeamManageListAdapter(this, payrollManageAdapterList);
        mLlPayrollTeamManageList.setAdapter(mPayrollManageListAdapter);

        mLlPayrollTeamManageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                PayrollTeamManageBean.DataBean dataBean = (PayrollTeamManageBean.DataBean) parent.getItemAtPosition(position);
                // A tap on a row without a pay roll code does nothing; otherwise the current
                // organisation, the row's team and the displayed month are passed on.
                if (!TextUtils.isEmpty(dataBean.getPayRollCode()))
                    PayrollWorkerManageActivity.navPayrollWorkerManage(PayrollTeamManageActivity.this, mProMId, dataBean.getTeamID(), getDate());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payroll_team_manage;
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.pay_payroll_team_manage));
    }

    @OnClick({R.id.rl_back, R.id.ll_payroll_team_manage_prom_select, R.id.ll_payroll_team_manage_time_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_payroll_team_manage_time_select:
                new DataPickUtil().getDataPick(this, new DataPickUtil.DataPickCallback() {
                    @Override
                    public void confirmPickCallback(String seletedTime) {
                        // The text view is the only place the chosen month is stored, so it must
                        // be updated before the reload for getDate to return the new value.
                        mLlPayrollTeamManageTime.setText(seletedTime);
                        mPayrollTeamManagePresenter.actionLoadTeamPayRoll();
                    }

                    @Override
                    public void cancelPickCallback(String seletedTime) {

                    }

                });
                break;
            case R.id.ll_payroll_team_manage_prom_select:
                // The surrounding row forwards its click to the spinner, so tapping anywhere on
                // the row opens the dropdown.
                mSpnPayrollTeamManageProm.performClick();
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
    public String getDate() {
        // Returns what the month text shows: the intent value, the previous-month default or the
        // last confirmed pick.
        return mLlPayrollTeamManageTime.getText().toString();
    }

    @Override
    public int getPromId() {
        return mProMId;
    }

    @Override
    public void loadTeamPayRollSuccess(PayrollTeamManageBean payrollTeamManageBean) {

        // Clearing first keeps the previous result from mixing with the new one, even when the new
        // data is null.
        payrollManageAdapterList.clear();

        List<PayrollTeamManageBean.DataBean> data = payrollTeamManageBean.getData();

        // Null data and empty data both show the empty view's EMPTY_NON state; any rows hide the
        // empty view.
        if (data == null || data.isEmpty()) {
            mPayrollTeamManageEmptyView.switchView(EmptyView.EMPTY_NON);
        } else {
            payrollManageAdapterList.addAll(data);
            mPayrollTeamManageEmptyView.setVisibility(View.GONE);
        }
        // Runs in both branches, so the list redraws whether rows were added or only removed.
        mPayrollManageListAdapter.notifyDataSetChanged();


    }

    @Override
    public void loadTeamPayRollError(int errorStatus, String errorMsg) {
        // Errors are toasted, and the list is emptied so no earlier month's rows stay.
        showMessage(errorMsg);
        payrollManageAdapterList.clear();
        mPayrollTeamManageEmptyView.switchView(EmptyView.EMPTY_NON);
        mPayrollManageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
