/*
 * Lists today's plans. initViews builds the adapter over a list the activity owns and asks the
 * presenter to load, and the presenter answers through LoadSuccess or LoadError. The same load
 * runs again when the screen comes back to the front and when a held meeting returns its result,
 * so new plans and meetings show up. The right toolbar button opens the new-plan screen.
 */
package com.zenrelin.mwms.ui.meeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TodayPlanListAdapter;
import com.zenrelin.mwms.beans.TodayPlanListBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.TodayPlanListContract;
import com.zenrelin.mwms.ui.presenter.TodayPlanListPresenter;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 班前会-今日计划
 */
public class TodayPlanListActivity extends RxBaseActivity implements TodayPlanListContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Shared with the adapter: LoadSuccess changes this list in place and then notifies, so the
     * adapter must keep this same instance.
     */
    private List<TodayPlanListBean.DataBean> dataBeanList = new ArrayList<>();
    private TodayPlanListAdapter listAdapter;
    private TodayPlanListContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_today_plan_list;
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.today_plan_list_string));
        tvRightBtn.setText(getResources().getText(R.string.new_plan));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        listView.setDivider(null);
        // The empty view shows whenever the adapter has no rows.
        listView.setEmptyView(emptyView);
        listAdapter = new TodayPlanListAdapter(this, dataBeanList);
        listView.setAdapter(listAdapter);
        // The presenter must exist before onRestart can reload.
        presenter = new TodayPlanListPresenter(this);
        presenter.toLoadList();
    }

    /**
     * Returning from the new-plan screen ends here, so a newly created plan appears without any
     * result code.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.toLoadList();
    }

    @Override
    public void initEvent() {

    }

    public static void navPlanList(Activity activity) {
        UIHelper.openActivity(activity, TodayPlanListActivity.class);
    }

    @OnClick({R.id.rl_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_right_btn:
                NewTodayPlanActivity.navNewPlan(this, null, 0, null, 0, null);
                break;
        }
    }

    /**
     * NewMeetingActivity (started by the adapter with request 1) answers 257 once the meeting is
     * held, and the plan list is then loaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 257) {
            presenter.toLoadList();
        }
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    /**
     * Always the first page, since this screen loads a single page and does no paging.
     */
    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    public void LoadSuccess(TodayPlanListBean bean) {
        // Clearing first makes a reload replace the rows instead of adding to them. An empty or
        // missing data list leaves the list empty and sets the empty view to its no-data state.
        dataBeanList.clear();
        if (bean.getData() != null && bean.getData().size() > 0) {
            dataBeanList.addAll(bean.getData());
        } else {
            emptyView.switchView(EmptyView.EMPTY_NON);
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * A failed load keeps the old rows and only shows the message.
     */
    @Override
    public void LoadError(String code, String message) {
        ToastUtils.showShort(AppApplication.C_context, message);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(AppApplication.C_context, message);
    }
}
