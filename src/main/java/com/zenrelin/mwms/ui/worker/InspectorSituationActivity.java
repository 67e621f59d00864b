/*
 * Collects an inspection report on one examinee worker and submits it through
 * InspectorSituationPresenter. The state, examinee id and inspector id come from the launch
 * intent, and the project-to-team tree comes from the cached login JSON. The user picks a team in
 * an expandable-list dialog and a yes/no answer in a spinner, and these choices are held in
 * fields. On confirm, the presenter reads every value back through the contract getters and
 * answers through confirmInspectorSituationSuccess or confirmInspectorSituationError. initViews
 * fills gData and creates the presenter, so the team dialog and the confirm button both rely on it
 * having run.
 */
package com.zenrelin.mwms.ui.worker;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TeamListExpandAdapter;
import com.zenrelin.mwms.beans.InspectorBean;
import com.zenrelin.mwms.beans.LoginBean;
import com.zenrelin.mwms.beans.ProjectListBean;
import com.zenrelin.mwms.beans.TeamListBean;
import com.zenrelin.mwms.ui.Main2Activity;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.InspectorSituationContract;
import com.zenrelin.mwms.ui.presenter.InspectorSituationPresenter;
import com.zenrelin.mwms.utils.ACache;
import com.zenrelin.mwms.utils.DialogUtil;
import com.zenrelin.mwms.utils.JsonUtils;
import com.zenrelin.mwms.utils.LogUtils;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.MyDialog2;

import java.util.ArrayList;
import java.util.List;

