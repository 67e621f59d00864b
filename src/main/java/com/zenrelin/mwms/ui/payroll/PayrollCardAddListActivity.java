/*
 * Lists the workers of one team and opens the card-add screen for a tapped worker. At start it
 * reads the cached login JSON and builds the project-and-team tree that the team picker dialog
 * uses. It also settles the starting team: the intent's "teamId", or, when that is 0, the first
 * team found. Then it asks WorkerListPresenter to load workers, and the getters answer the
 * contract with the team id, token and fixed paging values. LoadWorkerListSuccess and
 * LoadWorkerListError handle the reply; success refills mWorkerListBeanData in place behind
 * mAdapter. Picking a team in the dialog, or coming back with a saved card, reloads the list.
 */
package com.zenrelin.mwms.ui.payroll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.PayrollCardListAdapter;
import com.zenrelin.mwms.adapters.TeamListExpandAdapter;
import com.zenrelin.mwms.beans.LoginBean;
import com.zenrelin.mwms.beans.ProjectListBean;
import com.zenrelin.mwms.beans.TeamListBean;
import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.WorkerListContract;
import com.zenrelin.mwms.ui.presenter.WorkerListPresenter;
import com.zenrelin.mwms.utils.ACache;
import com.zenrelin.mwms.utils.JsonUtils;
import com.zenrelin.mwms.utils.LogUtils;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.MyDialog2;

import java.util.ArrayList;
import java.util.List;

