/*
 * Lists statistics for the departments under a given department, or for the workers of one team,
 * and drills down when a row is tapped. Department id, level and query field come from the
 * launching Intent, packed by navHomeStatistics, and are exposed through the
 * HomeStatisticsContract.View getters. Loaded data arrives in loadStatisticsHomeSuccess, which
 * picks the adapter and tap behaviour by level. At levels 4 and 3 each row is a department, and a
 * row with a nonzero value for the query field reopens this screen one level lower. At level 2 the
 * rows are the first returned department's workers, and a tap opens an attendance or payroll
 * screen chosen by the query field.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.DeptStatisticsListAdapter;
import com.zenrelin.mwms.adapters.WorkerStatisticsListAdapter;
import com.zenrelin.mwms.beans.HomeStatisticsBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.HomeStatisticsContract;
import com.zenrelin.mwms.ui.presenter.HomeStatisticsPresenter;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.List;

public class DeptStatisticsListActivity extends RxBaseActivity implements HomeStatisticsContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_btn)
    TextView mTvRightBtn;
    @BindView(R.id.ll_dept_statistics)
    ListView mLlDeptStatistics;
    @BindView(R.id.dept_statistics_empty_view)
    EmptyView mDeptStatisticsEmptyView;


    private HomeStatisticsPresenter mHomeStatisticsPresenter;
    /**
     * These three values are read from the Intent extras in initViews and default to 0 when an
     * extra is missing.
     */
    private int mCurrentDeptId;
    private int mCurrentDeptLevel;
    private int mQueryField;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dept_statistics_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mCurrentDeptId = intent.getIntExtra("currentDeptId", 0);
        mCurrentDeptLevel = intent.getIntExtra("currentDeptLevel", 0);
        mQueryField = intent.getIntExtra("queryField", 0);
        //1:按工班数量查询
        //2:按工人数量查询
        //3:按上午出勤人数查询
        //4:按下午出勤人数查询
        //5:按上午缺勤人数查询
        //6:按下午缺勤人数查询
        //7:按应付金额查询
        //8:按实付金额查询
        //9:按未付金额查询
        //10:按出勤人数查询
        //11:按缺勤人数查询
        mHomeStatisticsPresenter = new HomeStatisticsPresenter(this);
        // Starts the load; this screen handles the result in loadStatisticsHomeSuccess or
        // loadStatisticsHomeError.
        mHomeStatisticsPresenter.actionLoadStatisticsHome();
        int currentDeptLevel = getCurrentDeptLevel();
        // Level 4 titles the screen as a section list, 3 as a team list and 2 as a worker list;
        // any other level keeps the layout's title.
        switch (currentDeptLevel) {
            case 4:
                mTvTitle.setText("标段列表");
                break;
            case 3:
                mTvTitle.setText("工班列表");
                break;
            case 2:
                mTvTitle.setText("工人列表");
                break;
            default:
                break;
        }
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Packs the extras under the same keys initViews reads; the level-3 and level-4 rows also call
     * this to drill one level lower.
     */
    public static void navHomeStatistics(Context context, int departmentId, int departmentLevel,int queryField) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentDeptId", departmentId);
        bundle.putInt("currentDeptLevel", departmentLevel);
        bundle.putInt("queryField", queryField);
        UIHelper.openActivityWithBundle(context, DeptStatisticsListActivity.class, bundle);
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public boolean isQuerySub() {
        // Always true; this screen requests the departments below the current one.
        return true;
    }

    @Override
    public int getCurrentDeptId() {
        return mCurrentDeptId;
    }

    @Override
    public int getCurrentDeptLevel() {
        return mCurrentDeptLevel;
    }

    @Override
    public int getQueryField() {
        return mQueryField;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadStatisticsHomeSuccess(HomeStatisticsBean homeStatisticsBean) {
        List<HomeStatisticsBean.DataBean> data = homeStatisticsBean.getData();

        // Null or empty data only switches the empty view to its no-data state, and the list gets
        // no adapter.
        if (data == null || data.isEmpty()) {
            mDeptStatisticsEmptyView.switchView(EmptyView.EMPTY_NON);
        } else {
            int currentDeptLevel = getCurrentDeptLevel();
            switch (currentDeptLevel) {
                case 4:
                case 3:
                    DeptStatisticsListAdapter deptStatisticsListAdapter;
                    // Level 3 with query field 1 (team count) builds the adapter with an extra
                    // true flag, and such rows never drill down below.
                    if (getCurrentDeptLevel()==3&&getQueryField()==1){
                        deptStatisticsListAdapter = new DeptStatisticsListAdapter(this, data, getQueryField(),true);
                    }else {
                        deptStatisticsListAdapter = new DeptStatisticsListAdapter(this, data, getQueryField());
                    }
                    mLlDeptStatistics.setAdapter(deptStatisticsListAdapter);
                    mLlDeptStatistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            HomeStatisticsBean.DataBean item = (HomeStatisticsBean.DataBean) parent.getItemAtPosition(position);
                            boolean isHaveDetail = false;
                            // A row has detail only if its value for the current query field is
                            // nonzero; with query field 2 and a worker count of 0 the tap does
                            // nothing, and an unknown field leaves it false.
                            switch (getQueryField()) {
                                case 1:
                                    isHaveDetail = item.getTeamCount() != 0;
                                    break;
                                case 2:
                                    isHaveDetail = item.getWorkerCount() != 0;
                                    break;
                                case 3:
                                    isHaveDetail = item.getAttendanceWorkerAmCount() != 0;
                                    break;
                                case 4:
                                    isHaveDetail = item.getAttendanceWorkerPmCount() != 0;
                                    break;
                                case 5:
                                    isHaveDetail = item.getUnAttendanceWorkerAmCount() != 0;
                                    break;
                                case 6:
                                    isHaveDetail = item.getUnAttendanceWorkerPmCount() != 0;
                                    break;
                                case 7:
                                    isHaveDetail = item.getTotalPaymentAmount() != 0.0;
                                    break;
                                case 8:
                                    //按支付模式选取实付金额
                                    double realAmount=0.0;
                                    // Pay model 1 uses actualPaymentAmount and 2 uses
                                    // actualAmount; any other model leaves 0.0, so the row does
                                    // not drill down.
                                    int payModel = SavePreferenceUtils.getPayModel();
                                    switch (payModel) {
                                        case 1:
                                            realAmount = item.getActualPaymentAmount();
                                            break;
                                        case 2:
                                            realAmount = item.getActualAmount();
                                            break;
                                        default:
                                            break;
                                    }
                                    isHaveDetail = realAmount != 0.0;
                                    break;
                                case 9:
                                    isHaveDetail = item.getUnPaymentAmount() != 0.0;
                                    break;
                                case 10:
                                    isHaveDetail = item.getAttendanceWorkerCount() != 0;
                                    break;
                                case 11:
                                    isHaveDetail = item.getUnAttendanceWorkerCount() != 0;
                                    break;
                                default:
                                    break;
                            }
                            //有明细时进入下一级列表，工班列表按工班数量查询时除外
                            if (isHaveDetail) {
                                // Drills down by opening a new instance with the tapped
                                // department's id, the level minus one (4 becomes 3, 3 becomes 2)
                                // and the same query field.
                                if (!(getCurrentDeptLevel()==3&&getQueryField()==1)){
                                    navHomeStatistics(DeptStatisticsListActivity.this, item.getDeptId(), getCurrentDeptLevel() - 1, getQueryField());
                                }
                            }

                        }
                    });
                    break;
                case 2:
                    // Level 2 uses only the first returned department; the worker adapter gets
                    // that whole department bean.
                    HomeStatisticsBean.DataBean currentDept = data.get(0);
                    WorkerStatisticsListAdapter workerStatisticsListAdapter = new WorkerStatisticsListAdapter(this, currentDept, getQueryField());
                    mLlDeptStatistics.setAdapter(workerStatisticsListAdapter);
                    mLlDeptStatistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            HomeStatisticsBean.DataBean.WorkerListBean item = (HomeStatisticsBean.DataBean.WorkerListBean) parent.getItemAtPosition(position);
                            // Query fields 3, 4, 5, 6, 10 and 11 open worker attendance
                            // statistics; 7, 8 and 9 open payroll statistics. The two sets do not
                            // overlap, so at most one screen opens, and fields 1 and 2 open
                            // nothing.
                            if (getQueryField() == 3
                                    || getQueryField() == 5
                                    || getQueryField() == 4
                                    || getQueryField() == 6
                                    || getQueryField() == 10
                                    || getQueryField() == 11) {
                                WorkerAttendanceStatisticsActivity.navWorkerAttendanceStatistics(DeptStatisticsListActivity.this, currentDept.getDeptId(), item.getWorkerId());
                            }
                            if (getQueryField() == 7
                                    || getQueryField() == 9
                                    || getQueryField() == 8) {
                                WorkerPayrollStatisticsActivity.navWorkerPayrollStatistics(DeptStatisticsListActivity.this, currentDept.getDeptId(), item.getWorkerId());
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Load errors and messages are ignored here, leaving the list and empty view unchanged.
     */
    @Override
    public void loadStatisticsHomeError(int code, String msg) {

    }

    @Override
    public void showMessage(String message) {

    }


    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // The back button finishes only this instance, returning to the level above when drilled
        // down.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }
}