public class InspectorSituationActivity extends RxBaseActivity implements InspectorSituationContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_inspector_situation_team)
    TextView mTvInspectorSituationTeam;
    @BindView(R.id.ll_inspector_situation_team_select)
    LinearLayout mLlInspectorSituationTeamSelect;
    @BindView(R.id.spn_inspector_situation_normal)
    Spinner mSpnInspectorSituationNormal;
    @BindView(R.id.ll_inspector_situation_normal_select)
    LinearLayout mLlInspectorSituationNormalSelect;
    @BindView(R.id.btn_inspector_situation)
    Button mBtnInspectorSituation;
    @BindView(R.id.tv_inspector_situation_problem)
    TextView mTvInspectorSituationProblem;
    @BindView(R.id.tv_inspector_situation_advise)
    TextView mTvInspectorSituationAdvise;


    /**
     * Filled from the launch intent in initViews; each one stays 0 when its extra is absent.
     */
    private int mState = 0;
    private int mExamineeWorkerId = 0;
    /**
     * Stays 0 until a team is tapped in the picker dialog.
     */
    private int mTeamId = 0;
    /**
     * -1 matches the placeholder spinner position, so it means no answer has been given yet.
     */
    private int mNormal = -1;
    private String mFaceFile;
    private int mInspectorId;

    // projects with their teams, read from the cached login data
    private List<ProjectListBean> gData = new ArrayList<ProjectListBean>();

    /**
     * Created in initViews with this activity as its view.
     */
    private InspectorSituationPresenter mInspectorSituationPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // These keys match the ones written by navInspectorSituation.
        Intent intent = getIntent();
        mState = intent.getIntExtra("state", 0);
        mExamineeWorkerId = intent.getIntExtra("examineeWorkerId", 0);
        mInspectorId = intent.getIntExtra("inspectorId", 0);

        // initTeamList appends to gData rather than replacing it.
        initTeamList();
        mTvInspectorSituationTeam.setText("请选择");

        // The spinner index maps directly onto mNormal through the listener below.
        String[] spnStrs = new String[]{"请选择", "否", "是"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(InspectorSituationActivity.this, android.R.layout.simple_list_item_1, spnStrs);
        mSpnInspectorSituationNormal.setAdapter(arrayAdapter);
        mSpnInspectorSituationNormal.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // first entry is the placeholder, so -1 means not selected, 0 = no, 1 = yes
                mNormal = position - 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mInspectorSituationPresenter = new InspectorSituationPresenter(this);


    }

    /**
     * Flattens the cached login response into gData, with one ProjectListBean per ProM entry of
     * every organiza entry, each carrying its teams. An empty cache or a null list at any level is
     * skipped rather than walked. Example: two organiza entries holding 1 and 2 projects give 3
     * entries in gData.
     */
    private void initTeamList() {
        // Key "Login_string" holds the login response as JSON, parsed below into LoginBean.
        String strings = ACache.get(AppApplication.C_context).getAsString("Login_string");
        LogUtils.i("strings", "strings= " + strings);
        if (!TextUtils.isEmpty(strings)) {
            LoginBean bean = JsonUtils.object(strings, LoginBean.class);
            if (bean.getData() != null && bean.getData().getOrganiza() != null) {
                List<LoginBean.DataBean.OrganizaBean> organiza = bean.getData().getOrganiza();
                for (int i = 0; i < organiza.size(); i++) {
                    if (organiza.get(i).getProM() != null) {
                        for (int j = 0; j < organiza.get(i).getProM().size(); j++) {
                            List<LoginBean.DataBean.OrganizaBean.ProMBean> proM = organiza.get(i).getProM();
                            ProjectListBean projectListBean = new ProjectListBean();
                            projectListBean.setProMID(proM.get(j).getProMID());
                            projectListBean.setProMName(proM.get(j).getProMName());
                            List<TeamListBean> teamListBeans = new ArrayList<TeamListBean>();
                            if (proM.get(j).getTeams() != null) {
                                for (int k = 0; k < proM.get(j).getTeams().size(); k++) {
                                    LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean teamsBean = proM.get(j).getTeams().get(k);
                                    TeamListBean teamListBean = new TeamListBean();
                                    teamListBean.setTeamID(teamsBean.getTeamID());
                                    teamListBean.setTeamName(teamsBean.getTeamName());
                                    teamListBeans.add(teamListBean);
                                    // The same list object is set on every pass, so the project
                                    // ends up holding all of its teams; a project with no teams
                                    // never reaches this call.
                                    projectListBean.setTeamListBeans(teamListBeans);
                                }
                            }
                            // Projects are added even when they have no teams.
                            gData.add(projectListBean);
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows the team picker sized from the screen, 100 px narrower and 300 px shorter than the
     * display, so a 1080x1920 screen gives a 980x1620 dialog. Tapping a team shows its name,
     * stores its id in mTeamId and closes the dialog.
     */
    public void articleDialog() {
        //首先得到整个View
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        int dialogWidth = displayMetrics.widthPixels;
        int dialogHeight = displayMetrics.heightPixels;

        View layout = LayoutInflater.from(this).inflate(R.layout.article_list_layout, null);
        MyDialog2 dialog = new MyDialog2(this, dialogWidth - 100, dialogHeight - 300, layout, R.style.transparentFrameWindowStyle);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);

        ExpandableListView mExpandableListView = (ExpandableListView) layout.findViewById(R.id.expand_listView);

        TextView mTitleHeaderBar = (TextView) layout.findViewById(R.id.tv_title);
        mTitleHeaderBar.setText("请选择班组名称");

        // The adapter is given gData itself, so the group and child positions in the click handler
        // index the same lists.
        mExpandableListView.setAdapter(new TeamListExpandAdapter(this, gData));
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                TeamListBean bean = gData.get(groupPosition).getTeamListBeans().get(childPosition);
                mTvInspectorSituationTeam.setText(bean.getTeamName());
                mTeamId = bean.getTeamID();
                dialog.dismiss();
                // Returning true marks the child click as handled.
                return true;
            }
        });
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspector_situation;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.inspector_situation));
    }


    /**
     * Packs the three ints under the keys that initViews reads back, then opens this activity.
     */
    public static void navInspectorSituation(Context context, int state, int examineeWorkerId, int inspectorId) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putInt("examineeWorkerId", examineeWorkerId);
        bundle.putInt("inspectorId", inspectorId);
        UIHelper.openActivityWithBundle(context, InspectorSituationActivity.class, bundle);
    }

    /**
     * One handler for the four clickable views wired up in the binding class.
     */
    @OnClick({R.id.rl_back, R.id.ll_inspector_situation_team_select, R.id.ll_inspector_situation_normal_select, R.id.btn_inspector_situation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                InspectorSituationActivity.this.finish();
                break;
            case R.id.ll_inspector_situation_team_select:
                articleDialog();
                break;
            case R.id.ll_inspector_situation_normal_select:
                // Tapping the row opens the spinner's own dropdown.
                mSpnInspectorSituationNormal.performClick();
                break;
            case R.id.btn_inspector_situation:
                // The presenter pulls the form values through the getters below.
                mInspectorSituationPresenter.actionConfirmInspectorSituation();
                break;
        }
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public int getExamineeWorkerId() {
        return mExamineeWorkerId;
    }

    @Override
    public int getTeamId() {
        return mTeamId;
    }

    @Override
    public String getProblem() {
        // Returns whatever has been typed, which may be an empty string.
        return mTvInspectorSituationProblem.getText().toString();
    }

    @Override
    public String getAdvise() {
        return mTvInspectorSituationAdvise.getText().toString();
    }

    @Override
    public int isNormal() {
        // Returns -1 for no answer, 0 for the first option and 1 for the second.
        return mNormal;
    }

    @Override
    public String getFaceFile() {
        return mFaceFile;
    }

    @Override
    public int getInspectorId() {
        return mInspectorId;
    }

    @Override
    public void confirmInspectorSituationSuccess(InspectorBean inspectorBean) {

        // Both dialog callbacks open the main screen, so either way out of the success dialog
        // leaves this form.
        DialogUtil.showSuccessDialog(InspectorSituationActivity.this,
                "督查已完成",
                "",
                new DialogUtil.DialogFunction() {
                    @Override
                    public void callback() {
                        Main2Activity.navToMain2(InspectorSituationActivity.this);
                    }
                },
                new DialogUtil.DialogFunction() {
                    @Override
                    public void callback() {
                        Main2Activity.navToMain2(InspectorSituationActivity.this);
                    }
                });

    }

    @Override
    public void confirmInspectorSituationError(int code, String message) {
        // Only the message is used, shown as a short toast.
        showMessage(message);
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
}