public class PayrollCardAddListActivity extends RxBaseActivity implements WorkerListContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_payroll_card_team_select)
    LinearLayout mLlPayrollCardTeamSelect;
    @BindView(R.id.ll_payroll_card_team)
    TextView mLlPayrollCardTeam;
    @BindView(R.id.ll_payroll_card_list)
    ListView mLlPayrollCardList;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private PayrollCardListAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same object.
     */
    private List<WorkerListBean.DataBean> mWorkerListBeanData;
    private WorkerListContract.Presenter mPresenter;
    /**
     * Team whose workers are loaded; 0 means no team chosen yet, and initTeamList then adopts the
     * first team it meets.
     */
    private int teamID = 0;

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.pay_payroll_card_add_list));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Read before initTeamList runs, since that method uses it to pick the label text and may
        // replace a 0 with a real team id.
        teamID = getIntent().getIntExtra("teamId", 0);
        // Runs before the load on the last line of this method, so getTeamId already returns the
        // resolved team for the first request.
        initTeamList();
        mLlPayrollCardList.setDivider(null);
        mWorkerListBeanData = new ArrayList<>();
        mAdapter = new PayrollCardListAdapter(this, mWorkerListBeanData);
        mLlPayrollCardList.setAdapter(mAdapter);
        mPresenter = new WorkerListPresenter(this);
        mPresenter.actionLoadWorkerList();
    }

    @Override
    public void initEvent() {
        mLlPayrollCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast assumes every row the adapter returns is a WorkerListBean.DataBean.
                WorkerListBean.DataBean item = (WorkerListBean.DataBean) adapterView.getItemAtPosition(i);
                PayrollCardAddActivity.navPayrollCardAdd(PayrollCardAddListActivity.this,item.getID(),item.getWorkerName());

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved card reloads the list; any other result leaves the current rows as they
        // are.
        if (requestCode == PayrollCardAddActivity.REQUEST_CODE && resultCode == PayrollCardAddActivity.RESULT_SAVED){
            mPresenter.actionLoadWorkerList();
        }
    }

    /**
     * Groups of projects with their teams, filled once by initTeamList and read by index in the
     * picker dialog's child click handler.
     */
    private List<ProjectListBean> mProjectList = new ArrayList<>();

    private void initTeamList() {


        // If nothing is cached under "Login_string", no groups are built and the picker dialog
        // opens empty.
        String strings = ACache.get(AppApplication.C_context).getAsString("Login_string");

        LogUtils.i("strings", "strings= " + strings);
        if (!TextUtils.isEmpty(strings)) {
            LoginBean loginBean = JsonUtils.object(strings, LoginBean.class);
            if (loginBean.getData() != null) {
                if (loginBean.getData().getOrganiza() != null) {
                    List<LoginBean.DataBean.OrganizaBean> organizaBeans = loginBean.getData().getOrganiza();

                    // Flattens all organizations: every ProM entry of every organization becomes
                    // one group, in the order met.
                    for (int i = 0; i < organizaBeans.size(); i++) {
                        if (organizaBeans.get(i).getProM() != null) {
                            for (int j = 0; j < organizaBeans.get(i).getProM().size(); j++) {
                                //子管理机构
                                List<LoginBean.DataBean.OrganizaBean.ProMBean> pros = organizaBeans.get(i).getProM();

                                ProjectListBean teamBeans = new ProjectListBean();
                                teamBeans.setProMID(pros.get(j).getProMID());
                                teamBeans.setProMName(pros.get(j).getProMName());
                                //班组list
                                List<TeamListBean> teamListBeans = new ArrayList<>();
                                if (pros.get(j).getTeams() != null) {
                                    for (int a = 0; a < pros.get(j).getTeams().size(); a++) {
                                        int teamId = pros.get(j).getTeams().get(a).getTeamID();
                                        // With an intent teamId of 0 and a first project whose
                                        // teams are 7 and 9, teamID becomes 7 and that name is
                                        // shown; teamID is then non-zero, so later teams only go
                                        // through the match branch.
                                        if (teamID == 0) {
                                            if (a == 0) {
                                                teamID = teamId;
                                                mLlPayrollCardTeam.setText(pros.get(j).getTeams().get(0).getTeamName());
                                            }
                                        } else {
                                            // When a non-zero teamId matches no team in the cache,
                                            // the label keeps the text it has in the layout.
                                            if (teamId == teamID) {
                                                mLlPayrollCardTeam.setText(pros.get(j).getTeams().get(a).getTeamName());
                                            }
                                        }
                                        LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean teamsBean = pros.get(j).getTeams().get(a);
                                        TeamListBean listBean = new TeamListBean();
                                        listBean.setTeamID(teamsBean.getTeamID());
                                        listBean.setTeamName(teamsBean.getTeamName());
                                        teamListBeans.add(listBean);
                                        teamBeans.setTeamListBeans(teamListBeans);
                                    }
                                }
                                // A project is added as a group even when it has no teams.
                                mProjectList.add(teamBeans);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The "teamId" key must match the one initViews reads; passing 0 lets initTeamList choose the
     * team.
     */
    public static void navPayrollCardAddList(Context context, int teamID) {
        Bundle bundle = new Bundle();
        bundle.putInt("teamId", teamID);
        UIHelper.openActivityWithBundle(context, PayrollCardAddListActivity.class, bundle);
    }

    /**
     * Sizes the dialog from the screen in pixels, e.g. a 1080 by 1920 screen gives a 980 by 1620
     * dialog.
     */
    public void articleDialog() {
        WindowManager wManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wManager.getDefaultDisplay().getMetrics(metrics);
        int mScreenWidth = metrics.widthPixels;
        int mScreenHeight = metrics.heightPixels;
        View view = LayoutInflater.from(PayrollCardAddListActivity.this).inflate(R.layout.article_list_layout, null);
        final MyDialog2 buider = new MyDialog2(this, mScreenWidth - 100, mScreenHeight - 300, view, R.style.transparentFrameWindowStyle);
        Window window = buider.getWindow();
        window.setAttributes(window.getAttributes());
        // Both views are looked up inside the inflated dialog layout, not in the activity, so this
        // tv_title is the dialog's own title.
        ExpandableListView expandListView = (ExpandableListView) view.findViewById(R.id.expand_listView);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("请选择班组名称");
        TeamListExpandAdapter adapter = new TeamListExpandAdapter(PayrollCardAddListActivity.this, mProjectList);
        expandListView.setAdapter(adapter);
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Group and child positions index straight into mProjectList, which presumes the
                // adapter lists groups and teams in the same order as that list.
                TeamListBean teamListBean = mProjectList.get(groupPosition).getTeamListBeans().get(childPosition);
                mLlPayrollCardTeam.setText(teamListBean.getTeamName());
                // teamID is set before the reload so that getTeamId hands the presenter the newly
                // picked team.
                teamID = teamListBean.getTeamID();
                mPresenter.actionLoadWorkerList();
                buider.dismiss();
                // Returning true marks the click as handled.
                return true;
            }
        });
        buider.show();
    }


    @OnClick({R.id.rl_back, R.id.tv_title, R.id.ll_payroll_card_team_select})
    public void onViewClicked(View view) {
        // A click on tv_title matches no case and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_payroll_card_team_select:
                //班组选择器
                articleDialog();
                break;
        }
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payroll_card_add_list;
    }

    @Override
    public int getTeamId() {
        return teamID;
    }

    @Override
    public int getIsExit() {
        // Fixed value given to the presenter on every load.
        return 1;
    }

    @Override
    public int getPageIndex() {
        // Page 0 with size 100 means one request returns at most 100 workers; no later pages are
        // asked for.
        return 0;
    }

    @Override
    public int getPageSize() {
        return 100;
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
    public void LoadWorkerListSuccess(WorkerListBean data) {
        // Cleared first so old rows disappear even when the reply carries no data.
        mWorkerListBeanData.clear();
        if (data.getData() != null) {
            List<WorkerListBean.DataBean> workerListBeanData = data.getData();
            if (mWorkerListBeanData != null && !workerListBeanData.isEmpty()) {
                mWorkerListBeanData.addAll(workerListBeanData);
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.switchView(EmptyView.EMPTY_NON);
            }
        } else {
            emptyView.switchView(EmptyView.EMPTY_NON);
        }
        // Runs on every path so the list redraws after the clear.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void LoadWorkerListError(int code, String message) {
        // Unlike the success path, an error leaves the rows already shown in place.
        ToastUtils.showShort(message);
    }
}
