/*
 * Lists the teams of one selected section and lets the user switch sections or open a team.
 * initTeamList turns the cached login response into gData, a project-to-section tree, and picks an
 * initial section into tdID and the header. The presenter created in initEvent loads teams for
 * that section, reading its query through getProMID, getPageIndex, getPageSize and getToken.
 * Results arrive in LoadTeamListSuccess or LoadTeamListError; a pull-down or a pick in the section
 * dialog from articleDialog runs the same load again, and tapping a team row opens
 * TeamManageActivity.
 */
package com.zenrelin.mwms.ui.team;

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
import com.zenrelin.mwms.adapters.TeamListAdapter;
import com.zenrelin.mwms.adapters.TeamListExpandAdapter;
import com.zenrelin.mwms.beans.LoginBean;
import com.zenrelin.mwms.beans.ProjectListBean;
import com.zenrelin.mwms.beans.TdListBean;
import com.zenrelin.mwms.beans.TeamListBean;
import com.zenrelin.mwms.beans.TeamManageListBean;
import com.zenrelin.mwms.listview.PullToRefreshBase;
import com.zenrelin.mwms.listview.PullToRefreshListView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.TeamListContract;
import com.zenrelin.mwms.ui.presenter.TeamListPresenter;
import com.zenrelin.mwms.utils.ACache;
import com.zenrelin.mwms.utils.JsonUtils;
import com.zenrelin.mwms.utils.LogUtils;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.MyDialog2;

import java.util.ArrayList;
import java.util.List;

