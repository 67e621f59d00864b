/*
 * Shows the workers of one team in a pull-to-refresh list and lets the user switch teams through a
 * dialog built from the cached login data. teamID is the shared state: it comes from the launching
 * intent, or while still 0 from the first team in the login data, and WorkerListPresenter reads it
 * through getTeamId on each load, calling back LoadWorkerListSuccess or LoadWorkerListError. A
 * load starts from initEvent, on each onRestart, on pull-down and after a team is picked. Tapping
 * a worker opens its details, and the right toolbar button opens payroll-card adding, both for the
 * current team.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Context;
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
import com.zenrelin.mwms.adapters.TeamListExpandAdapter;
import com.zenrelin.mwms.adapters.WorkerListAdapter;
import com.zenrelin.mwms.beans.LoginBean;
import com.zenrelin.mwms.beans.ProjectListBean;
import com.zenrelin.mwms.beans.TeamListBean;
import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.listview.PullToRefreshBase;
import com.zenrelin.mwms.listview.PullToRefreshListView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.WorkerListContract;
import com.zenrelin.mwms.ui.payroll.PayrollCardAddListActivity;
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

public class WorkerListActivity extends RxBaseActivity implements WorkerListContract.View, PullToRefreshBase.OnRefreshListener {
    /**
     * Created in initEvent; onRestart, pull-down and team picking all call it, so they depend on
     * initEvent having run first.
     */
    private WorkerListContract.Presenter presenter;
    /**
     * These annotated fields are filled by the matching binding class.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pull_list_view)
    PullToRefreshListView pullListView;
    /**
     * Inner ListView of the pull-to-refresh view; each successful load replaces its adapter.
     */
    private ListView mListView;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.tv_right_btn)
    TextView mTvRightBtn;
    private ArrayList<TeamListBean> lData;
    /**
     * One entry per project across all organizations in the login data, each with its teams; the
     * team dialog uses it as its groups, indexed by group position.
     */
    private List<ProjectListBean> gData = new ArrayList<>();
    /**
     * 0 means no team chosen yet; initTeamList assigns a default only while it is still 0.
     */
    private int teamID = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The intent is read first so its team wins; for example, teamID 12 from the intent
        // survives initTeamList, which still builds the dialog data.
        initBundle();
        initTeamList();
        mListView = pullListView.getRefreshableView();
        mListView.setDivider(null);
        //不加载下一页
        pullListView.setPullLoadEnabled(false);
        //可以刷新
        pullListView.setPullRefreshEnabled(true);
        pullListView.setOnRefreshListener(this);
        // The cast assumes the worker adapter returns WorkerListBean.DataBean items; the current
        // teamID goes along with the worker ID.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkerListBean.DataBean dataBean = (WorkerListBean.DataBean) parent.getItemAtPosition(position);
                WorkerDetailsActivity.navWorkerDetails(WorkerListActivity.this,teamID,dataBean.getID());
            }
        });
    }

    /**
     * Reloads whenever the activity returns from being stopped, for example after coming back from
     * worker details.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.actionLoadWorkerList();
    }

    @Override
    public void initToolBar() {
        mTvRightBtn.setVisibility(View.VISIBLE);
        mTvRightBtn.setText(getResources().getText(R.string.pay_payroll_card_add));
        tvTitle.setText(getResources().getText(R.string.worker_list_string));
    }

    @Override
    public void initEvent() {
        presenter = new WorkerListPresenter(this);
        presenter.actionLoadWorkerList();
    }

    /**
     * Turns the login data's organizations, then projects (ProM), then teams into gData. Example:
     * projects A with teams 5 and 7, and B with no teams, give gData [A{5,7}, B]; if teamID was 0
     * it becomes 5 and the label shows team 5's name.
     */
    private void initTeamList() {

        // With no cached login string, gData stays empty and teamID keeps its value.
        String strings = ACache.get(AppApplication.C_context).getAsString("Login_string");

        LogUtils.i("strings", "strings= " + strings);

        if (!TextUtils.isEmpty(strings)) {

            LoginBean loginBean = JsonUtils.object(strings, LoginBean.class);

            if (loginBean.getData()!=null && loginBean.getData().getOrganiza() != null) {

                List<LoginBean.DataBean.OrganizaBean> organiza = loginBean.getData().getOrganiza();

                for (int i = 0; i < organiza.size(); i++) {

                    if (organiza.get(i).getProM()!=null){
                        for (int j = 0; j <organiza.get(i).getProM().size() ; j++) {

                            List<LoginBean.DataBean.OrganizaBean.ProMBean> orMBeans = organiza.get(i).getProM();

                            ProjectListBean projectListBean = new ProjectListBean();
                            projectListBean.setProMID(orMBeans.get(j).getProMID());
                            projectListBean.setProMName(orMBeans.get(j).getProMName());

                            List<TeamListBean> teamListBeans = new ArrayList<>();

                            if (orMBeans.get(j).getTeams()!=null){

                                for (int k = 0; k <orMBeans.get(j).getTeams().size() ; k++) {

                                    // Only the first team of a project can set the default, and
                                    // only while teamID is 0, so the first project that has teams
                                    // supplies it; a first team whose own ID is 0 leaves the next
                                    // project a chance.
                                    if (k == 0 && teamID==0) {
                                        teamID = orMBeans.get(j).getTeams().get(0).getTeamID();
                                        tvTeamName.setText(orMBeans.get(j).getTeams().get(0).getTeamName());
                                    }

                                    LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean teamsBean = orMBeans.get(j).getTeams().get(k);
                                    TeamListBean teamListBean = new TeamListBean();
                                    teamListBean.setTeamID(teamsBean.getTeamID());
                                    teamListBean.setTeamName(teamsBean.getTeamName());
                                    teamListBeans.add(teamListBean);
                                    // The same list is set again on each pass, so a project with a
                                    // null or empty team list never has setTeamListBeans called.
                                    projectListBean.setTeamListBeans(teamListBeans);
                                }

                            }

                           // Projects are added even when they have no teams, so group positions
                           // match the order of projects in the login data.
                           gData.add(projectListBean);
                        }
                    }

                }
            }

        }

    }

    /**
     * The dialog is sized from the screen's pixel metrics minus fixed margins; on a 1080x1920
     * screen it is 980x1620.
     */
    public void articleDialog() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        //空白弹框
        View view = LayoutInflater.from(this).inflate(R.layout.article_list_layout, null);
        //声明自定义弹框
        //height-300表示上下有150px的空白
        //width-100表示左右有50px的空白
        MyDialog2 buider = new MyDialog2(this, width - 100, height - 300, view, R.style.transparentFrameWindowStyle);

        final Window window = buider.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setAttributes(wl);

        ExpandableListView expandListView = (ExpandableListView) view.findViewById(R.id.expand_listView);
        TextView title = (TextView)view.findViewById(R.id.tv_title);
        title.setText("请选择班组名称");
        // Group position is the index into gData and child position is the index into that
        // project's team list, which the click handler depends on.
        TeamListExpandAdapter adapter = new TeamListExpandAdapter(this, gData);
        expandListView.setAdapter(adapter);

        // Picking a team updates the label and teamID, reloads the list for that team, and closes
        // the dialog; returning true marks the click as handled.
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                com.zenrelin.mwms.beans.TeamListBean teamListBean = gData.get(groupPosition).getTeamListBeans().get(childPosition);
                tvTeamName.setText(teamListBean.getTeamName());
                teamID = teamListBean.getTeamID();
                presenter.actionLoadWorkerList();
                buider.dismiss();
                return true;
            }
        });
        buider.show();
    }

    /**
     * 跳转工人列表页
     *
     * @param activity 上下文
     * @param teamId   班组ID
     * @param teamName 班组名称
     */
    public static void navWorkerList(Context activity, int teamId, String teamName) {
        // These keys must match the ones initBundle reads.
        Bundle bundle = new Bundle();
        bundle.putInt("teamID", teamId);
        bundle.putString("teamName", teamName);
        UIHelper.openActivityWithBundle(activity, WorkerListActivity.class, bundle);
    }

    /**
     * 通过intent 获取值
     */
    private void initBundle() {
        // A missing teamID key gives 0 from getInt, which leaves the choice to initTeamList; a
        // null or empty teamName leaves the label unchanged.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            teamID = bundle.getInt("teamID");
            if (bundle.getString("teamName") != null && !TextUtils.isEmpty(bundle.getString("teamName"))) {
                tvTeamName.setText(bundle.getString("teamName"));
            }
        }
    }

    /**
     * No progress indicator is shown; the pull-to-refresh header is the only feedback.
     */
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
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    /**
     * These fixed values go with each request: page index 0 with page size 100, and no later page
     * is ever asked for.
     */
    @Override
    public int getIsExit() {
        return 1;
    }

    @Override
    public int getPageSize() {
        return 100;
    }

    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    public int getTeamId() {
        return teamID;
    }

    /**
     * The refresh header is closed first so it never stays spinning; when data is null the old
     * adapter and rows stay as they were.
     */
    @Override
    public void LoadWorkerListSuccess(WorkerListBean baseBean) {
        pullListView.onPullDownRefreshComplete();
        if (baseBean.getData() != null) {

            List<WorkerListBean.DataBean> dataBeans = baseBean.getData();

            // A new adapter is built on every success instead of updating the old one.
            WorkerListAdapter mAdapter = new WorkerListAdapter(this,dataBeans);

            mListView.setAdapter(mAdapter);

        }
    }

    @Override
    public void LoadWorkerListError(int type, String msg) {
        // Errors also close the refresh header, then show the message as a short toast.
        pullListView.onPullDownRefreshComplete();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        presenter.actionLoadWorkerList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    /**
     * Dispatches by view id; the right button passes the currently selected teamID, so the payroll
     * screen follows any team picked in the dialog.
     */
    @OnClick({R.id.rl_back, R.id.ll_team, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_team:
                articleDialog();
                break;
            case R.id.tv_right_btn:
                PayrollCardAddListActivity.navPayrollCardAddList(WorkerListActivity.this, getTeamId());
                break;
            default:
                break;
        }
    }

}