public class TeamListActivity extends RxBaseActivity implements TeamListContract.View, PullToRefreshBase.OnRefreshListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pull_list_view)
    PullToRefreshListView pullListView;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;

    private TeamListContract.Presenter presenter;
    private ListView mListView;
    /**
     * Group data for the section dialog: one entry per cached project that has a section list,
     * each holding its sections as TdListBean children.
     */
    private List<ProjectListBean> gData = new ArrayList<>();
    /**
     * Id of the section whose teams are shown; stays 0 when the cache yields no section.
     */
    private int tdID = 0;
    private ArrayList<TeamListBean> lData;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initBundle();
        // initTeamList writes the header label, so the views must be bound before initViews runs.
        initTeamList();
        mListView = pullListView.getRefreshableView();
        mListView.setDivider(null);
        // Only pull-down refresh is wired; pull-up loading of further pages is switched off.
        pullListView.setPullLoadEnabled(false);
        pullListView.setPullRefreshEnabled(true);
        pullListView.setOnRefreshListener(this);
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.team_list_string));
    }

    @Override
    public void initEvent() {
        presenter = new TeamListPresenter(this);
        presenter.actionLoadTeamList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_list;
    }

    private void initBundle() {
    }

    @Override
    public int getPageIndex() {
        // Always the first page; together with getPageSize this asks for up to 100 teams in one
        // request.
        return 0;
    }

    @Override
    public int getPageSize() {
        return 100;
    }

    private void initTeamList() {
        // The login response cached as JSON is the only source of projects and sections here; an
        // empty or absent entry leaves gData empty and tdID at 0.
        String strings = ACache.get(AppApplication.C_context).getAsString("Login_string");
        LogUtils.i("strings", "strings= " + strings);
        if (!TextUtils.isEmpty(strings)) {
            LoginBean loginBean = JsonUtils.object(strings, LoginBean.class);
            if (loginBean.getData() != null && loginBean.getData().getOrganiza() != null) {
                List<LoginBean.DataBean.OrganizaBean> organiza = loginBean.getData().getOrganiza();
                for (int i = 0; i < organiza.size(); i++) {
                    LoginBean.DataBean.OrganizaBean organizaBean = organiza.get(i);
                    ProjectListBean pl = new ProjectListBean();
                    pl.setProMID(organizaBean.getProID());
                    pl.setProMName(organizaBean.getProName());
                    // Projects without a section list are skipped, so gData indexes need not match
                    // organiza indexes; the dialog indexes gData, so its positions stay
                    // consistent.
                    if (organiza.get(i).getProM() != null) {
                        List<LoginBean.DataBean.OrganizaBean.ProMBean> proM = organiza.get(i).getProM();
                        List<TdListBean> tdl = new ArrayList<>();
                        for (int j = 0; j < proM.size(); j++) {
                            LoginBean.DataBean.OrganizaBean.ProMBean proMBean = proM.get(j);
                            // Each project's first section overwrites the header and tdID, so the
                            // last project with sections wins: for projects with sections [A, B]
                            // and [C], the list starts on C.
                            if (j == 0) {
                                tvTeamName.setText(proMBean.getProMName());
                                tdID = proMBean.getProMID();
                            }
                            TdListBean tb = new TdListBean();
                            tb.setTdID(proMBean.getProMID());
                            tb.setTdName(proMBean.getProMName());
                            tdl.add(tb);
                        }
                        pl.setTdListBeans(tdl);
                        gData.add(pl);
                    }
                }
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.ll_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_team:
                articleDialog();
                break;
            default:
                break;
        }
    }

    public void articleDialog() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // 获取屏幕宽、高用
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The dialog is sized from the screen in pixels, 100 narrower and 300 shorter: on a 1080
        // by 1920 screen it gets 980 by 1620.
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        View layout = LayoutInflater.from(this).inflate(
                R.layout.article_list_layout, null);
        // 创建自定义样式的Dialog
        final MyDialog2 buider = new MyDialog2(this, width - 100, height - 300, layout,
                R.style.transparentFrameWindowStyle);
        Window window = buider.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        ExpandableListView expAdapter = layout
                .findViewById(R.id.expand_listView);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        tvTitle.setText("请选择标段名称");
        TeamListExpandAdapter adapter = new TeamListExpandAdapter(this,
                gData, true);

        expAdapter.setAdapter(adapter);
        // 选中item 事件
        expAdapter.setOnChildClickListener (new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // groupPosition and childPosition index gData directly, because the dialog's
                // adapter was built from that same list.
                ProjectListBean projectListBean = gData.get(groupPosition);
                TdListBean tdListBean = projectListBean.getTdListBeans().get(childPosition);

                tvTeamName.setText(tdListBean.getTdName());
                // tdID is updated before the reload so getProMID hands the presenter the newly
                // chosen section.
                tdID = tdListBean.getTdID();

                presenter.actionLoadTeamList();

                buider.dismiss();
                // Returning true marks the child click as handled.
                return true;
            }
        });
        buider.show();
    }

    public static void navTeamList(Context context) {
        Bundle bundle = new Bundle();
        UIHelper.openActivityWithBundle(context, TeamListActivity.class, bundle);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public int getProMID() {
        // Hands the presenter the currently selected section id held in tdID.
        return tdID;
    }

    @Override
    public void LoadTeamListSuccess(TeamManageListBean teamManageListBean) {
        // The refresh indicator is stopped on success and on error alike, so a pull-down does not
        // keep spinning after a response.
        pullListView.onPullDownRefreshComplete();
        List<TeamManageListBean.DataBean> dataBeans = teamManageListBean.getData();
        // An empty or null result clears the previous adapter and rows from the screen.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            // Each load builds a new adapter over the returned rows rather than updating the old
            // one.
            TeamListAdapter teamListAdapter = new TeamListAdapter(this, dataBeans);
            mListView.setAdapter(teamListAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row is taken from the adapter through the parent, and only a positive
                    // team master id opens the team screen; 0 or a negative id does nothing.
                    TeamManageListBean.DataBean positionBean = (TeamManageListBean.DataBean) parent.getItemAtPosition(position);
                    if (positionBean != null) {
                        int teamMasterID = positionBean.getTeamMasterID();
                        if (teamMasterID > 0) {
                            TeamManageActivity.navTeamManage(TeamListActivity.this, teamMasterID);
                        }
                    }
                }
            });
        } else {
            mListView.setAdapter(null);
        }
    }

    @Override
    public void LoadTeamListError(int code, String msg) {
        pullListView.onPullDownRefreshComplete();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull-down reloads with the current tdID, so it refreshes whichever section is
        // selected.
        presenter.actionLoadTeamList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
